/*
 * Describes a light of type "flat" carrying the id given at construction.
 */
package unnamed

class StyleFlatLight(@JvmField val lightId: String) : LightBase(), LightProperties {
    override fun getType(): String {
        return "flat"
    }

    override fun getLightId(): String {
        return lightId
    }

}
