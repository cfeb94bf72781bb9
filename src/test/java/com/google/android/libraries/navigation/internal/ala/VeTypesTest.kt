/*
 * Checks that VisualElementType values compare by numeric id, whether made directly or taken from
 * i or VeTypeGroupA, and print as veType: followed by the id.
 */
package com.google.android.libraries.navigation.internal.ala

import com.google.android.libraries.navigation.internal.akz.VisualElementType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class VeTypesTest {
    @Test
    fun tablesHandOutIdsThatCompareByValue() {
        assertEquals(VisualElementType(279045), i.h)
        assertNotEquals(i.h, i.i)
        assertEquals(279044, i.i.a())
        assertEquals(VeTypeGroupA.VE_TYPE_209159, VisualElementType(209159))
        assertEquals("veType: 209159", VeTypeGroupA.VE_TYPE_209159.toString())
    }
}
