/*
 * A Kotlin function reference to the two-argument StringPairEntry constructor. Invoking it casts
 * both arguments to String and builds a new entry.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class StringPairEntryConstructorRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return StringPairEntry(obj as String, obj2 as String)
    }

    companion object {
        /**
         * The shared instance declares arity 2 and the JVM constructor signature that takes two
         * Strings.
         */
        @JvmField
        val instance = StringPairEntryConstructorRef(
            2,
            StringPairEntry::class.java,
            "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;)V",
            0
        )
    }
}
