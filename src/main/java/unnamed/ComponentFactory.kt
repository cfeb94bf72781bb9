package unnamed

/** A provider that builds its component from other providers (a Dagger Factory). */
interface ComponentFactory : ComponentProvider
