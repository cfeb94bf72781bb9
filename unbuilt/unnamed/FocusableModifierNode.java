package unnamed;

public final class FocusableModifierNode extends ModifierNode implements FocusSettingsNode {
    @Override
    public final void applyFocusSettings(FocusSettings clearAndSetSemantics) {
        clearAndSetSemantics.setCanFocus(node.isAttached && ArrayUtils.requireView(this).hasFocusable());
    }
}
