package unnamed

/** The handlers registered so far, in order of registration. */
class HandlerRegistryImpl : HandlerRegistry {
    /** One registration: its key (0 for one made by name alone), its name or null, its operation and handler. */
    class Registration(val key: Int, val name: String?, val operation: DefaultOperation?, val handler: Function<*>)

    val registrations = ArrayList<Registration>()

    fun addHandler(key: Int, name: String?, operation: DefaultOperation, handler: Function4<*, *, *, *, *>) {
        registrations.add(Registration(key, name, operation, handler))
    }

    fun addNamedHandler(name: String?, handler: Function3<*, *, *, *>) {
        registrations.add(Registration(0, name, null, handler))
    }
}
