package unnamed

public class PlacementUpdateAction(
    val first: PlacementOwner,
    val second: ContinuationOwner,
    val third: Long,
) : Function0<Unit> {

    public override operator fun invoke() {
        val layoutDelegate = first.layoutDelegate
        // Prefer the parent's placement scope; fall back to the owner's scope when none is available.
        val scope = (
            if (!NodeUtils.isRoot(layoutDelegate.node) && !layoutDelegate.useOwnScope) {
                layoutDelegate.outer.parent?.lookahead?.placementScope
            } else {
                layoutDelegate.outer.parent?.placementScope
            }
            ) ?: (second as OwnerView).placementScope
        // Throws if the outer node has no lookahead, even when a placement scope was found above.
        val lookahead = layoutDelegate.outer.lookahead!!
        AnimationState2.placeAt(scope, lookahead, third)
    }
}
