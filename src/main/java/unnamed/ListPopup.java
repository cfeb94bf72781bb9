package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A drop-down list popup shown below its anchor view. */
public class ListPopup {
    public final PopupWindow popupWindow;
    public View anchorView;

    public ListPopup(Context context) {
        this.popupWindow = new PopupWindow(context);
        this.popupWindow.setContentView(new ListView(context));
    }

    /** Shows the popup below the anchor, or lays an already showing popup out again. */
    public void show() {
        if (popupWindow.isShowing()) {
            popupWindow.update();
        } else {
            popupWindow.showAsDropDown(anchorView);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
