package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/** A property of a View that transitions animate: kind 13 the transition alpha, 14 the clip bounds. */
public final class ViewProperty extends Property<View, Object> {
    public final int kind;

    public ViewProperty(int kind, String name, Class type) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        return kind == 13 ? (Object) view.getTransitionAlpha() : view.getClipBounds();
    }

    @Override
    public void set(View view, Object value) {
        if (kind == 13) {
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
