/*
 * Carries one Compose DrawScope as a HolderBase, exposing it through the final value field.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawScopeHolder extends HolderBase {
    public final DrawScope value;

    public DrawScopeHolder(DrawScope drawScope) {
        this.value = drawScope;
    }
}
