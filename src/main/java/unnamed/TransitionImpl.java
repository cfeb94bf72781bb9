/*
 * Abstract bridge that lets fragment transition code work with transition objects typed as plain
 * Object. Subclasses supply targeting, merging, cloning, epicenter, view swapping and end-listener
 * operations. Optional hooks such as dispose, applyState, setCurrentProgress and wrapTransition do
 * nothing or return null by default. Two static helpers collect views that carry a transition name
 * and compute a view's rectangle in screen coordinates.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class TransitionImpl {
    public static boolean isListEmpty(List<?> list) {
        // Treats null the same as an empty list.
        return list == null || list.isEmpty();
    }

    public abstract void addTarget(View view, Object obj);

    public abstract void addTargets(Object obj, ArrayList arrayList);

    public void dispose(Object obj) {
    }

    public void applyState(Object obj, TransitionState state) {
    }

    public abstract Object cloneTransition(Object obj);

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object obj);

    public abstract boolean canHandle(Object obj);

    public abstract Object copyTransition(Object obj);

    public abstract boolean isSupported();

    public abstract boolean isEmptyTransition(Object obj);

    public abstract Object mergeTransitionsInSequence(Object obj, Object obj2);

    public abstract Object mergeTransitionsTogether(Object obj, Object obj2, Object obj3);

    public abstract void scheduleHideSharedElements(Object obj, View view, ArrayList arrayList);

    public abstract void scheduleRemoveTargets(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2);

    public void setCurrentProgress(float f, Object obj) {
    }

    public abstract void setEpicenter(Object obj, Rect rect);

    public abstract void setSharedElementEpicenter(View view, Object obj);

    public abstract void setTargets(Object obj, View view, ArrayList arrayList);

    public abstract void swapViews(Object obj, ArrayList arrayList, ArrayList arrayList2);

    public Object wrapTransition(ViewGroup viewGroup, Object obj) {
        // The default gives null for every input.
        return null;
    }

    /**
     * Appends view and its named descendants to list, breadth first, without touching entries
     * already there. size marks where those earlier entries end.
     */
    public static void collectTransitioningViews(List list, View view) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // If view is already in the list, the call ends and its subtree is not collected
            // again.
            if (list.get(i) == view) {
                return;
            }
        }
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        // Only views with a transition name are added. If view itself has none, nothing is
        // appended and the loop below does no work.
        if (ViewApi21Impl.getTransitionName(view) != null) {
            list.add(view);
        }
        // Starts at the first newly added entry. list.size() grows as children are appended, so
        // the walk goes level by level. Children without a name are not added, so their own
        // children are never visited.
        for (int i2 = size; i2 < list.size(); i2++) {
            View view2 = (View) list.get(i2);
            if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                int childCount = viewGroup.getChildCount();
                for (int i3 = 0; i3 < childCount; i3++) {
                    View childAt = viewGroup.getChildAt(i3);
                    boolean z = false;
                    int i4 = 0;
                    while (true) {
                        // Duplicates are looked for only among the entries present before the
                        // call, not among those added during it.
                        if (i4 >= size) {
                            break;
                        } else if (list.get(i4) == childAt) {
                            z = true;
                            break;
                        } else {
                            i4++;
                        }
                    }
                    if (!z && ViewApi21Impl.getTransitionName(childAt) != null) {
                        list.add(childAt);
                    }
                }
            }
        }
    }

    public static void computeBoundsOnScreen(View view, Rect rect) {
        // A view not attached to a window leaves rect unchanged.
        if (!view.isAttachedToWindow()) {
            return;
        }
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(rectF);
        // Applies the view's own transform in local space, then moves the rectangle into parent
        // coordinates by the view's left and top.
        rectF.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View view2 = (View) parent;
            // Each ancestor removes its scroll, applies its transform, then adds its own position.
            // For example, a 100x50 view at (10, 20) inside an untransformed parent at (0, 0)
            // scrolled down 30 gets a top of -10.
            rectF.offset(-view2.getScrollX(), -view2.getScrollY());
            view2.getMatrix().mapRect(rectF);
            rectF.offset(view2.getLeft(), view2.getTop());
            parent = view2.getParent();
        }
        int[] iArr = new int[2];
        view.getRootView().getLocationOnScreen(iArr);
        // Adds the root view's screen position, then rounds each edge to the nearest pixel. With
        // the root at (0, 0), the example above gives (10, -10, 110, 40).
        rectF.offset(iArr[0], iArr[1]);
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public abstract void setListenerForTransitionEnd(Fragment fragment, Object obj, CancellationToken cancellationToken, Runnable runnable);

    /**
     * The default runs the runnable at once and ignores the transition, the token and the
     * callback.
     */
    public void runWithCallback(Object obj, CancellationToken cancellationToken, EndCallback endCallback, Runnable runnable) {
        ((CompletionRunnable) runnable).run();
    }
}
