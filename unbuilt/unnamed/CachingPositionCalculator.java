/*
 * Wraps another position calculator with a one-entry cache. A call whose window size, layout
 * direction and popup content size all match the previous call returns the stored result without
 * calling the delegate. Any mismatch recomputes through the delegate and replaces all four cached
 * fields.
 */
package unnamed;

public final class CachingPositionCalculator implements PositionCalculator {
    public BoxedSize cachedArg1;
    public Direction cachedKey;
    public BoxedSize cachedArg2;
    public BoxedOffset cachedResult;
    public final TypedHolder delegate;

    public CachingPositionCalculator(TypedHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long calculatePosition_llwVHH4(BoundsRect anchorBounds, long windowSize, Direction layoutDirection, long popupContentSize) {
        BoxedOffset cached = this.cachedResult;
        // All cached fields are null before the first call, so that call always reaches the
        // delegate; the direction is compared by reference with ==.
        if (cached != null) {
            BoxedSize firstSize = this.cachedArg1;
            if (firstSize != null) {
                if (BoxedSize.equalsValue(firstSize.value, windowSize) && this.cachedKey == layoutDirection) {
                    BoxedSize secondSize = this.cachedArg2;
                    if (secondSize != null) {
                        if (BoxedSize.equalsValue(secondSize.value, popupContentSize)) {
                            return cached.value;
                        }
                    }
                }
            }
        }
        long position = this.delegate.calculatePosition_llwVHH4(anchorBounds, windowSize, layoutDirection, popupContentSize);
        this.cachedArg1 = new BoxedSize(windowSize);
        this.cachedKey = layoutDirection;
        this.cachedArg2 = new BoxedSize(popupContentSize);
        this.cachedResult = new BoxedOffset(position);
        return position;
    }
}
