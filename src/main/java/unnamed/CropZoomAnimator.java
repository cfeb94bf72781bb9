/*
 * Animates a crop view's zoom over 200 ms by posting itself again: each run eases the scale away
 * from the starting scale by up to the given difference, and the final run snaps the image to wrap
 * the crop bounds instead of zooming.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CropZoomAnimator implements Runnable {
    public final float mCenterX;
    public final float mCenterY;
    public final long mDuration;
    public final float mOldScale;
    /**
     * Held weakly so a pending animation does not keep the view alive; once the view is collected,
     * run returns without posting again.
     */
    public final WeakReference<CropView> mCropView;
    public final float mScaleDiffMul;
    public final long mStartTime;

    public CropZoomAnimator(CropView cropImageView, float oldScale, float scaleDiff, float centerX, float centerY) {
        this.mCropView = new WeakReference<>(cropImageView);
        this.mStartTime = System.currentTimeMillis();
        this.mDuration = 200L;
        this.mOldScale = oldScale;
        this.mScaleDiffMul = scaleDiff;
        this.mCenterX = centerX;
        this.mCenterY = centerY;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropView cropImageViewHelper = this.mCropView.get();
        if (cropImageViewHelper == null) {
            return;
        }
        // Elapsed time clamped to the duration; for example, 250 ms after the start gives 200,
        // which meets the end check below and finishes the animation.
        float fMin = Math.min(this.mDuration, System.currentTimeMillis() - this.mStartTime);
        long duration = this.mDuration;
        float fEase = CubicEasing.ease(fMin, this.mScaleDiffMul, (float) duration);
        if (fMin >= duration) {
            cropImageViewHelper.setImageToWrapCropBounds(true);
            return;
        }
        cropImageViewHelper.zoomTo(this.mOldScale + fEase, this.mCenterX, this.mCenterY);
        cropImageViewHelper.post(this);
    }
}
