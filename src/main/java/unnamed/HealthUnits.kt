package unnamed

/** Units of the records' values, each compared in its base unit. */
enum class MassUnit(val grams: Double) { GRAMS(1.0) }

/** A mass, kept in its unit. */
class Mass private constructor(val value: Double, val unit: MassUnit) : Comparable<Mass> {
    val inGrams: Double get() = value * unit.grams

    override fun compareTo(other: Mass): Int = inGrams.compareTo(other.inGrams)
    override fun equals(other: Any?): Boolean = other is Mass && inGrams == other.inGrams
    override fun hashCode(): Int = inGrams.hashCode()
    override fun toString(): String = "$value ${unit.name.lowercase()}"

    companion object {
        @JvmStatic fun fromGrams(value: Number): Mass = Mass(value.toDouble(), MassUnit.GRAMS)

        /** The zero of each unit, the lower bound of a mass. */
        @JvmField val massUnits: Map<MassUnit, Mass> = MassUnit.values().associateWith { Mass(0.0, it) }
    }
}

enum class LengthUnit(val meters: Double) { METERS(1.0) }

/** A length, kept in its unit. */
class LengthValue private constructor(val value: Double, val unit: LengthUnit) : Comparable<LengthValue> {
    val inMeters: Double get() = value * unit.meters

    override fun compareTo(other: LengthValue): Int = inMeters.compareTo(other.inMeters)
    override fun equals(other: Any?): Boolean = other is LengthValue && inMeters == other.inMeters
    override fun hashCode(): Int = inMeters.hashCode()
    override fun toString(): String = "$value ${unit.name.lowercase()}"

    companion object {
        /** A length in meters. */
        @JvmStatic fun of(meters: Number): LengthValue = LengthValue(meters.toDouble(), LengthUnit.METERS)

        /** The zero of each unit, the lower bound of a length. */
        @JvmField val boundsByUnit: Map<LengthUnit, LengthValue> = LengthUnit.values().associateWith { LengthValue(0.0, it) }
    }
}

enum class VolumeUnit(val liters: Double) { LITERS(1.0) }

/** A volume, kept in its unit. */
class VolumeValue(value: Number, val unit: VolumeUnit) : Comparable<VolumeValue> {
    val value: Double = value.toDouble()
    val inLiters: Double get() = value * unit.liters

    override fun compareTo(other: VolumeValue): Int = inLiters.compareTo(other.inLiters)
    override fun equals(other: Any?): Boolean = other is VolumeValue && inLiters == other.inLiters
    override fun hashCode(): Int = inLiters.hashCode()
    override fun toString(): String = "$value ${unit.name.lowercase()}"

    companion object {
        /** The zero of each unit, the lower bound of a volume. */
        @JvmField val zeroByUnit: Map<VolumeUnit, VolumeValue> = VolumeUnit.values().associateWith { VolumeValue(0, it) }
    }
}

/** A speed in meters per second. */
data class SpeedValue(val metersPerSecond: Double)
