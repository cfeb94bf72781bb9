/*
 * Checks that a FocusableModifierNode created on its own, attached to no layout node, sets
 * canFocus to false when it applies its focus properties.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import androidx.compose.ui.focus.FocusPropertiesImpl;
import org.junit.Test;

public class FocusableModifierNodeTest {
    @Test
    public void aNodeNotAttachedToAnyLayoutNodeOffersNoFocus() {
        FocusPropertiesImpl properties = new FocusPropertiesImpl();
        new FocusableModifierNode().applyFocusProperties(properties);
        assertFalse(properties.getCanFocus());
    }
}
