package unnamed;

import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;

/** Node helpers: the Android view that a modifier node's layout node hosts. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The view hosted by the layout node that {@code node} is attached to; throws when it hosts none. */
    public static View requireView(Modifier.Node node) {
        View view = DelegatableNodeKt.requireLayoutNode(node.getNode()).getInteropView();
        if (view == null) {
            throw new IllegalStateException("The node's layout node hosts no view");
        }
        return view;
    }
}
