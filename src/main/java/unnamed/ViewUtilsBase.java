package unnamed;

import android.view.View;

import java.lang.reflect.Field;

/** View changes that transitions make; this base serves API levels below 29. */
public class ViewUtilsBase {
    /** View.mViewFlags, looked up once on first use (so never by the API 29 subclass); null when unavailable. */
    private static final class ViewFlags {
        static final Field FIELD = find();

        private static Field find() {
            try {
                Field flags = View.class.getDeclaredField("mViewFlags");
                flags.setAccessible(true);
                return flags;
            } catch (NoSuchFieldException e) {
                return null;
            }
        }
    }

    /**
     * Sets the view's visibility bits without the side effects of setVisibility (no layout or
     * accessibility events). The platform keeps the bits in View.mViewFlags.
     */
    public void setTransitionVisibility(View view, int visibility) {
        try {
            Field flags = ViewFlags.FIELD;
            if (flags == null) throw new NoSuchFieldException("mViewFlags");
            flags.setInt(view, (flags.getInt(view) & ~0x0C) | visibility);
        } catch (ReflectiveOperationException e) {
            view.setVisibility(visibility);
        }
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
