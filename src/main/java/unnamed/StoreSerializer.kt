package unnamed

/** The files' name for DataStore's Serializer, which reads and writes a store's value. */
typealias StoreSerializer<T> = androidx.datastore.core.Serializer<T>
