package unnamed

/** Marks the flat light's builder interface. */
interface LightProperties
