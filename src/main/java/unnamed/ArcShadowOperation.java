package unnamed;

/** The shadow drawn along an arc of a ShapePath. */
public final class ArcShadowOperation {
    public final ArcOperation arc;

    public ArcShadowOperation(ArcOperation arc) {
        this.arc = arc;
    }
}
