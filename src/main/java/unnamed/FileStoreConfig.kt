/*
 * Holds a store's serializer and file-producing function, alongside a companion-wide set of active
 * files and a separate lock object.
 */
package unnamed

class FileStoreConfig<T>(
    val serializer: StoreSerializer<T>,
    val produceFile: Function0<*>
) {
    val coordinatorProducer: Function1<*, *> = StoreLambdas.defaultCoordinatorProducer

    companion object {
        @JvmField
        val activeFiles = LinkedHashSet<Any?>()

        @JvmField
        val activeFilesLock = Any()
    }
}
