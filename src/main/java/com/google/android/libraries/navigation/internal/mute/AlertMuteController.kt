/*
 * Tracks alert muting from three inputs: a stored mute level and a mute override flag, both
 * persisted in GmmSettings, and an in-memory suppressed flag. From these it derives a base level,
 * which is published on a flow, and an effective level, which decides whether an alert sounds.
 * Each of the three setters returns early when nothing would change. Otherwise it persists the new
 * state and calls notifyListeners, which refreshes the flow and posts one task per listener to the
 * UI executor. The public methods lock on this instance.
 */
package com.google.android.libraries.navigation.internal.mute

import com.google.android.libraries.navigation.internal.alert.AlertMuter
import com.google.android.libraries.navigation.internal.alert.AlertType
import com.google.android.libraries.navigation.internal.alert.MuteLevel
import com.google.android.libraries.navigation.internal.settings.GmmSettings
import com.google.android.libraries.navigation.internal.settings.SettingKeys
import java.util.HashSet
import java.util.concurrent.Executor
import kotlin.jvm.JvmField
import unnamed.FlowFactory
import unnamed.MutableFlow
import unnamed.MutableFlowImpl

/** Tracks the alert mute level and notifies listeners when it changes. */
class AlertMuteController(
    private val gmmSettings: GmmSettings, private val uiExecutor: Executor
) : AlertMuter {

    private val listeners = HashSet<MuteListener>()

    private var level = unmutedLevel
    private val levelFlow: MutableFlow = FlowFactory.mutableOf(level)
    private var muteOverride = gmmSettings.getBoolean(SettingKeys.MUTE_OVERRIDE, false)
    private var suppressed = false

    init {
        // A persisted id that MuteLevel.fromId does not recognize keeps UNMUTED. The flow is then
        // reset because it was created from the value held before loading.
        level = MuteLevel.fromId(gmmSettings.getInt(SettingKeys.MUTE_LEVEL, level.id)) ?: level
        (levelFlow as MutableFlowImpl).setValue(getBaseLevel())
    }

    private fun persistMuteOverride(value: Boolean) {
        this.muteOverride = value
        gmmSettings.setBoolean(SettingKeys.MUTE_OVERRIDE, value)
    }

    private fun persistLevel(level: MuteLevel) {
        this.level = level
        gmmSettings.setInt(SettingKeys.MUTE_LEVEL, level.id)
    }

    @Synchronized
    private fun notifyListeners() {
        (levelFlow as MutableFlowImpl).setValue(this.getBaseLevel())
        // Listeners run later on uiExecutor, not on the calling thread; the HashSet keeps a
        // listener added twice from being notified twice.
        for (listener in listeners) {
            uiExecutor.execute(NotifyListenerTask(listener))
        }
    }

    @Synchronized
    override fun getEffectiveLevel(): MuteLevel {
        // The stored level counts only while suppressed; with neither override nor suppression the
        // effective level is UNMUTED.
        return when {
            muteOverride -> mutedLevel
            suppressed -> this.level
            else -> unmutedLevel
        }
    }

    @Synchronized
    fun getBaseLevel(): MuteLevel {
        return when {
            muteOverride -> mutedLevel
            else -> this.level
        }
    }

    fun shouldAlert(alertType: AlertType): Boolean {
        synchronized(this) {
            // The alert fires only when its type's rank is strictly greater than the effective
            // level's rank, so equal ranks stay silent.
            return alertType.getMuteLevel().rank > getEffectiveLevel().rank
        }
    }

    @Synchronized
    override fun setMuteLevel(muteLevel: MuteLevel) {
        // Compares against the effective level. A non-muted level is stored only while suppressed;
        // otherwise just the override is cleared and the stored level stays.
        if (muteLevel == this.getEffectiveLevel()) {
            return
        }

        if (muteLevel == mutedLevel) {
            persistMuteOverride(true)
        } else {
            persistMuteOverride(false)
            if (suppressed) persistLevel(muteLevel)
        }
        notifyListeners()
    }

    @Synchronized
    override fun setUserMuteLevel(muteLevel: MuteLevel) {
        // Compares against the base level. Unlike setMuteLevel, it always stores a non-muted
        // level, whether or not alerts are suppressed.
        if (muteLevel == this.getBaseLevel()) {
            return
        }

        if (muteLevel == mutedLevel) {
            persistMuteOverride(true)
        } else {
            persistMuteOverride(false)
            persistLevel(muteLevel)
        }
        notifyListeners()
    }

    @Synchronized
    override fun setSuppressed(suppressed: Boolean) {
        if (this.suppressed == suppressed) {
            return
        }

        this.suppressed = suppressed
        notifyListeners()
    }

    @Synchronized
    fun addListener(listener: MuteListener) {
        listeners.add(listener)
    }

    companion object {
        @JvmField
        val mutedLevel = MuteLevel.MUTED

        @JvmField
        val unmutedLevel = MuteLevel.UNMUTED
    }
}
