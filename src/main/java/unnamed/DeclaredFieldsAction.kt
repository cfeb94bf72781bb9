/*
 * Gathers a class's enum constant fields and makes them accessible, packaged as a PrivilegedAction
 * so it can be run with privileges.
 */
package unnamed

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.security.PrivilegedAction

/** The enum constant fields of a class, made accessible. */
class DeclaredFieldsAction(@JvmField val kind: Int, @JvmField val type: Class<*>) : PrivilegedAction<Array<Field>> {
    override fun run(): Array<Field> {
        // Fields that are not enum constants are dropped, so a class without constants gives an
        // empty array.
        val fields = type.declaredFields.filter { it.isEnumConstant }.toTypedArray()
        AccessibleObject.setAccessible(fields, true)
        return fields
    }
}
