/*
 * Covers three small pieces. A comparator orders list-layout children by the order value in their
 * EllipsizingListLayout params. A HandleSupplier wraps each handle its factory makes in a
 * HandleHolder. A ProtoMessage's builder edits a separate message while DEFAULT_INSTANCE keeps its
 * empty defaults.
 */
package unnamed

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.apps.gmm.base.views.linear.EllipsizingListLayout
import com.google.android.libraries.navigation.internal.xk.h
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationPiecesTest {
  @Test
  fun listChildrenSortByTheirLayoutOrder() {
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    val views = listOf(3, 1, 2).map { order ->
      View(context).apply { layoutParams = EllipsizingListLayout.LayoutParams(0, 0, order) }
    }
    // The unchecked cast lets ORDER sort a List<View>.
    @Suppress("UNCHECKED_CAST")
    val sorted = views.sortedWith(ListLayoutComparators.ORDER as Comparator<View>)
    assertEquals(listOf(1, 2, 3), sorted.map { ListLayoutOrder.INSTANCE.applyAsInt(it) })
  }

  @Test
  fun supplierWrapsEachNewHandle() {
    val supplier = HandleSupplier { object : h {} }
    val first = supplier.a() as HandleHolder
    assertEquals(11, first.kind)
    // The factory runs again on each call, so two holders in a row get different handles.
    assertNotSame(first.handle, (supplier.a() as HandleHolder).handle)
  }

  @Test
  fun protoMessageBuildsThroughItsBuilderWithoutChangingTheDefault() {
    val builder = ProtoMessage.DEFAULT_INSTANCE.u()
    assertTrue(builder is NavigationStub)
    (builder.b_2 as ProtoMessage).id_ = "trip"
    // The edit made through b_2 shows up in the built message, while DEFAULT_INSTANCE keeps its
    // empty id.
    val built = builder.w() as ProtoMessage
    assertEquals("trip", built.id_)
    assertEquals("", ProtoMessage.DEFAULT_INSTANCE.id_)
    // bo with 6 and null returns the default instance itself.
    assertSame(ProtoMessage.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE.bo(6, null))
    assertTrue(built.entries_.isEmpty())
  }
}
