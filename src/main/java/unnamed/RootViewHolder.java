/*
 * Declares a single method that returns an Android View.
 */
package unnamed;

import android.view.View;

public interface RootViewHolder {
    View getRoot();
}
