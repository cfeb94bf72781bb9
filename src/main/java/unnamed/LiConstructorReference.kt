/*
 * Function reference to the LinkItem constructor that takes two strings, with a shared INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class LiConstructorReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both arguments must be Strings; any other type throws ClassCastException before a
        // LinkItem is built.
        val first = p1 as String
        val second = p2 as String
        return LinkItem(first, second)
    }

    companion object {
        @JvmField
        val INSTANCE = LiConstructorReference(2, LinkItem::class.java, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0)
    }
}
