/*
 * Tests a GenericArrayType implementation against gson's canonical form of the same array type. It
 * also tests a reflective instantiator that calls a static factory method with a fixed id.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GsonPiecesTest {
    @Test
    fun genericArrayTypesEqualGsonsOwnAndPrintAsJava() {
        val listOfStrings = object : TypeToken<MutableList<String>>() {}.type
        val type = GenericArrayTypeImpl(listOfStrings)
        val parsed = object : TypeToken<Array<MutableList<String>>>() {}.type
        // A canonicalized List<String>[] from a TypeToken must equal the hand-built type, and its
        // toString uses Java syntax.
        assertEquals(type, com.google.gson.internal.`$Gson$Types`.canonicalize(parsed))
        assertEquals("java.util.List<java.lang.String>[]", type.toString())
    }

    class Point(val x: Int)

    /**
     * make is static, so getMethod finds it and it can be invoked without a receiver. Its result
     * names the requested type and the id it received.
     */
    companion object {
        @JvmStatic
        fun make(type: Class<*>, id: Int): Any = "${type.simpleName}#$id"
    }

    @Test
    fun allocatorCallsTheFactoryOnlyForConcreteTypes() {
        // The fixed id 5 is passed on every call, giving "Point#5" for Point.
        val allocator = ReflectiveInstantiator(GsonPiecesTest::class.java.getMethod("make", Class::class.java, Int::class.java), 5)
        assertEquals("Point#5", allocator.newInstance(Point::class.java))
        // An interface is rejected before the factory is called, with an AssertionError naming the
        // type.
        val e = assertThrows(AssertionError::class.java) { allocator.newInstance(Runnable::class.java) }
        assertEquals("UnsafeAllocator is used for non-instantiable type: Interfaces can't be instantiated: java.lang.Runnable", e.message)
    }
}
