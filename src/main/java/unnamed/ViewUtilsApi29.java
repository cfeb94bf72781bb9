package unnamed;

import android.view.View;

/** API 29 and later make the transition view changes public. */
public class ViewUtilsApi29 extends ViewUtilsBase {
    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
