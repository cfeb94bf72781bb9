/*
 * Exercises GlMesh reference-counted upload and release, VertexBuffer size checks,
 * ColoredTextureState program reuse, ItemGroup copying and the IntPair and IntQuad value types.
 */
package com.google.android.libraries.geo.mapcore.renderer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RendererTest {
    @Test
    fun meshUploadsOnFirstAcquireAndFreesOnLastRelease() {
        val context = bk()
        val pool = i()
        // 60 floats are 240 bytes, exactly 10 vertices of 24 bytes.
        val vertices = VertexBuffer(FloatArray(60), 10, 24)
        val mesh = GlMesh("quad", vertices, 0x91, 4, shortArrayOf(0, 1, 2, 2, 1, 3), 6, pool)
        assertEquals(12, mesh.offset10)
        assertEquals(20, mesh.offset880)
        // 240 vertex bytes plus 6 short indices of 2 bytes each gives 252.
        assertEquals(10 * 24 + 6 * 2, mesh.totalBytes)

        // Only the first acquire uploads; the second reuses the same handle, and each acquire
        // needs a matching release.
        mesh.acquire(context)
        val uploaded = mesh.vertexHandle
        assertTrue(uploaded.a() && mesh.indexHandle.a())
        assertEquals("quad", uploaded.label)
        mesh.acquire(context)
        assertSame(uploaded, mesh.vertexHandle)

        mesh.release(false)
        assertSame(uploaded, mesh.vertexHandle)
        // This second release is the last one, so both handles return to bl.a and the context is
        // dropped; one more release throws.
        mesh.release(false)
        assertSame(bl.a, mesh.vertexHandle)
        assertSame(bl.a, mesh.indexHandle)
        assertNull(mesh.context)
        assertThrows(IllegalStateException::class.java) { mesh.release(false) }
    }

    @Test
    fun meshWithoutPoolUploadsThroughTheContext() {
        val mesh = GlMesh("strip", FloatArray(15), 0x11, null)
        // setKeepData must come before the first acquire; after it, the call throws.
        mesh.setKeepData(true)
        mesh.acquire(bk())
        assertTrue(mesh.vertexHandle.a())
        assertFalse(mesh.indexHandle.a())
        assertThrows(IllegalStateException::class.java) { mesh.setKeepData(false) }
        mesh.release(false)
        mesh.acquire(bk())
        // Data kept only for the first upload: a later acquire uploads nothing.
        assertSame(bl.a, mesh.vertexHandle)
    }

    @Test
    fun vertexFormatAndCapacityAreChecked() {
        val mismatch = assertThrows(IllegalArgumentException::class.java) {
            // 40 bytes of ints fit 2 vertices of 20 bytes exactly, so the failure comes from the
            // format check, not from capacity.
            GlMesh("bad", VertexBuffer(IntArray(10), 2, 20), 0x01, 4, null, 0, null)
        }
        assertEquals("Mismatched vertex format and vertex size bytes", mismatch.message)
        // 16 bytes of ints are fewer than 2 × 12 = 24, as the message reports.
        val small = assertThrows(IllegalArgumentException::class.java) { VertexBuffer(IntArray(4), 2, 12) }
        assertEquals("Byte capacity 16, count 2, size in bytes 12", small.message)
        assertThrows(IllegalArgumentException::class.java) { VertexBuffer(ByteArray(12), 2, 6) }
    }

    @Test
    fun coloredTextureStateBindsItsProgram() {
        val state = ColoredTextureState()
        // c() stays false until the first b() call, and the program l made then is kept across
        // later calls, even after a colour change.
        assertFalse(state.c())
        val bindings = ai()
        bindings.bind(0, fd())
        val identity = FloatArray(16)
        state.b(bk(), bindings, u(), identity, identity, identity)
        assertTrue(state.c())
        val program = state.l
        state.setColor(1f, 0f, 0f, 1f)
        state.b(bk(), ai(), u(), identity, identity, identity)
        assertSame(program, state.l)
    }

    @Test
    fun itemGroupCopyDropsItemsWhoseAtlasEntryIsGone() {
        val atlas = ew.Atlas()
        atlas.put("a", Any())
        atlas.put("b", Any())
        val wide = ew(atlas, "a", 30f, 5f)
        val tall = ew(atlas, "b", 10f, 12f)
        val group = ItemGroup(listOf(wide, null, tall))
        // The maxima come from different items, 30 from wide and 12 from tall, and null slots are
        // allowed.
        assertEquals(30f, group.maxWidth)
        assertEquals(12f, group.maxHeight)

        tall.c()
        // After tall.c() the copy keeps all three slots but nulls the third, so the height maximum
        // drops to 5; index 7 is out of range and also gives null.
        val copy = ItemGroup(group)
        assertEquals(3, copy.size)
        assertSame(wide, copy.getItem(0))
        assertNull(copy.getItem(2))
        assertNull(copy.getItem(7))
        assertEquals(5f, copy.maxHeight)
        assertNotSame(group, copy)
        assertFalse(group == copy)
    }

    @Test
    fun valuesPrintAndCompare() {
        assertEquals("{3, 4}", IntPair(3, 4).toString())
        assertEquals(IntPair(3, 4), IntPair(3, 4))
        // IntQuad prints its fourth value before its third.
        assertEquals("1,2,4,3", IntQuad(1, 2, 3, 4).toString())
        assertEquals(9, IntQuad().withV2(9).v2)
    }
}
