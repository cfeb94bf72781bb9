/*
 * One accessibility delegate shared by four widgets, chosen by kind: 0 for a CheckableImageButton,
 * 1 for a MaterialButtonToggleGroup, 2 for a PickerDialogFragment, and any other value for a
 * NavigationMenuItemView. Each branch runs the superclass first and then adds widget state to the
 * event or node info. Only kind 0 also changes the accessibility event.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
   public final int kind;
   public final Object target;

   public AccessibilityDelegateAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      int kind = this.kind;
      // Kind 0 copies the button's m0 state into the event's checked flag.
      if (kind != 0) {
         super.onInitializeAccessibilityEvent(host, event);
      } else {
         super.onInitializeAccessibilityEvent(host, event);
         CheckableImageButton button = (CheckableImageButton)this.target;
         event.setChecked(button.m0);
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper nodeInfo) {
      switch(this.kind) {
      case 0: {
         super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
         CheckableImageButton button = (CheckableImageButton)this.target;
         // n0 decides whether the node is checkable, and m0 whether it is checked.
         boolean checkable = button.n0;
         AccessibilityNodeInfo info = nodeInfo.info;
         info.setCheckable(checkable);
         info.setChecked(button.m0);
         return;
      }
      case 1: {
         super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
         ViewGroup group = (MaterialButtonToggleGroup)this.target;
         int groupConstant = MaterialButtonToggleGroup.z0;
         // position of the host among the visible buttons of the group
         int position = -1;
         if (host instanceof MaterialButton) {
            int visibleIndex = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
               if (group.getChildAt(i) == host) {
                  position = visibleIndex;
                  break;
               }
               if (group.getChildAt(i) instanceof MaterialButton && group.getChildAt(i).getVisibility() != 8) {
                  visibleIndex++;
               }
            }
         }
         nodeInfo.setCollectionItemInfo(CollectionItemInfoWrapper.create(0, 1, position, 1, ((MaterialButton)host).isChecked()));
         return;
      }
      case 2: {
         super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
         PickerDialogFragment fragment = (PickerDialogFragment)this.target;
         // Visibility 0 is VISIBLE: one of two string resources is chosen depending on whether
         // inputView is shown. The chosen text labels action 16, the platform click action id.
         String description = fragment.inputView.getVisibility() == 0 ? fragment.getString(2131952347) : fragment.getString(2131952345);
         nodeInfo.addAction(new NodeAction(16, description));
         return;
      }
      default: {
         super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
         // The node is marked checkable from the item view's G0 field.
         boolean checkable = ((NavigationMenuItemView)this.target).G0;
         nodeInfo.info.setCheckable(checkable);
         return;
      }
      }
   }
}
