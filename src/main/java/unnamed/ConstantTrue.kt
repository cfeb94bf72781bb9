/*
 * Predicate that only checks its argument is a FilterItem, then returns true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ConstantTrue(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        o as FilterItem
        return true
    }
}
