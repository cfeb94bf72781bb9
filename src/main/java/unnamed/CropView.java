package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/// the image of the cropper: zoomed around a point, and moved so that it always covers the crop area (the view)
public class CropView extends ImageView {
    private final Matrix imageMatrix = new Matrix();
    private final float[] values = new float[9];

    public CropView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    private float currentScale() {
        imageMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /// sets the image's scale to scale, the point centerX, centerY of the view staying in place
    public void zoomTo(float scale, float centerX, float centerY) {
        float factor = scale / currentScale();
        imageMatrix.postScale(factor, factor, centerX, centerY);
        setImageMatrix(imageMatrix);
    }

    /// scales the image up and moves it until it covers the crop area; the move is made at once, animate or not
    public void setImageToWrapCropBounds(boolean animate) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF crop = new RectF(0, 0, getWidth(), getHeight());
        RectF image = imageBounds(drawable);
        float cover = Math.max(crop.width() / image.width(), crop.height() / image.height());
        if (cover > 1) {
            imageMatrix.postScale(cover, cover, crop.centerX(), crop.centerY());
            image = imageBounds(drawable);
        }
        float dx = image.left > crop.left ? crop.left - image.left : Math.max(0, crop.right - image.right);
        float dy = image.top > crop.top ? crop.top - image.top : Math.max(0, crop.bottom - image.bottom);
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    private RectF imageBounds(Drawable drawable) {
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(bounds);
        return bounds;
    }
}
