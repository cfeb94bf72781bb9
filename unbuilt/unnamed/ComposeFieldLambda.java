/*
 * Recomposition callback that stores every argument of one CardLayoutKt.cardLayout call and
 * replays that call when invoked with a composer. The constructor captures the values once. Invoke
 * casts its first argument to the composer, unboxes and then ignores the second, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeFieldLambda implements Function2 {
    public final ChipState checkboxState;
    public final Modifier leadingContent;
    public final CheckboxState trailingContent;
    public final Function2 header;
    public final Function2 footer;
    public final Function3 bodyContent;
    public final Function2 secondaryContent;
    public final int enabled;
    public final boolean colorSet;
    public final TextStyleHolder elevation;
    public final float backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final long disabledContentColor;
    public final long accentColor;
    public final Function3 overlay;
    public final int flagsPrimary;
    public final int flagsSecondary;

    /**
     * References are stored as given with no checks, so nulls reach cardLayout unchanged.
     */
    public ComposeFieldLambda(ChipState checkboxState, Modifier leadingContent, CheckboxState trailingContent, Function2 header, Function2 footer, Function3 bodyContent, Function2 secondaryContent, int enabled, boolean colorSet, TextStyleHolder elevation, float backgroundColor, long contentColor, long borderColor, long disabledColor, long disabledContentColor, long accentColor, Function3 overlay, int flagsPrimary, int flagsSecondary) {
        this.checkboxState = checkboxState;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.header = header;
        this.footer = footer;
        this.bodyContent = bodyContent;
        this.secondaryContent = secondaryContent;
        this.enabled = enabled;
        this.colorSet = colorSet;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.disabledContentColor = disabledContentColor;
        this.accentColor = accentColor;
        this.overlay = overlay;
        this.flagsPrimary = flagsPrimary;
        this.flagsSecondary = flagsSecondary;
    }

    /**
     * Each call repeats the same cardLayout call with the captured values, so it can be invoked
     * any number of times.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Tz composer = (Tz) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into flagsPrimary sets its lowest bit before updateChangedFlags, while
        // flagsSecondary goes through unchanged. For example, flagsPrimary 6 becomes 7. The other
        // arguments keep the order the constructor received them in.
        CardLayoutKt.cardLayout(this.checkboxState, this.leadingContent, this.trailingContent, this.header, this.footer, this.bodyContent, this.secondaryContent, this.enabled, this.colorSet, this.elevation, this.backgroundColor, this.contentColor, this.borderColor, this.disabledColor, this.disabledContentColor, this.accentColor, this.overlay, composer, ComposeUtils.updateChangedFlags(this.flagsPrimary | 1), ComposeUtils.updateChangedFlags(this.flagsSecondary));
        return Unit.INSTANCE;
    }
}
