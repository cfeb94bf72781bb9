/*
 * Forwards a click to InformationZoneView.a with the stored view when kind is 0, and to
 * InformationZoneView.b for any other kind, passing the clicked view along as well.
 */
package unnamed;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class ZoneClickListener implements View.OnClickListener {
   public final int kind;
   public final InformationZoneView zoneView;

   public ZoneClickListener(InformationZoneView zoneView, int kind) {
      this.kind = kind;
      this.zoneView = zoneView;
   }

   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         InformationZoneView.a(this.zoneView, view);
         return;
      default:
         InformationZoneView.b(this.zoneView, view);
      }
   }
}
