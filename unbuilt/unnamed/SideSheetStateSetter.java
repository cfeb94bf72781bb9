/*
 * Carries a target object and an int state for two roles. As a HostCall, dispatch treats target as
 * a CharSequence and passes it, the state and the host to AppManager.b. As a ViewClickListener,
 * perform treats target as a SideSheetBehavior and moves it to the stored state. The role in use
 * therefore decides what type target must be.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.car.app.AppManager;
import androidx.car.app.HostCall;
import androidx.car.app.IAppHost;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetStateSetter implements HostCall, ViewClickListener {
   public final Object target;
   public final int state;

   public SideSheetStateSetter(Object target, int state) {
      this.target = target;
      this.state = state;
   }

   public Object dispatch(Object host) {
      return AppManager.b((CharSequence)this.target, this.state, (IAppHost)host);
   }

   public boolean perform(View view) {
      SideSheetBehavior behavior = (SideSheetBehavior)this.target;
      int newState = this.state;
      // States 1 and 2 are rejected with an IllegalArgumentException whose message is built from
      // the DRAGGING or SETTLING name. Every other state returns true.
      if(newState != 1 && newState != 2) {
         Reference reference = behavior.p;
         if(reference != null && reference.get() != null) {
            View sheet = (View)behavior.p.get();
            SettleRunnable settleRunnable = new SettleRunnable(newState, 2, behavior);
            ViewParent parent = sheet.getParent();
            // wait for a pending layout pass before settling
            if(parent != null && parent.isLayoutRequested() && sheet.isAttachedToWindow()) {
               sheet.post(settleRunnable);
               return true;
            } else {
               settleRunnable.run();
               return true;
            }
         } else {
            // Without a live sheet view, the state goes straight to behavior.s.
            behavior.s(newState);
            return true;
         }
      } else {
         String str;
         if(newState == 1) {
            str = "DRAGGING";
         } else {
            str = "SETTLING";
         }

         throw new IllegalArgumentException(Strings.concat(str, " should not be set externally.", new StringBuilder("STATE_")));
      }
   }
}
