/*
 * Builds a suspend TaskScope block that calls the owner's action.perform with null.
 */
package unnamed

fun resumeSuspend(owner: SessionOwner): suspend TaskScope.() -> Unit = {
    owner.action.perform(null)
}
