/*
 * Moves a node by a packed offset. When invoked, it binds the node to the given animation state,
 * then places it at position plus offset plus its apparent offset, with z 0 and the stored layer
 * block.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AddOffsetLambda(
    @JvmField val node: PlaceableNode,
    @JvmField val position: Long,
    @JvmField val offset: Long,
    @JvmField val layerBlock: LayerBlock
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Each half is added as an Int, so overflow wraps within 32 bits and the mask stops y from
     * carrying into x. For example, x 10, y 20 plus x 3, y -5 gives x 13, y 15.
     */
    override fun invoke(obj: Any?): Any {
        val animationState2 = obj as AnimationState2
        val position = this.position
        val offset = this.offset
        val node = this.node
        AnimationState2.bind(node, animationState2)
        // Adds the two packed offsets: x in the high 32 bits, y in the low 32 bits
        node.placeAt(
            OffsetMath.plus(
                ((position shr 32).toInt() + (offset shr 32).toInt()).toLong() shl 32
                    or (((position and 0xffffffffL).toInt() + (offset and 0xffffffffL).toInt()).toLong() and 0xffffffffL),
                node.apparentOffset
            ),
            0.0f,
            layerBlock
        )
        return Unit
    }
}
