/*
 * Int key function for ordering views: it returns field a of the result of EllipsizingListLayout.a
 * for the view.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.gmm.base.views.linear.EllipsizingListLayout;

import java.util.Comparator;
import java.util.function.ToIntFunction;

public final class ListLayoutOrder implements ToIntFunction {
    public static final ListLayoutOrder INSTANCE = new ListLayoutOrder();

    @Override
    public final int applyAsInt(Object item) {
        // An item that is not a View throws ClassCastException.
        View view = (View) item;
        Comparator comparator = ListLayoutComparators.ORDER;
        return EllipsizingListLayout.a(view).a;
    }
}
