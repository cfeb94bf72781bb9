package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A linear list layout whose children carry an order in their layout params. */
public class EllipsizingListLayout extends LinearLayout {
    public EllipsizingListLayout(Context context) {
        super(context);
    }

    /** The layout params of a child of this layout. */
    public static LayoutParams a(View view) {
        return (LayoutParams) view.getLayoutParams();
    }

    /** Layout params with the child's order a. */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public int a;

        public LayoutParams(int width, int height, int order) {
            super(width, height);
            this.a = order;
        }
    }
}
