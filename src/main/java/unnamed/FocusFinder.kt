/*
 * Finds the view that should take focus next inside a ViewGroup for a given direction.
 * findNextFocus first follows the user-set next-focus chain, then collects every focusable in the
 * search root and hands them to findNextFocusAmong. That method turns the focused view or rect
 * into root coordinates. For forward and backward it sorts the candidates with the shared
 * comparator and steps through the sorted list; for left, up, right and down it runs a geometric
 * search. Scratch rects, the comparator and the focusables list are fields reused by every call,
 * so one instance must not run two searches at once.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import java.util.Collections

class FocusFinder {

	companion object {

		@JvmField
		val factory = IndexedFactory(6)

		// Places the focused rect on the bottom-right corner of the visible area
		@JvmStatic
		fun setFocusBottomRight(root:ViewGroup, focusedRect:Rect) {
			// Example: scrollY 100 and height 500 give bottom 600, so the rect becomes a zero-size
			// point at the far corner of what is scrolled into view.
			val bottom = root.scrollY + root.height
			val right = root.scrollX + root.width
			focusedRect.set(right, bottom, right, bottom)
		}
	}

	/**
	 * Scratch rects shared by all calls: tempRect holds the focused area in root coordinates,
	 * offsetRect the current best match and candidateRect each candidate in turn.
	 */
	val tempRect = Rect()

	val offsetRect = Rect()

	val candidateRect = Rect()

	/**
	 * The comparator keeps per-sort state that findNextFocusAmong clears after every sort.
	 */
	val sorter = FocusOrderComparator(FocusViewProvider(this))

	val focusables = ArrayList<View>()

	fun findNextFocusAmong(direction:Int, focusedRect:Rect?, focused:View?, root:ViewGroup, candidates:ArrayList<View>): View? {
		val rect = tempRect
		if(focused != null) {
			focused.getFocusedRect(rect)
			root.offsetDescendantRectToMyCoords(focused, rect)
		} else if(focusedRect != null) {
			rect.set(focusedRect)
		} else {
			// Without a focused view, start from the corner of the visible area opposite to the search direction
			when(direction) {
				// Backward starts from the top-left point in right-to-left layouts and from
				// bottom-right otherwise; forward mirrors this.
				View.FOCUS_BACKWARD -> if(root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
					rect.set(root.scrollX, root.scrollY, root.scrollX, root.scrollY)
				} else {
					setFocusBottomRight(root, rect)
				}
				View.FOCUS_FORWARD -> if(root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
					setFocusBottomRight(root, rect)
				} else {
					rect.set(root.scrollX, root.scrollY, root.scrollX, root.scrollY)
				}
				View.FOCUS_LEFT, View.FOCUS_UP -> setFocusBottomRight(root, rect)
				View.FOCUS_RIGHT, View.FOCUS_DOWN -> rect.set(root.scrollX, root.scrollY, root.scrollX, root.scrollY)
			}
		}

		// Left, up, right and down go to the geometric search here, so only forward and backward
		// reach the sort below; any other value throws.
		if(direction != View.FOCUS_BACKWARD && direction != View.FOCUS_FORWARD) {
			if(direction != View.FOCUS_LEFT && direction != View.FOCUS_UP &&
					direction != View.FOCUS_RIGHT && direction != View.FOCUS_DOWN) {
				throw IllegalArgumentException(StringFormats.withPrefix(direction, "Unknown direction: "))
			}
			return findNextFocusInAbsoluteDirection(direction, rect, focused, root, candidates)
		}

		val comparator = sorter
		try {
			// Clearing the comparator's collections in finally stops it from keeping views between
			// searches, even when the sort throws.
			comparator.setFocusables(candidates, root)
			Collections.sort(candidates, comparator)
		} finally {
			comparator.originalOrder.clear()
			comparator.chainHeads.clear()
			comparator.linkedViews.clear()
			comparator.nextFocusLinks.clear()
		}

		val size = candidates.size
		// With fewer than two candidates there is nowhere to move, so null is returned.
		if(size < 2) return null
		var next:View? = null
		when(direction) {
			View.FOCUS_FORWARD -> {
				next = if(focused != null) {
					// Takes the slot after the last occurrence and wraps around: with three
					// candidates and focused at index 2, or not in the list, the result is
					// candidates[0].
					val index = candidates.lastIndexOf(focused)
					if(index >= 0 && index + 1 < size) candidates[index + 1] else candidates[0]
				} else candidates[0]
			}
			View.FOCUS_BACKWARD -> {
				next = if(focused != null) {
					// Takes the slot before the first occurrence and wraps around: focused at
					// index 0, or absent, gives the last candidate.
					val index = candidates.indexOf(focused)
					if(index > 0) candidates[index - 1] else candidates[size - 1]
				} else candidates[size - 1]
			}
			View.FOCUS_LEFT, View.FOCUS_UP, View.FOCUS_RIGHT, View.FOCUS_DOWN ->
				next = findNextFocusInAbsoluteDirection(direction, tempRect, focused, root, candidates)
		}
		return next ?: candidates[size - 1]
	}

	fun findNextFocus(direction:Int, focused:View?, root:ViewGroup): View? {
		// An ancestor that blocks touchscreen focus limits the search to its own subtree
		var searchRoot:ViewGroup = root
		if(focused != null && focused !== root) {
			var parent = focused.parent
			var blockingGroup:ViewGroup? = null
			// Climbs until it reaches root. On touchscreen devices each blocking ancestor replaces
			// the previous one, so the one nearest the root wins. If the chain leaves ViewGroups
			// before reaching root, the search stays on root.
			while(parent is ViewGroup) {
				if(parent === root) {
					if(blockingGroup != null) searchRoot = blockingGroup
					break
				}
				if(parent.touchscreenBlocksFocus &&
						focused.context.packageManager.hasSystemFeature("android.hardware.touchscreen")) {
					blockingGroup = parent
				}
				parent = parent.parent
			}
		}

		var found:View? = null
		var next = ViewFocusUtils.findUserSetNextFocus(focused, searchRoot, direction)
		// A second pointer moving at half speed detects cycles in the user-set focus chain
		var slow = next
		var advanceSlow = false
		while(next != null) {
			// A chain member is accepted only if it is focusable, visible and allowed to take
			// focus in the current touch mode.
			if(next.isFocusable && next.visibility == View.VISIBLE &&
					(!next.isInTouchMode || next.isFocusableInTouchMode)) {
				found = next
				break
			}
			next = ViewFocusUtils.findUserSetNextFocus(next, searchRoot, direction)
			if(advanceSlow) {
				slow = if(slow != null) ViewFocusUtils.findUserSetNextFocus(slow, searchRoot, direction) else null
				// When the slow pointer meets the fast one, the chain loops with no acceptable
				// view, so the walk stops.
				if(slow === next) break
			}
			advanceSlow = !advanceSlow
		}

		if(found != null) return found

		try {
			focusables.clear()
			// In touch mode only views that are focusable in touch mode are collected.
			searchRoot.addFocusables(focusables, direction,
					if(searchRoot.isInTouchMode) View.FOCUSABLES_TOUCH_MODE else View.FOCUSABLES_ALL)
			return if(focusables.isNotEmpty()) findNextFocusAmong(direction, null, focused, searchRoot, focusables) else null
		} finally {
			// Clearing again drops the references to the collected views once the search ends.
			focusables.clear()
		}
	}

	fun findNextFocusInAbsoluteDirection(direction:Int, focusedRect:Rect, focused:View?, root:ViewGroup, candidates:ArrayList<View>): View? {
		// The initial best candidate lies just outside the focused rect, on the side opposite to the search direction
		val bestRect = offsetRect
		bestRect.set(focusedRect)
		when(direction) {
			// Example: focused from x 100 to 200 with FOCUS_LEFT gives a starting best from x 201
			// to 301, on the far side from the search direction.
			View.FOCUS_LEFT -> bestRect.offset(focusedRect.width() + 1, 0)
			View.FOCUS_UP -> bestRect.offset(0, focusedRect.height() + 1)
			View.FOCUS_RIGHT -> bestRect.offset(-focusedRect.width() - 1, 0)
			View.FOCUS_DOWN -> bestRect.offset(0, -focusedRect.height() - 1)
		}

		val size = candidates.size
		var closest:View? = null
		for(index in 0 until size) {
			val candidate = candidates[index]
			// The focused view and the root itself are never candidates; the check uses equals,
			// not identity.
			if(candidate != focused && candidate != root) {
				val candidateBounds = candidateRect
				candidate.getFocusedRect(candidateBounds)
				root.offsetDescendantRectToMyCoords(candidate, candidateBounds)
				val candidateArea = RectConversions.toGeometryRect(candidateBounds)
				val bestArea = RectConversions.toGeometryRect(bestRect)
				val focusedArea = RectConversions.toGeometryRect(focusedRect)
				val focusDirection = DirectionConversions.toFocusDirection(direction)
				if(BeamSearch.isBetterCandidate(candidateArea, bestArea, focusedArea, focusDirection?.value ?: 1)) {
					// A winner becomes the new reference, so each later candidate must beat it.
					bestRect.set(candidateBounds)
					closest = candidate
				}
			}
		}
		return closest
	}

}
