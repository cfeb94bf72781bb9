/*
 * Keeps a list popup in step with its data: a change calls show again only while the popup window
 * is showing, and invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
   public final ListPopup popup;

   @Override
   public final void onChanged() {
      ListPopup popup = this.popup;
      if (popup.popupWindow.isShowing()) {
         popup.show();
      }
   }

   @Override
   public final void onInvalidated() {
      this.popup.dismiss();
   }

   public PopupDataObserver(ListPopup popup) {
      super();
      this.popup = popup;
   }
}
