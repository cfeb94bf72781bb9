/*
 * Joins two modifiers into one chain. foldIn visits every element of first and then every element
 * of second, foldOut walks the same elements in reverse order, and any and all short-circuit
 * across the two halves.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * A [Modifier] that combines two modifiers; [first] is folded in before [second].
 */
class CombinedModifier(
    val first: Modifier,
    val second: Modifier,
) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        second.foldIn(first.foldIn(initial, operation), operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        first.foldOut(second.foldOut(initial, operation), operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean =
        first.any(predicate) || second.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean =
        first.all(predicate) && second.all(predicate)

    override fun equals(other: Any?): Boolean =
        other is CombinedModifier && first == other.first && second == other.second

    /**
     * Swapping first and second usually changes the hash, which matches equals treating the pair
     * as ordered.
     */
    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    /**
     * Elements are listed in foldIn order, comma separated inside brackets, for example "[a, b]".
     */
    override fun toString() = "[" + foldIn("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
