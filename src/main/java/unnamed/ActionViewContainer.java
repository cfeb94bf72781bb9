/*
 * Wraps a view that implements the platform's collapsible action-view callbacks in a frame layout
 * and forwards expand and collapse events to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewContainer extends FrameLayout implements CollapsibleActionViewCompat {
   public final CollapsibleActionView actionView;

   public ActionViewContainer(View paramView) {
      super(paramView.getContext());
      // The cast runs before addView, so a view without those callbacks throws ClassCastException
      // and is never added.
      this.actionView = (CollapsibleActionView)paramView;
      this.addView(paramView);
   }

   @Override
   public void onActionViewExpanded() {
      this.actionView.onActionViewExpanded();
   }

   @Override
   public void onActionViewCollapsed() {
      this.actionView.onActionViewCollapsed();
   }
}
