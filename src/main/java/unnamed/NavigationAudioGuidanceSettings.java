/*
 * Carries three nullable audio guidance settings and bases both equality and hashing on one
 * ordered list of them, so the two stay consistent.
 */
package unnamed;

import io.flutter.plugins.inapppurchase.MessagesPigeonUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NavigationAudioGuidanceSettings {
    public final Boolean bluetoothAudioEnabled;
    public final Boolean vibrationEnabled;
    public final AudioGuidanceMode guidanceType;

    public NavigationAudioGuidanceSettings(Boolean bluetoothAudioEnabled, Boolean vibrationEnabled, AudioGuidanceMode guidanceType) {
        this.bluetoothAudioEnabled = bluetoothAudioEnabled;
        this.vibrationEnabled = vibrationEnabled;
        this.guidanceType = guidanceType;
    }

    /**
     * The order is bluetooth, vibration, guidance type; a field added to the class must be added
     * here too, or equals and hashCode will ignore it.
     */
    public final List<Object> asList() {
        Boolean isVibrationEnabled = this.vibrationEnabled;
        AudioGuidanceMode guidanceType = this.guidanceType;
        return CollectionsKt.listOf(
                this.bluetoothAudioEnabled,
                isVibrationEnabled,
                guidanceType);
    }

    public final boolean equals(Object object) {
        // Anything not of this type is unequal before the identity check; identical references
        // match at once, and different ones are compared element by element through the
        // deep-equality helper.
        return (object instanceof NavigationAudioGuidanceSettings)
                && (this == object
                || MessagesPigeonUtils.INSTANCE.deepEquals(
                        this.asList(),
                        ((NavigationAudioGuidanceSettings) object).asList()));
    }

    public final int hashCode() {
        return this.asList().hashCode();
    }

    public final String toString() {
        return "NavigationAudioGuidanceSettingsDto("
                + "isBluetoothAudioEnabled="
                + this.bluetoothAudioEnabled
                + ", "
                + "isVibrationEnabled="
                + this.vibrationEnabled
                + ", "
                + "guidanceType="
                + this.guidanceType
                + ")";
    }
}
