package unnamed

/** A unique marker object, told apart by identity; [name] is shown in its toString. */
class NamedToken(@JvmField val name: String, @JvmField val kind: Int) {
    override fun toString() = "<$name>"
}
