package unnamed

import kotlinx.serialization.modules.SerializersModule

/** Settings of the Bundle encoder and decoder: the serializers module they look contextual types up in. */
class BundleConfig(@JvmField val module: SerializersModule)
