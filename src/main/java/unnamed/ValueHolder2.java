package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Holds one DrawScope, fixed at construction and never replaced.
 */
public final class ValueHolder2 extends HolderBase {
    public final DrawScope value;

    public ValueHolder2(DrawScope drawScope) {
        this.value = drawScope;
    }
}
