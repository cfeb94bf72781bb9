package unnamed

import android.view.View
import android.view.ViewGroup
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.PathComponent
import com.facebook.appevents.codeless.internal.PathComponent.MatchBitmaskType
import com.facebook.appevents.codeless.internal.ViewHierarchy

/** A codeless event binding: the event and the view parameters it reads. */
typealias BindingSpec = EventBinding

/** A view that a codeless path reached, with the key of the place it was found at. */
class MatchedView(private val view: View, val viewMapKey: String) {
    fun getView(): View? = view
}

/** Finds the views under a view that a codeless path names. */
object ViewPathMatcher {
    /**
     * Follows [path] from [view], which stands for component [level] as child [index] of its
     * parent (-1 for the root). A component names a view by class and place among its visible
     * siblings, and by id, text, tag, description or hint as its bitmask says; ".." steps to the
     * parent's children and "." takes the view itself. Returns every view that ends the path.
     */
    @JvmStatic
    fun findViewsByPath(view: View, path: List<PathComponent>, level: Int, index: Int, mapKey: String): List<MatchedView> {
        val key = "$mapKey.$index"
        if (level >= path.size) return listOf(MatchedView(view, key))
        val component = path[level]
        return when {
            component.className == ".." -> (view.parent as? ViewGroup)?.let { children(it, path, level + 1, key) } ?: emptyList()
            component.className == "." -> listOf(MatchedView(view, key))
            !matches(view, component, index) -> emptyList()
            level == path.size - 1 -> listOf(MatchedView(view, key))
            view is ViewGroup -> children(view, path, level + 1, key)
            else -> emptyList()
        }
    }

    private fun children(group: ViewGroup, path: List<PathComponent>, level: Int, key: String): List<MatchedView> {
        val visible = (0 until group.childCount).map(group::getChildAt).filter { it.visibility == View.VISIBLE }
        return visible.flatMapIndexed { i, child -> findViewsByPath(child, path, level, i, key) }
    }

    private fun matches(view: View, component: PathComponent, index: Int): Boolean {
        val className = component.className
        if (view.javaClass.name != className && view.javaClass.simpleName != className.substringAfterLast('.')) return false
        if (component.index != -1 && component.index != index) return false
        val mask = component.matchBitmask
        fun checks(type: MatchBitmaskType) = mask and type.value != 0
        return (!checks(MatchBitmaskType.ID) || view.id == component.id) &&
            (!checks(MatchBitmaskType.TEXT) || ViewHierarchy.getTextOfView(view) == component.text) &&
            (!checks(MatchBitmaskType.TAG) || view.tag?.toString() == component.tag) &&
            (!checks(MatchBitmaskType.DESCRIPTION) || view.contentDescription?.toString() == component.description) &&
            (!checks(MatchBitmaskType.HINT) || ViewHierarchy.getHintOfView(view) == component.hint)
    }
}

/** Reads the text a view shows. */
object ViewTextReader {
    @JvmStatic
    fun textOf(view: View): String = ViewHierarchy.getTextOfView(view)
}
