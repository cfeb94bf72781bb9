/*
 * Manages the background, foreground, ripple and checked-icon drawables of a MaterialCardView. The
 * constructor themes the background shape, applies an optional uniform corner size and reads
 * animation timing from the theme; applyShapeAppearance then pushes one shape model to every shape
 * drawable. updateForeground picks a ripple stack or a plain shape depending on whether the card,
 * or an ancestor it copies state from, is clickable, and the wrap and inset methods add
 * compat-padding room derived from max elevation and corner shape. The checked icon is layer 2 of
 * the stack, and its alpha follows checkedProgress.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHelper {
    /**
     * On API 28 and below this is an empty ColorDrawable used when the checked icon is cleared; on
     * newer versions it is null, so contentDrawable can end up null.
     */
    public static final ColorDrawable transparentDrawable;
    /**
     * cos 45° is about 0.7071, so (1 - cos45) is about 0.2929, the factor used to turn rounded
     * corner sizes into insets.
     */
    public static final double cos45;
    public final MaterialCardView cardView;
    /**
     * Three-layer stack of ripple, foreground shape and checked icon, built lazily by
     * buildRippleLayer and used as the foreground only for clickable cards.
     */
    public LayerDrawable layerDrawable;

    public final CardShapeDrawable backgroundShape;
    public RippleDrawable rippleLayer;
    public CardShapeDrawable rippleShape;
    public final Rect contentBounds = new Rect();
    public boolean backgroundSet = false;
    /**
     * Checked-icon progress from 0 (unchecked) to 1 (checked); animateCheckedState starts its
     * animator from this value and sets it directly when not animating.
     */
    public float checkedProgress = 0.0f;
    public final TimeInterpolator checkInterpolator;
    public final int checkedDuration;
    public final int uncheckedDuration;
    public ValueAnimator checkAnimator;
    public final CardShapeDrawable foregroundShape;
    public Drawable foreground;
    public Drawable contentDrawable;
    public ColorStateList checkedIconTint;
    public boolean dragged;
    public ColorStateList rippleColor;
    public ShapeModel shapeAppearance;
    public int contentPaddingLeft;
    public int contentPaddingRight;
    public int contentPaddingTop;
    public ColorStateList strokeColor;
    /**
     * Only the end bits (0x800005) and the bottom bit (80) of this gravity are tested, in
     * updateLayerInsets.
     */
    public int gravity;

    static {
        cos45 = Math.cos(Math.toRadians(45.0d));
        transparentDrawable = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    }

    public CardViewHelper(MaterialCardView cardView, AttributeSet attrs) {
        this.cardView = cardView;
        // The background is themed and its shadow refreshed before its shape model is copied into
        // a builder, so the builder starts from the themed model.
        CardShapeDrawable shapeDrawable = new CardShapeDrawable(cardView.getContext(), attrs, 2130969674, 2132018435);
        this.backgroundShape = shapeDrawable;
        shapeDrawable.applyContext(cardView.getContext());
        shapeDrawable.refreshShadow();
        ShapeModelBuilder shapeAppearanceModelBuilder = shapeDrawable.state.shapeModel.toBuilder();
        TypedArray typedArray = cardView.getContext().obtainStyledAttributes(attrs, Styleables.cardAttrs, 2130969674, 2132017449);
        // When the attribute at index 3 is present, its one dimension replaces all four corner
        // sizes; for example 12 becomes 12 on each corner.
        if (typedArray.hasValue(3)) {
            float corner = typedArray.getDimension(3, 0.0f);
            shapeAppearanceModelBuilder.topLeftCornerSize = new AbsoluteCornerSize(corner);
            shapeAppearanceModelBuilder.topRightCornerSize = new AbsoluteCornerSize(corner);
            shapeAppearanceModelBuilder.bottomRightCornerSize = new AbsoluteCornerSize(corner);
            shapeAppearanceModelBuilder.bottomLeftCornerSize = new AbsoluteCornerSize(corner);
        }
        this.foregroundShape = new CardShapeDrawable();
        // Runs after foregroundShape is created so the foreground receives the same model as the
        // background.
        applyShapeAppearance(shapeAppearanceModelBuilder.build());
        // Falls back to a standard interpolator and 300 ms durations when the theme defines none.
        this.checkInterpolator = ThemeUtils.resolveInterpolator(cardView.getContext(), 2130969773, Interpolators.standard);
        this.checkedDuration = ThemeUtils.resolveInteger(cardView.getContext(), 2130969763, 300);
        this.uncheckedDuration = ThemeUtils.resolveInteger(cardView.getContext(), 2130969762, 300);
        typedArray.recycle();
    }

    /**
     * Converts a corner size into the inset needed to clear that corner: rounded corners need (1 -
     * cos45) of their size, so 10 gives about 2.93; cut corners need half, so 10 gives 5; any
     * other treatment needs 0.
     */
    public static float cornerInset(AbstractDecoder cornerTreatment, float cornerSize) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1.0d - cos45) * ((double) cornerSize));
        }
        if (cornerTreatment instanceof CutCornerTreatment) {
            return cornerSize / 2.0f;
        }
        return 0.0f;
    }

    public final float computeShadowPadding() {
        // Takes the largest inset over all four corners. Bottom sizes come from cornerRadii
        // entries 1 and 2 when that array exists, and otherwise are resolved from the shape model
        // against the current bounds.
        float corner = cornerInset(this.shapeAppearance.topLeftCorner, this.backgroundShape.topLeftCornerSize());
        float corner2 = cornerInset(this.shapeAppearance.topRightCorner, this.backgroundShape.topRightCornerSize());
        float corner3 = cornerInset(this.shapeAppearance.bottomRightCorner, this.backgroundShape.cornerRadii != null ? this.backgroundShape.cornerRadii[1] : this.backgroundShape.state.shapeModel.bottomRightCornerSize.resolve(this.backgroundShape.boundsRect()));
        float corner4 = cornerInset(this.shapeAppearance.bottomLeftCorner, this.backgroundShape.cornerRadii != null ? this.backgroundShape.cornerRadii[2] : this.backgroundShape.state.shapeModel.bottomLeftCornerSize.resolve(this.backgroundShape.boundsRect()));
        return Math.max(corner, Math.max(corner2, Math.max(corner3, corner4)));
    }

    /**
     * Builds the ripple and the layer stack once and reuses them afterwards; changing rippleColor
     * later does not rebuild them. The icon at index 2 gets an id so setCheckedIcon can swap it in
     * place.
     */
    public final LayerDrawable buildRippleLayer() {
        if (this.rippleLayer == null) {
            this.rippleShape = new CardShapeDrawable(this.shapeAppearance);
            this.rippleLayer = new RippleDrawable(this.rippleColor, null, this.rippleShape);
        }
        if (this.layerDrawable == null) {
            this.layerDrawable = new LayerDrawable(new Drawable[]{this.rippleLayer, this.foregroundShape, this.contentDrawable});
            this.layerDrawable.setId(2, 2131362457);
        }
        return this.layerDrawable;
    }

    /**
     * Without compat padding every inset is 0. With it, i is 1.5 × max elevation and ceil is 1 ×
     * max elevation, each plus corner padding when shouldAddCornerPadding holds, rounded up;
     * elevation 4 with corner padding 2.93 gives i = ceil(8.93) = 9 and ceil = ceil(6.93) = 7.
     */
    public final NoMinimumInsetDrawable wrapForeground(Drawable drawable) {
        int ceil;
        int i;
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView.getUseCompatPadding()) {
            if (shouldAddCornerPadding()) {
                i = (int) Math.ceil((materialCardView.getMaxCardElevation() * 1.5f) + computeShadowPadding());
            } else {
                i = (int) Math.ceil((materialCardView.getMaxCardElevation() * 1.5f) + 0.0f);
            }
            if (shouldAddCornerPadding()) {
                ceil = (int) Math.ceil(materialCardView.getMaxCardElevation() + computeShadowPadding());
            } else {
                ceil = (int) Math.ceil(materialCardView.getMaxCardElevation() + 0.0f);
            }
        } else {
            ceil = 0;
            i = 0;
        }
        return new NoMinimumInsetDrawable(drawable, ceil, i, ceil, i);
    }

    /**
     * Positions the checked-icon layer and does nothing until the layer stack exists. With width
     * 100, contentPaddingLeft 8, contentPaddingRight 24 and no compat inset, end gravity gives
     * left 68 and right 8, other gravity left 8 and right 68; height is handled the same way for
     * bottom gravity.
     */
    public final void updateLayerInsets(int foregroundWidth, int foregroundHeight) {
        int right;
        int bottom;
        int left;
        int top;
        if (this.layerDrawable != null) {
            MaterialCardView materialCardView = this.cardView;
            int verticalInset;
            int horizontalInset;
            if (materialCardView.getUseCompatPadding()) {
                // Compat insets here are twice the wrapForeground values; elevation 4 without
                // corner padding gives vertical ceil(12) = 12 and horizontal ceil(8) = 8.
                verticalInset = (int) Math.ceil(((materialCardView.getMaxCardElevation() * 1.5f) + (shouldAddCornerPadding() ? computeShadowPadding() : 0.0f)) * 2.0f);
                horizontalInset = (int) Math.ceil((materialCardView.getMaxCardElevation() + (shouldAddCornerPadding() ? computeShadowPadding() : 0.0f)) * 2.0f);
            } else {
                verticalInset = 0;
                horizontalInset = 0;
            }
            // 0x800005 (8388613) is Android's Gravity.END mask, and 80 is Gravity.BOTTOM.
            if ((this.gravity & 0x800005) == 8388613) {
                left = foregroundWidth - this.contentPaddingLeft - this.contentPaddingRight - horizontalInset;
            } else {
                left = this.contentPaddingLeft;
            }
            if ((this.gravity & 80) == 80) {
                bottom = this.contentPaddingLeft;
            } else {
                bottom = foregroundHeight - this.contentPaddingLeft - this.contentPaddingRight - verticalInset;
            }
            if ((this.gravity & 0x800005) == 8388613) {
                right = this.contentPaddingLeft;
            } else {
                right = foregroundWidth - this.contentPaddingLeft - this.contentPaddingRight - horizontalInset;
            }
            if ((this.gravity & 80) == 80) {
                top = foregroundHeight - this.contentPaddingLeft - this.contentPaddingRight - verticalInset;
            } else {
                top = this.contentPaddingLeft;
            }
            // In right-to-left layout (direction 1) left and right swap, so end placement mirrors.
            if (materialCardView.getLayoutDirection() == 1) {
                int swapped = left;
                left = right;
                right = swapped;
            }
            this.layerDrawable.setLayerInset(2, left, top, right, bottom);
        }
    }

    /**
     * Does nothing without a checked icon. When animating, it runs from the current
     * checkedProgress to 1 or 0, with the duration scaled by the distance left: checking from 0.25
     * with a 300 ms setting takes 0.75 × 300 = 225 ms. Otherwise alpha jumps to 255 or 0 and
     * progress to 1 or 0.
     */
    public final void animateCheckedState(boolean isChecked, boolean animate) {
        Drawable defaultCheckedIcon = this.contentDrawable;
        if (defaultCheckedIcon != null) {
            float startAlpha = 0.0f;
            if (animate) {
                float endAlpha = isChecked ? 1.0f : 0.0f;
                float alpha = isChecked ? 1.0f - this.checkedProgress : this.checkedProgress;
                ValueAnimator valueAnimator = this.checkAnimator;
                if (valueAnimator != null) {
                    // The old animator is stopped before the new one replaces it, so only one is
                    // started per call.
                    valueAnimator.cancel();
                    this.checkAnimator = null;
                }

                this.checkAnimator = ValueAnimator.ofFloat(this.checkedProgress, endAlpha);
                this.checkAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 4));
                this.checkAnimator.setInterpolator(this.checkInterpolator);

                // A distance of 0, such as checking an already checked icon, gives a zero
                // duration.
                this.checkAnimator.setDuration((long) ((isChecked ? this.checkedDuration : this.uncheckedDuration) * alpha));

                this.checkAnimator.start();
                return;
            }
            defaultCheckedIcon.setAlpha(isChecked ? 255 : 0);
            if (isChecked) {
                startAlpha = 1.0f;
            }
            this.checkedProgress = startAlpha;
        }
    }

    /**
     * A non-null icon is mutated before tinting, so the tint does not change other users of the
     * same drawable, then its alpha is synced to cardView.l0 without animation.
     */
    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            this.contentDrawable = drawable.mutate();
            this.contentDrawable.setTintList(this.checkedIconTint);
            animateCheckedState(this.cardView.l0, false);
        } else {
            // Clearing the icon stores transparentDrawable, which is null on API 29 and above;
            // either way the layer is then replaced in place if the stack already exists.
            this.contentDrawable = transparentDrawable;
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(2131362457, this.contentDrawable);
        }
    }

    /**
     * Stores the model and pushes it to the background, and to the foreground and ripple shapes
     * when they exist; drawShadowFallback is set exactly when the background is not a round rect.
     */
    public final void applyShapeAppearance(ShapeModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;

        CardShapeDrawable background = this.backgroundShape;
        background.setShapeAppearanceModel(shapeAppearanceModel);
        background.drawShadowFallback = !background.isRoundRect();

        CardShapeDrawable foregroundLayer = this.foregroundShape;
        if (foregroundLayer != null) {
            foregroundLayer.setShapeAppearanceModel(shapeAppearanceModel);
        }
        CardShapeDrawable ripple = this.rippleShape;
        if (ripple != null) {
            ripple.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Corner padding applies only when overlap prevention, a round-rect background and compat
     * padding all hold.
     */
    public final boolean shouldAddCornerPadding() {
        MaterialCardView materialCardView = this.cardView;
        return materialCardView.getPreventCornerOverlap() && this.backgroundShape.isRoundRect() && materialCardView.getUseCompatPadding();
    }

    /**
     * The card counts as clickable if it is itself, or else if the view reached by climbing
     * parents while each view duplicates its parent's state is; the climb stops at a view that
     * does not, or whose parent is not a View.
     */
    public final boolean hasClickableTarget() {
        View view = this.cardView;
        if (view.isClickable()) {
            return true;
        }
        while (view.isDuplicateParentStateEnabled() && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    /**
     * The view is touched only when the chosen drawable changes. An existing InsetDrawable
     * foreground keeps its insets and just swaps its inner drawable; otherwise a newly wrapped
     * drawable is installed.
     */
    public final void updateForeground() {
        Drawable previous = this.foreground;
        Drawable drawable;
        if (hasClickableTarget()) {
            drawable = buildRippleLayer();
        } else {
            drawable = this.foregroundShape;
        }
        this.foreground = drawable;
        if (previous != drawable) {
            View view = this.cardView;
            if (view.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) view.getForeground()).setDrawable(drawable);
            } else {
                view.setForeground(wrapForeground(drawable));
            }
        }
    }

    public final void updateInsets() {
        float padding;
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView.getPreventCornerOverlap() && !this.backgroundShape.isRoundRect()) {
            // Non-round shapes get corner padding whenever overlap prevention is on, even without
            // compat padding.
            padding = computeShadowPadding();
        } else if (shouldAddCornerPadding()) {
            padding = computeShadowPadding();
        } else {
            padding = 0.0f;
        }
        // Subtracts (1 - cos45) × card radius when overlap prevention and compat padding are both
        // on, then truncates toward zero; padding 2.93 with radius 10 gives 2.93 - 2.93 = 0.
        int inset = (int) ((padding) - (materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding() ? (float) ((1.0d - cos45) * ((double) materialCardView.getCardViewRadius())) : 0.0f));
        Rect rect = this.contentBounds;
        // The same inset is added to every side of contentBounds before the result goes to
        // cardView.b.
        materialCardView.b(rect.left + inset, rect.top + inset, rect.right + inset, rect.bottom + inset);
    }

    /**
     * The wrapped background shape is installed only if no background has been set, while the
     * current foreground is rewrapped on every call.
     */
    public final void updateBackground() {
        boolean isBackgroundSet = this.backgroundSet;
        MaterialCardView materialCardView = this.cardView;
        if (!isBackgroundSet) {
            materialCardView.setBackgroundInternal(wrapForeground(this.backgroundShape));
        }
        materialCardView.setForeground(wrapForeground(this.foreground));
    }
}
