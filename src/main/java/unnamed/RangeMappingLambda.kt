/*
 * Maps a number to a Double through one of the owner's converters, clamping to the owner's range
 * on the input side or the output side depending on the branch.
 */
package unnamed

/**
 * Branch 0 clamps the input to the owner's min/max and converts it with `from`;
 * any other branch converts the input with `to` and clamps the result.
 */
class RangeMappingLambda(val owner: RangeMapper, val branch: Int) : Function1<Number, Double> {
    override operator fun invoke(value: Number): Double {
        when(branch) {
            0 -> {
                // coerceIn throws IllegalArgumentException if owner.min exceeds owner.max. With
                // min 0 and max 10, an input of 15 becomes 10 before from converts it, so the
                // returned value itself is unclamped.
                val constrained = value.toDouble().coerceIn(owner.min, owner.max)
                return owner.from.convert(constrained)
            }
            else -> {
                val converted = owner.to.convert(value.toDouble())
                // The clamp comes last here, so this branch always returns a value between min and
                // max; a conversion yielding 15 with max 10 returns 10.
                return converted.coerceIn(owner.min, owner.max)
            }
        }
    }
}
