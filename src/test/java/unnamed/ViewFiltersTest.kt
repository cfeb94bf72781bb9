/*
 * Tests small function objects that switch on an integer tag. IdMatcher with tag 1 compares a
 * View's id and returns a boolean. With tags 0 and 2 it looks the id up through an ItemLookup and
 * returns the found view or null. ScrollChangeListener with tag 0 calls onViewportScrolled and
 * with tag 1 calls updateAnchor on its layout.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewFiltersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Implements both layout interfaces so one instance can serve either tag and record the order
     * of calls.
     */
    private class Tracking(context: Context) : FrameLayout(context), ScrollTrackingLayout, ScrollAnchoredLayout {
        val calls = mutableListOf<String>()
        override fun onViewportScrolled() { calls += "scrolled" }
        override fun updateAnchor() { calls += "anchor" }
    }

    @Test
    fun filtersSelectItemsAndViewsById() {
        assertEquals(true, ConstantTrue(1).invoke(object : FilterItem {}))
        val view = View(context).apply { id = 5 }
        assertEquals(true, IdMatcher(5, 1).invoke(view))
        assertEquals(false, IdMatcher(6, 1).invoke(view))
        val lookup = ItemLookup { if (it == 5) view else null }
        // The lookup finds id 5, so the view itself comes back.
        assertSame(view, IdMatcher(5, 0).invoke(lookup))
        assertEquals(null, IdMatcher(6, 2).invoke(lookup))
    }

    @Test
    fun scrollChangesReachTheLayoutOfTheirKind() {
        val layout = Tracking(context)
        // Tag 0 must reach onViewportScrolled and tag 1 updateAnchor, giving "scrolled" before
        // "anchor".
        ScrollChangeListener(layout, 0).onScrollChanged()
        ScrollChangeListener(layout, 1).onScrollChanged()
        assertEquals(listOf("scrolled", "anchor"), layout.calls)
    }

    @Test
    fun wrongItemTypesThrow() {
        // Arguments of the wrong type fail with ClassCastException instead of returning false. A
        // plain FrameLayout likewise fails, since it implements neither layout interface.
        assertThrows(ClassCastException::class.java) { ConstantTrue(1).invoke("item") }
        assertThrows(ClassCastException::class.java) { IdMatcher(5, 1).invoke("view") }
        assertThrows(ClassCastException::class.java) { ScrollChangeListener(FrameLayout(context), 0).onScrollChanged() }
    }
}
