/*
 * Composable content lambda for a scrollable field: when the composer runs it, it builds a
 * modifier chain from a height value in the field state, the item index range, a remembered scroll
 * callback and a vertical or horizontal scroll modifier, then places the item content under that
 * chain. It also records the current selection in the scroll state so the next pass can tell which
 * selection edge moved. When the composer skips, it jumps to the group end and builds nothing.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollableContentLambda implements Function2 {
    public final FieldLayoutState fieldState;
    public final ItemsSource itemsProvider;
    public final int startIndex;
    public final int visibleCount;
    public final LazyState listScrollState;
    public final StateHolder startPositionState;
    public final CoroutineScopeHolder scopeProvider;
    public final Modifier wrapModifier;
    public final Modifier extraModifier;
    public final Modifier decorationModifier;
    public final Modifier trailingModifier;
    public final AlignmentSpec alignment;
    public final ContentShape itemContentConfig;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final Function1 onChange;
    public final FocusRequesterHolder focusRequester;
    public final CallbackSet callbackSet;

    public ScrollableContentLambda(FieldLayoutState fieldState, ItemsSource itemsProvider, int startIndex, int visibleCount, LazyState listScrollState, StateHolder startPositionState, CoroutineScopeHolder scopeProvider, Modifier wrapModifier, Modifier extraModifier, Modifier decorationModifier, Modifier trailingModifier, AlignmentSpec alignment, ContentShape itemContentConfig, boolean isEnabled, boolean isReadOnly, Function1 onChange, FocusRequesterHolder focusRequester, CallbackSet callbackSet) {
        this.fieldState = fieldState;
        this.itemsProvider = itemsProvider;
        this.startIndex = startIndex;
        this.visibleCount = visibleCount;
        this.listScrollState = listScrollState;
        this.startPositionState = startPositionState;
        this.scopeProvider = scopeProvider;
        this.wrapModifier = wrapModifier;
        this.extraModifier = extraModifier;
        this.decorationModifier = decorationModifier;
        this.trailingModifier = trailingModifier;
        this.alignment = alignment;
        this.itemContentConfig = itemContentConfig;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.onChange = onChange;
        this.focusRequester = focusRequester;
        this.callbackSet = callbackSet;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        ComposerApi composerApi = (ComposerApi) obj;
        int intValue = ((Number) flags).intValue();
        // Bit 0 of flags is the force flag, and changedParams is false only when the low two bits
        // equal 2; for example, flags 2 gives false and 0, flags 3 gives true and 1.
        boolean changedParams = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImplementation composer = (ComposerImplementation) composerApi;
        if (composer.shouldExecute(forceFlag, changedParams)) {
            FieldLayoutState fieldState = this.fieldState;
            float spacingDp = ((DpValue) fieldState.minHeightState.getValue()).value;
            Modifier modifierF = androidx.compose.foundation.layout.d.f(EmptyModifier.INSTANCE, spacingDp, Float.NaN);
            ModifierFactory factory = ModifierFactories.DEFAULT;
            int startIndex = this.startIndex;
            int visibleCount = this.visibleCount;
            ItemsSource itemsProvider = this.itemsProvider;
            Modifier modifierWithLambda = ModifierUtil.withLambda(modifierF, factory, new ScrollIndexProvider(startIndex, visibleCount, itemsProvider));
            boolean changed = composer.changed(fieldState);
            Object objRememberedValue = composer.rememberedValue();
            // The ScrollCallback is rebuilt only when fieldState changed or the slot is still
            // empty; otherwise the stored one is reused across passes.
            if (changed || objRememberedValue == SlotMarkers.EMPTY) {
                objRememberedValue = new ScrollCallback(fieldState, 14);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            LazyState listScrollState = this.listScrollState;
            ScrollMode scrollMode = (ScrollMode) listScrollState.modeState.getValue();
            StateHolder startPositionState = this.startPositionState;
            long selection = startPositionState.selection;
            int invalidIndex = TextRangeUtil.INVALID_INDEX;
            // Follow the selection edge that moved since the last pass, else the selection's minimum.
            int selectionStart = (int) (selection >> 32);
            // Selections pack the start in the high 32 bits and the end in the low 32; for
            // example, previous (3,3) and current (3,5) keep the start but change the end, so
            // selectionStart becomes 5.
            long previousSelection = listScrollState.selectionCursor;
            if (selectionStart == (int) (previousSelection >> 32)) {
                selectionStart = (int) (selection & 4294967295L);
                if (selectionStart == (int) (4294967295L & previousSelection)) {
                    // Reached only when neither edge moved.
                    selectionStart = TextRangeUtil.cursorIndexOf(selection);
                }
            }
            // Stored after the comparison so the next pass compares against this selection;
            // storing it first would make both edges look unchanged.
            listScrollState.selectionCursor = startPositionState.selection;
            AnnotatedText text = startPositionState.text;
            TransformedContent transformedTextTransform = TextTransforms.transform(scopeProvider, text);
            // Ordinal 0 builds a vertical scroll modifier, 1 a horizontal one, and any other
            // ordinal throws NoWhenBranchMatchedException.
            int iOrdinal = scrollMode.ordinal();
            Modifier scrollModifier;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                scrollModifier = new HorizontalScrollLayoutModifier(listScrollState, selectionStart, transformedTextTransform, function0);
            } else {
                scrollModifier = new VerticalScrollLayoutModifier(listScrollState, selectionStart, transformedTextTransform, function0);
            }
            // The then calls fix the chain's order: the base with the index provider, the scroll
            // modifier, the wrap and extra modifiers, the ScrollRequest lambda, then decoration
            // and trailing, with the result and alignment passed on together.
            Modifier modifierA = androidx.compose.foundation.relocation.a.a(ModifierUtil.withLambda(MapExtensionsKt.wrap(modifierWithLambda).then(scrollModifier).then(wrapModifier)
                    .then(extraModifier), factory, new ScrollRequest(itemsProvider, 4)).then(decorationModifier).then(trailingModifier), alignment);
            CallbackSet callbackSet = this.callbackSet;
            // visibleCount is handed to the item content as its item count.
            int itemCount = this.visibleCount;
            ContentShape itemContentConfig = this.itemContentConfig;
            boolean isEnabled = this.isEnabled;
            boolean isReadOnly = this.isReadOnly;
            Function1 onChange = this.onChange;
            StateHolder positionState = this.startPositionState;
            FocusRequesterHolder focusRequester = this.focusRequester;
            // The item content receives the same field state, position state, focus requester and
            // callbacks used above, so it works on the same state as the scroll modifiers.
            CornerRadiusUtil.placeContent(modifierA, ComposableLambdas.composableLambda(1412697320, composer, new ScrollableItemContent(itemContentConfig, fieldState, isEnabled, isReadOnly, onChange, positionState, focusRequester, callbackSet, itemCount)), composer, 48);
        } else {
            // Nothing is built or placed when the composer skips this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
