/*
 * Replays one of two composables with the values captured at construction, for use when the
 * composition asks for a restart.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda

// Restart lambda shared by two composables; [variant] selects which one is invoked again.
class ComposeContentLambda(
    private val context: Context,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // OR-ing 1 sets the lowest bit of the captured changed mask before it goes to
                // updateChangedFlags; for example, a captured 6 becomes 7. The changedArg passed
                // in is converted to Int, but its value is not used.
                val flags = updateChangedFlags(changed or 1)
                Mdc3Theme(context, firstFlag, secondFlag, thirdFlag, content, composer, flags)
            }
            else -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val flags = updateChangedFlags(changed or 1)
                Content(context, firstFlag, secondFlag, thirdFlag, content, composer, flags)
            }
        }
    }
}
