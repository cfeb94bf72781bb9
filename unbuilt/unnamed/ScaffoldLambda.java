/*
 * Packs three unrelated callbacks into one Function2 whose behaviour is chosen by mode, and reuses
 * seven untyped object slots plus flags with different meanings for each mode. Mode 0 forwards the
 * captured values to Composer3.invokeSlot, mode 1 forwards them to PaymentSheetScreenKt.n, and any
 * other mode runs a scaffold measure-and-place pass; the typed constructor sets that last one. The
 * pass subcomposes slots in a fixed order: top bar, snackbar, Fab, bottom bar, then main content.
 * The order matters because later slots need earlier results: the Fab placement is built into the
 * bottom bar's content, and the bottom bar height feeds both the Fab offset and the content
 * padding.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.paymentsheet.model.MandateText;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the layout pass.
     */
    public final int mode;
    /**
     * The real types of these captures depend on mode and are only checked by the casts in invoke,
     * so arguments that do not match the mode throw ClassCastException there.
     */
    public final Object target, content, state, insets, layoutState, screen, bottomSheet;
    /**
     * Mode 0 recomputes it through ComposeUtils.updateChangedFlags, mode 1 passes it through
     * unchanged, and the layout pass compares it with 0 and 2 to choose the Fab's horizontal
     * position.
     */
    public final int flags;

    /**
     * General constructor: the caller picks mode and must supply objects of the types that mode's
     * branch casts to.
     */
    public ScaffoldLambda(
            Object target,
            Object content,
            Object state,
            Object insets,
            Object layoutState,
            Object screen,
            Object bottomSheet,
            int flags, int mode) {
        this.mode = mode;
        this.target = target;
        this.content = content;
        this.state = state;
        this.insets = insets;
        this.layoutState = layoutState;
        this.screen = screen;
        this.bottomSheet = bottomSheet;
        this.flags = flags;
    }

    /**
     * Typed constructor for the layout pass; it always sets mode 2, which invoke handles in its
     * default branch.
     */
    public ScaffoldLambda(Function2 content, Composer3 target, Function2 state, int flags, InsetsSource insets, ScaffoldPaddingHolder layoutState, Function2 screen, Function3 bottomSheet) {
        this.mode = 2;
        this.content = content;
        this.target = target;
        this.state = state;
        this.flags = flags;
        this.insets = insets;
        this.layoutState = layoutState;
        this.screen = screen;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (mode) {
            case 0: {
                Composer3 target = (Composer3) this.target;
                ComposerRef c = (ComposerRef) a;
                ((Integer) b).intValue();
                // Bit 0 is forced on before the recomputed flags are passed along with the
                // composer.
                int k = ComposeUtils.updateChangedFlags(flags) | 1;
                target.invokeSlot(content, state, insets, layoutState, screen, bottomSheet, c, k);
                return Unit.INSTANCE;
            }
            case 1: {
                BaseSheetViewModel target = (BaseSheetViewModel) this.target;
                ResolvableString content = (ResolvableString) this.content;
                WalletsState state = (WalletsState) this.state;
                WalletsProcessingState insets = (WalletsProcessingState) this.insets;
                ResolvableString layoutState = (ResolvableString) this.layoutState;
                PaymentSheetScreen screen = (PaymentSheetScreen) this.screen;
                MandateText bottomSheet = (MandateText) this.bottomSheet;
                ComposerRef c = (ComposerRef) a;
                int intValue = (Integer) b;
                // In this mode flags is passed through unchanged, and the incoming int is passed
                // as a separate argument.
                return PaymentSheetScreenKt.n(target, content, state, insets, layoutState, screen, bottomSheet, flags, c, intValue);
            }
            default: {
                // Measures every scaffold slot and places them in one layout pass.
                Function2 content = (Function2) this.content;
                Composer3 target = (Composer3) this.target;
                Function2 state = (Function2) this.state;
                InsetsSource insets = (InsetsSource) this.insets;
                ScaffoldPaddingHolder layoutState = (ScaffoldPaddingHolder) this.layoutState;
                Function2 screen = (Function2) this.screen;
                Function3 bottomSheet = (Function3) this.bottomSheet;
                SlotMeasureScope scope = (SlotMeasureScope) a;
                ConstraintsHelper constraints = (ConstraintsHelper) b;
                // A spacing value that roundToPx turns into pixels wherever it is used as a gap.
                float padding = CardLayoutKt.fabSpacing;
                int maxWidth = ConstraintsHelper.maxWidth(constraints.packed);
                int maxHeight = ConstraintsHelper.maxHeight(constraints.packed);
                // Derived once from the incoming constraints and reused to measure the top bar and
                // bottom bar directly, and the snackbar and Fab after offsetting.
                long measureConstraints = ConstraintsHelper.copy(0, 0, 0, 0, 10, constraints.packed);
                List topBarMeasurables = scope.subcompose(ScaffoldSlot.TopBar, content);
                ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
                int topBarCount = ((Collection) topBarMeasurables).size();
                for (int i = 0; i < topBarCount; i++) {
                    topBarPlaceables.add(((ConstraintMeasurable) topBarMeasurables.get(i)).measure(measureConstraints));
                }
                // Each slot's height is taken from its tallest child, and an empty slot counts as
                // 0 so the arithmetic below needs no extra branch.
                boolean topBarEmpty = topBarPlaceables.isEmpty();
                int i = 1;
                Object topBarTallest;
                if (topBarEmpty) {
                    topBarTallest = null;
                } else {
                    topBarTallest = topBarPlaceables.get(0);
                    // Linear scan that keeps the first child of greatest height; a later child
                    // replaces it only when strictly taller, so ties keep the earlier one.
                    int tallestHeight = ((MeasuredPlaceable) topBarTallest).height;
                    int lastIndex = CollectionsKt.getLastIndex(topBarPlaceables);
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = topBarPlaceables.get(i);
                            int candidateHeight = ((MeasuredPlaceable) candidate).height;
                            if (tallestHeight < candidateHeight) {
                                tallestHeight = candidateHeight;
                                topBarTallest = candidate;
                            }
                            if (i == lastIndex) break;
                            i++;
                        }
                    }
                }
                MeasuredPlaceable topBarPlaceable = (MeasuredPlaceable) topBarTallest;
                int topBarHeight;
                if (topBarPlaceable != null) {
                    topBarHeight = topBarPlaceable.height;
                } else {
                    topBarHeight = 0;
                }
                List snackbarMeasurables = scope.subcompose(ScaffoldSlot.Snackbar, target);
                ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
                int snackbarCount = ((Collection) snackbarMeasurables).size();
                for (int j = 0; j < snackbarCount; j++) {
                    // Snackbar children are measured against the shared constraints offset by
                    // minus the left and right insets horizontally and minus the bottom inset
                    // vertically; the insets are read again for each child.
                    snackbarPlaceables.add(((ConstraintMeasurable) snackbarMeasurables.get(j)).measure(ConstraintsOffset.offset(-insets.leftInset(scope, scope.getLayoutDirection()) - insets.rightInset(scope, scope.getLayoutDirection()), -insets.bottomInset(scope), measureConstraints)));
                }
                Object snackbarTallest;
                if (snackbarPlaceables.isEmpty()) {
                    snackbarTallest = null;
                } else {
                    snackbarTallest = snackbarPlaceables.get(0);
                    int tallestSnackHeight = ((MeasuredPlaceable) snackbarTallest).height;
                    int lastIndex = CollectionsKt.getLastIndex(snackbarPlaceables);
                    if (1 <= lastIndex) {
                        int j = 1;
                        while (true) {
                            Object candidate = snackbarPlaceables.get(j);
                            int candidateHeight = ((MeasuredPlaceable) candidate).height;
                            if (tallestSnackHeight < candidateHeight) {
                                snackbarTallest = candidate;
                                tallestSnackHeight = candidateHeight;
                            }
                            if (j == lastIndex) break;
                            j++;
                        }
                    }
                }
                MeasuredPlaceable snackbarPlaceable = (MeasuredPlaceable) snackbarTallest;
                // Zero here means either no snackbar or a zero-height one, and either case turns
                // off the snackbar term in contentPadding below.
                int snackbarHeight = snackbarPlaceable != null ? snackbarPlaceable.height : 0;
                List fabMeasurables = scope.subcompose(ScaffoldSlot.Fab, state);
                ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
                int fabCount = ((Collection) fabMeasurables).size();
                for (int k = 0; k < fabCount; k++) {
                    // Fab children get the same inset-reduced constraints as snackbar children.
                    fabPlaceables.add(((ConstraintMeasurable) fabMeasurables.get(k)).measure(ConstraintsOffset.offset(-insets.leftInset(scope, scope.getLayoutDirection()) - insets.rightInset(scope, scope.getLayoutDirection()), -insets.bottomInset(scope), measureConstraints)));
                }
                FabPlacementInfo fabPlacement;
                // Inside this branch the list is non-empty, so the isEmpty tests below are always
                // false and both scans start from the first child.
                if (!fabPlaceables.isEmpty()) {
                    Object fabWidthTallest;
                    if (fabPlaceables.isEmpty()) {
                        fabWidthTallest = null;
                    } else {
                        fabWidthTallest = fabPlaceables.get(0);
                        // Width and height maxima come from separate scans, so they may belong to
                        // different children.
                        int fabWidthMax = ((MeasuredPlaceable) fabWidthTallest).width;
                        int lastIndex = CollectionsKt.getLastIndex(fabPlaceables);
                        if (1 <= lastIndex) {
                            int k = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(k);
                                int candidateWidth = ((MeasuredPlaceable) candidate).width;
                                if (fabWidthMax < candidateWidth) {
                                    fabWidthTallest = candidate;
                                    fabWidthMax = candidateWidth;
                                }
                                if (k == lastIndex) break;
                                k++;
                            }
                        }
                    }
                    MeasuredPlaceable fabWidthPlaceable = (MeasuredPlaceable) fabWidthTallest;
                    int fabWidth;
                    if (fabWidthPlaceable != null) {
                        fabWidth = fabWidthPlaceable.width;
                    } else {
                        fabWidth = 0;
                    }
                    Object fabHeightTallest;
                    if (fabPlaceables.isEmpty()) {
                        fabHeightTallest = null;
                    } else {
                        fabHeightTallest = fabPlaceables.get(0);
                        int fabHeightMax = ((MeasuredPlaceable) fabHeightTallest).height;
                        int lastIndex = CollectionsKt.getLastIndex(fabPlaceables);
                        if (1 <= lastIndex) {
                            int k = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(k);
                                int candidateHeight = ((MeasuredPlaceable) candidate).height;
                                if (fabHeightMax < candidateHeight) {
                                    fabHeightTallest = candidate;
                                    fabHeightMax = candidateHeight;
                                }
                                if (k == lastIndex) break;
                                k++;
                            }
                        }
                    }
                    MeasuredPlaceable fabHeightPlaceable = (MeasuredPlaceable) fabHeightTallest;
                    int fabHeight;
                    if (fabHeightPlaceable != null) {
                        fabHeight = fabHeightPlaceable.height;
                    } else {
                        fabHeight = 0;
                    }
                    // A Fab with zero width or zero height gets no placement, the same as an
                    // absent one.
                    if (fabWidth != 0 && fabHeight != 0) {
                        int fabX;
                        int end;
                        int offset;
                        // flags chooses the Fab's x: 0 puts it at the start edge (left in Ltr,
                        // right otherwise), 2 at the end edge, and any other value centres it.
                        // With maxWidth 1080, fabWidth 140 and a 16px gap, start in Ltr gives 16,
                        // end in Ltr gives 1080 - 16 - 140 = 924, and centred gives (1080 - 140) /
                        // 2 = 470.
                        if (flags == 0) {
                            if (scope.getLayoutDirection() == LayoutDir.Ltr) {
                                fabX = scope.roundToPx(padding);
                            } else {
                                end = scope.roundToPx(padding);
                                offset = maxWidth - end;
                                fabX = offset - fabWidth;
                            }
                        } else if (flags != 2) {
                            fabX = (maxWidth - fabWidth) / 2;
                        } else {
                            if (scope.getLayoutDirection() != LayoutDir.Ltr) {
                                fabX = scope.roundToPx(padding);
                            } else {
                                end = scope.roundToPx(padding);
                                offset = maxWidth - end;
                                fabX = offset - fabWidth;
                            }
                        }
                        // Stores only the x position and the tallest Fab height; the vertical
                        // offset is computed after the bottom bar is measured.
                        fabPlacement = new FabPlacementInfo(fabX, fabHeight);
                    } else {
                        fabPlacement = null;
                    }
                } else {
                    fabPlacement = null;
                }
                ScaffoldSlot bottomBarSlot = ScaffoldSlot.BottomBar;
                // The bottom bar's content is built around fabPlacement, which is why the Fab must
                // be measured first.
                SlotLambda bottomBarContent = new SlotLambda(fabPlacement, screen, 7);
                List bottomBarMeasurables = scope.subcompose(bottomBarSlot, new Composer3(-502652347, bottomBarContent, true));
                ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
                int bottomBarCount = ((Collection) bottomBarMeasurables).size();
                for (int k = 0; k < bottomBarCount; k++) {
                    bottomBarPlaceables.add(((ConstraintMeasurable) bottomBarMeasurables.get(k)).measure(measureConstraints));
                }
                Object bottomBarTallest;
                if (bottomBarPlaceables.isEmpty()) {
                    bottomBarTallest = null;
                } else {
                    bottomBarTallest = bottomBarPlaceables.get(0);
                    int bottomBarMax = ((MeasuredPlaceable) bottomBarTallest).height;
                    int lastIndex = CollectionsKt.getLastIndex(bottomBarPlaceables);
                    if (1 <= lastIndex) {
                        int k = 1;
                        while (true) {
                            Object candidate = bottomBarPlaceables.get(k);
                            int candidateHeight = ((MeasuredPlaceable) candidate).height;
                            if (bottomBarMax < candidateHeight) {
                                bottomBarMax = candidateHeight;
                                bottomBarTallest = candidate;
                            }
                            if (k == lastIndex) break;
                            k++;
                        }
                    }
                }
                MeasuredPlaceable bottomBarPlaceable = (MeasuredPlaceable) bottomBarTallest;
                // Nullable rather than 0, so a missing bottom bar can be told apart from a
                // zero-height one when choosing the Fab offset and padding.
                Integer bottomBarHeight;
                if (bottomBarPlaceable != null) {
                    bottomBarHeight = bottomBarPlaceable.height;
                } else {
                    bottomBarHeight = null;
                }
                Integer fabOffsetY;
                // Without a bottom bar the offset is gap + Fab height + bottom inset; with one it
                // is bar height + Fab height + gap. For example, a bar of 200, a Fab of 140 and a
                // gap of 16 give 356.
                if (fabPlacement != null) {
                    int fabBase = fabPlacement.height;
                    int fabTop;
                    int fabGap;
                    if (bottomBarHeight == null) {
                        fabTop = scope.roundToPx(padding) + fabBase;
                        fabGap = insets.bottomInset(scope);
                    } else {
                        fabTop = bottomBarHeight.intValue() + fabBase;
                        fabGap = scope.roundToPx(padding);
                    }
                    fabOffsetY = fabGap + fabTop;
                } else {
                    fabOffsetY = null;
                }
                // Nonzero only when there is a snackbar: its height plus whatever sits under it,
                // taken from the Fab offset first, then the bottom bar height, then the bottom
                // inset. A 120 snackbar over a 200 bar with no Fab gives 320.
                int contentPadding = snackbarHeight != 0 ? snackbarHeight + (fabOffsetY != null ? fabOffsetY.intValue() : bottomBarHeight != null ? bottomBarHeight.intValue() : insets.bottomInset(scope)) : 0;
                InsetsPadding de = new InsetsPadding(insets, scope);
                // The top padding uses the inset's top only when there is no top bar; otherwise it
                // is 0.
                float f = topBarPlaceables.isEmpty() ? de.top() : 0;
                // The bottom padding is the bottom bar height in dp when a bar was measured, and
                // the inset's bottom otherwise.
                float f1 = !bottomBarPlaceables.isEmpty() && bottomBarHeight != null ? scope.toDp(bottomBarHeight.intValue()) : de.bottom();
                float e = androidx.compose.foundation.layout.a.e(de, scope.getLayoutDirection());
                float d = androidx.compose.foundation.layout.a.d(de, scope.getLayoutDirection());
                FixedPadding on = new FixedPadding(e, f, d, f1);
                // Set before the main content slot is subcomposed, because that slot's lambda is
                // built from layoutState.
                layoutState.padding.setValue(on);
                // The height left for main content is the full height minus the top bar, for
                // example 2000 - 160 = 1840, and it goes into the constraints for each main
                // content child.
                int contentHeight = maxHeight - topBarHeight;
                ScaffoldSlot mainContentSlot = ScaffoldSlot.MainContent;
                SlotLambda mainContent = new SlotLambda(bottomSheet, layoutState, 6);
                List mainContentMeasurables = scope.subcompose(mainContentSlot, new Composer3(-574531306, mainContent, true));
                ArrayList mainContentPlaceables = new ArrayList<>(mainContentMeasurables.size());
                int mainContentCount = ((Collection) mainContentMeasurables).size();
                for (int m = 0; m < mainContentCount; m++) {
                    mainContentPlaceables.add(((ConstraintMeasurable) mainContentMeasurables.get(m)).measure(ConstraintsHelper.copy(0, 0, 0, contentHeight, 7, measureConstraints)));
                }
                // Reports a layout of the full incoming maximum size and passes every measured
                // list plus the derived heights and offsets to ScaffoldPlacement.
                return LayoutResults.layout(scope, maxWidth, maxHeight, new ScaffoldPlacement(mainContentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlaceables, topBarHeight, maxHeight, contentPadding, bottomBarHeight, fabPlacement, fabOffsetY));
            }
        }
    }
}
