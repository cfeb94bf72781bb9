package unnamed

/** Marks the ambient light's builder interface. */
interface LightDescriptor
