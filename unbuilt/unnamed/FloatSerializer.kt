package unnamed

object FloatSerializer : ClassSerializer2<Float> {
    /**
     * Primitive descriptor under the Kotlin float type name, kind FLOAT.
     */
    override val descriptor: K81 = PrimitiveDescriptor("kotlin.Float", ValueKind.FLOAT)

    override fun serialize(encoder: XQ, value: Float) {
        encoder.z(value)
    }

    override fun deserialize(decoder: tI): Float = decoder.q()
}
