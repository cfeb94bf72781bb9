/*
 * Groups mutable public fields for one entry, from its fragment and tag through to its title and
 * description, with no methods or checks.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentEntry {
    public androidx.fragment.app.s fragment;
    public String tag;
    public EntryState state;
    public Bundle arguments;
    public String name;
    public EntryListener listener;
    public TaskScope scope;
    public boolean visible;
    public boolean enabled;
    public String title;
    public String description;
}
