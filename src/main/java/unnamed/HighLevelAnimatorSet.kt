/*
 * Wraps an optional owner string and an AnimatorSet as a Cancelable, so cancelling posts
 * AnimatorSet.cancel() to the animator thread rather than running it on the caller's thread.
 */
package unnamed

import android.animation.AnimatorSet

import com.mapbox.common.Cancelable
import com.mapbox.maps.threading.AnimationThreadController

class HighLevelAnimatorSet(owner: String?, animatorSet: AnimatorSet) :
    Cancelable {

    @JvmField
    val owner: String?
    @JvmField
    val animatorSet: AnimatorSet = animatorSet

    init {
        this.owner = owner
    }

    override fun cancel() {
        AnimationThreadController.postOnAnimatorThread { animatorSet.cancel() }
    }

    override fun hashCode(): Int {
        // A null owner adds 0 here, so two wrappers with null owners and the same set hash alike
        // and compare equal.
        var result = owner?.hashCode() ?: 0
        result = 31 * result + animatorSet.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HighLevelAnimatorSet) {
            return false
        }

        if (owner != other.owner) {
            return false
        }
        if (animatorSet != other.animatorSet) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "HighLevelAnimatorSet(owner=$owner, animatorSet=$animatorSet)"
    }
}
