/*
 * Lets focus land on this modifier node only while it is attached and its view, or a view inside
 * it, can take focus; requireView runs only when attached.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;

public final class FocusableModifierNode extends Modifier.Node implements FocusPropertiesModifierNode {
    @Override
    public final void applyFocusProperties(FocusProperties clearAndSetSemantics) {
        clearAndSetSemantics.setCanFocus(getNode().isAttached() && ArrayUtils.requireView(this).hasFocusable());
    }
}
