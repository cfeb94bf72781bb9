/*
 * Holds a label with two LabelKey objects built from it: one for the label and one for the label
 * plus " maximum"; toString gives the bare label.
 */
package unnamed;

public final class LabelPair implements Defaults
{
    public final String label;
    public final LabelKey normal;
    public final LabelKey maximum;

    public LabelPair(String label)
    {
        this.label = label;
        normal = new LabelKey(label);
        String maximumLabel = label.concat(" maximum");
        maximum = new LabelKey(maximumLabel);
    }

    @Override
    public final String toString()
    {
        return label;
    }
}
