/*
 * A NamedFlagBase that also carries a Settings reference and two int fields, none set by the
 * constructor.
 */
package unnamed;

public final class SizedSettings extends NamedFlagBase {

    public Settings settings;

    public int size;

    public int count;

    public SizedSettings(boolean isPerThreadBuffer, String name) {
        super(isPerThreadBuffer, name);
    }
}
