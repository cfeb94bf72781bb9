/*
 * Captures every argument of a ComposableRenderer.render call so the call can be made later as a
 * Kotlin two-argument function. invoke supplies the composer handle it receives and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final EditableText mcomposer;
    public final Modifier mmodifier;
    public final long mcontainerColor;
    public final long mcontentColor;
    public final long mdisabledColor;
    public final ShapeSpec mshape;
    public final long melevation;
    public final int mdisplayBadge;
    public final boolean mshowBadge;
    public final int mchangedFlags;
    public final int mextraFlags;
    public final Map mextras;
    public final Function1 mcontent;
    public final ParameterDefaults mscope;
    public final int mchanged;
    public final int mchanged2;
    public final int mchanged3;

    /**
     * Arguments are stored by position, and several names differ: readingViewStyle goes to mshape,
     * layoutMode to mdisplayBadge, colors to mextras and shape to mcontent. latestKnown, encoding
     * and changedFlags go to mchanged, mchanged2 and mchanged3.
     */
    public ComposableInvoker(EditableText composer, Modifier modifier, long containerColor, long contentColor, long disabledContainerColor, ShapeSpec readingViewStyle, long elevation, int layoutMode, boolean showBadge, int flags, int contentPadding, Map colors, Function1 shape, ParameterDefaults
            compositionLocal, int latestKnown, int encoding, int changedFlags) {
        this.mcomposer = composer;
        this.mmodifier = modifier;
        this.mcontainerColor = containerColor;
        this.mcontentColor = contentColor;
        this.mdisabledColor = disabledContainerColor;
        this.mshape = readingViewStyle;
        this.melevation = elevation;
        this.mdisplayBadge = layoutMode;
        this.mshowBadge = showBadge;
        this.mchangedFlags = flags;
        this.mextraFlags = contentPadding;
        this.mextras = colors;
        this.mcontent = shape;
        this.mscope = compositionLocal;
        this.mchanged = latestKnown;
        this.mchanged2 = encoding;
        this.mchanged3 = changedFlags;
    }

    /**
     * The first argument must be a ComposerHandle and the second an Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object composable, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composable;
        int changed = ((Integer) changedArg).intValue();
        // Only the first flag word gets bit 0 set before ComposeUtils.updateChangedFlags, so
        // mchanged 6 is passed in as 7 and 7 stays 7. mchanged2 goes through updateChangedFlags
        // without that bit, and mchanged3 is passed raw.
        ComposableRenderer.render(this.mcomposer, this.mmodifier, this.mcontainerColor, this.mcontentColor, this.mdisabledColor, this.mshape,
                this.melevation, this.mdisplayBadge, this.mshowBadge, this.mchangedFlags, this.mextraFlags, this.mextras, this.mcontent,
                this.mscope, composer, ComposeUtils.updateChangedFlags(this.mchanged | 1), ComposeUtils.updateChangedFlags(this.mchanged2), this.mchanged3);
        return Unit.INSTANCE;
    }
}
