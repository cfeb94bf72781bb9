package unnamed

/**
 * Type is always "ambient". The id is fixed at construction.
 */
class StyleAmbientLight(@JvmField val lightId: String) : LightBase(), LightDescriptor {
    override fun getLightId(): String = lightId
    override fun getType(): String = "ambient"
}
