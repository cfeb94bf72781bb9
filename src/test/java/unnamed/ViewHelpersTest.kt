/*
 * Tests view helpers under Robolectric. These cover setting a view's frame, visibility and alpha
 * through ViewUtils, and collecting named views and on-screen bounds through TransitionImpl. They
 * also cover a ViewAnimationSet that reports once for all its views, a PopupDataObserver tied to a
 * ListPopup, and ViewContentCompat passing received content to a view's listener. Bounds and popup
 * checks attach views to an activity and idle the main looper so layout and window work have run.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.graphics.Rect
import android.view.ContentInfo
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewHelpersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun transitionUtilsMoveHideAndFadeViews() {
        val view = View(context)
        // Left, top, right and bottom of 10, 20, 110 and 70 give a 100 by 50 frame.
        ViewUtils.setLeftTopRightBottom(view, 10, 20, 110, 70)
        assertEquals(Rect(10, 20, 110, 70), Rect(view.left, view.top, view.right, view.bottom))
        ViewUtils.setTransitionVisibility(view, View.INVISIBLE)
        assertEquals(View.INVISIBLE, view.visibility)
        // A value written through the property must read back unchanged.
        ViewUtils.translationAlphaProperty.set(view, 0.25f)
        assertEquals(0.25f, ViewUtils.translationAlphaProperty.get(view))
    }

    @Test
    fun transitioningViewsAndScreenBounds() {
        val root = FrameLayout(context)
        val named = FrameLayout(context).apply { transitionName = "card" }
        val child = View(context).apply { transitionName = "title" }
        val unnamedChild = View(context)
        named.addView(child)
        named.addView(unnamedChild)
        root.addView(named)
        val found = ArrayList<View>()
        // Starting from the unnamed root is expected to find nothing, even though its descendants
        // carry transition names.
        TransitionImpl.collectTransitioningViews(found, root)
        assertTrue(found.isEmpty())
        TransitionImpl.collectTransitioningViews(found, named)
        // From the named group, the parent comes before its named child, and the unnamed child is
        // left out.
        assertEquals(listOf(named, child), found)

        val bounds = Rect(1, 2, 3, 4)
        // The views are not in a window yet, so the bounds are expected to stay as passed in.
        TransitionImpl.computeBoundsOnScreen(child, bounds)
        assertEquals(Rect(1, 2, 3, 4), bounds)

        // Gives the named group a 100 by 50 size, 10 from the left and 20 from the top of root.
        named.layoutParams = FrameLayout.LayoutParams(100, 50).apply { leftMargin = 10; topMargin = 20 }
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(root)
        // Scrolling root by 5 moves its content up, so named sits 20 - 5 = 15 below root on
        // screen.
        root.scrollTo(0, 5)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = IntArray(2)
        named.getLocationOnScreen(screen)
        TransitionImpl.computeBoundsOnScreen(named, bounds)
        // Bounds are the on-screen location plus the 100 by 50 layout size.
        assertEquals(Rect(screen[0], screen[1], screen[0] + 100, screen[1] + 50), bounds)
        assertEquals(15, screen[1] - IntArray(2).also { root.getLocationOnScreen(it) }[1])
    }

    @Test
    fun animationSetTellsItsListenerOnceForAllViews() {
        val events = ArrayList<String>()
        val set = ViewAnimationSet()
        // Two views animate, yet the listener must hear one start and one end for the whole set.
        set.listener = object : AnimatorEventListener {
            override fun onAnimationStart(view: View?) { events.add("start") }
            override fun onAnimationEnd(view: View?) { events.add("end") }
            override fun onAnimationCancel(view: View?) {}
        }
        set.duration = 100
        listOf(View(context), View(context)).forEach { view ->
            view.animate().alpha(0f)
            // Each handle wraps a view whose animator was set to fade alpha to 0.
            set.animators.add(ViewAnimationHandle(view))
        }
        set.start()
        assertTrue(set.started)
        // Idling one second outlasts the 100 ms duration, so both animations end and started
        // resets to false.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf("start", "end"), events)
        assertFalse(set.started)
    }

    @Test
    fun popupObserverReshowsOnlyAVisiblePopup() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(anchor)
        val popup = ListPopup(activity).apply { anchorView = anchor }
        val observer = PopupDataObserver(popup)
        // A change while the popup is not showing must not show it.
        observer.onChanged()
        assertFalse(popup.popupWindow.isShowing)
        popup.show()
        shadowOf(Looper.getMainLooper()).idle()
        // After show, a change keeps the popup showing, while invalidation dismisses it.
        observer.onChanged()
        assertTrue(popup.popupWindow.isShowing)
        observer.onInvalidated()
        assertFalse(popup.popupWindow.isShowing)
    }

    @Test
    fun receivedContentIsConsumedPassedBackOrWrapped() {
        val view = View(context)
        val clip = ClipData.newPlainText("label", "text")
        val payload = ClipContentCompat(ContentInfoHolder(ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).build()))
        // With no listener set, the very same payload comes back, meaning nothing was consumed.
        assertSame(payload, ViewContentCompat.performReceiveContent(view, payload))

        view.setOnReceiveContentListener(arrayOf("text/*")) { _, _ -> null }
        // A listener returning null consumes everything, so null comes back.
        assertNull(ViewContentCompat.performReceiveContent(view, payload))
        assertEquals(listOf("text/*"), ViewContentCompat.getReceiveMimeTypes(view).toList())

        val other = ContentInfo.Builder(clip, ContentInfo.SOURCE_DRAG_AND_DROP).build()
        view.setOnReceiveContentListener(arrayOf("text/*")) { _, _ -> other }
        // A listener returning other content gets it wrapped, so the result's source is the
        // drag-and-drop source from the returned info.
        val result = ViewContentCompat.performReceiveContent(view, payload)!!
        assertEquals(ContentInfo.SOURCE_DRAG_AND_DROP, result.compat.source)
    }
}
