package unnamed

import java.lang.reflect.Modifier

object Value {
    /** Why instances of the type can't be made without a constructor, or null when they can. */
    @JvmStatic
    fun checkInstantiable(type: Class<*>): String? = when {
        Modifier.isInterface(type.modifiers) -> "Interfaces can't be instantiated: " + type.name
        Modifier.isAbstract(type.modifiers) -> "Abstract classes can't be instantiated: " + type.name
        else -> null
    }
}
