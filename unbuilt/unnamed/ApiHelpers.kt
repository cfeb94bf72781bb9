/*
 * Exposes single platform accessors and setters as static methods that take the target object as
 * an argument. They cover notification builders, predictive back events, activity options and
 * accessibility nodes.
 */
package unnamed

import android.app.ActivityOptions
import android.app.Notification
import android.view.accessibility.AccessibilityNodeInfo
import android.window.BackEvent

abstract class ApiHelpers {

	companion object {

		@JvmStatic
		fun clearShortCriticalText(builder:Notification.Builder) {
			builder.setShortCriticalText(null)
		}

		@JvmStatic
		fun getBackEventFrameTime(backEvent:BackEvent): Long {
			return backEvent.frameTimeMillis
		}

		@JvmStatic
		fun createBackEvent(touchX:Float, touchY:Float, progress:Float, swipeEdge:Int, frameTimeMillis:Long): BackEvent {
			return BackEvent(touchX, touchY, progress, swipeEdge, frameTimeMillis)
		}


		@JvmStatic
		fun setPassThroughOnTouchOutside(options:ActivityOptions, allow:Boolean) {
			return options.setAllowPassThroughOnTouchOutside(allow)
		}

		@JvmStatic
		fun getExpandedState(info:AccessibilityNodeInfo): Int {
			return info.expandedState
		}

		@JvmStatic
		fun getCheckedState(info:AccessibilityNodeInfo): Int {
			// The checked state comes back as an Int rather than a Boolean.
			return info.checked
		}

		@JvmStatic
		fun getSupplementalDescription(info:AccessibilityNodeInfo): CharSequence? {
			return info.supplementalDescription
		}

		@JvmStatic
		fun isRequiredField(info:AccessibilityNodeInfo): Boolean {
			return info.isFieldRequired
		}

	}

}
