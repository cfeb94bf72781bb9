package unnamed

/** A map that keeps insertion order and takes null values only when allowed. */
class LinkedTreeMap(@JvmField val allowNullValues: Boolean) : LinkedHashMap<Any?, Any?>() {
    override fun put(key: Any?, value: Any?): Any? {
        if (value == null && !allowNullValues) throw NullPointerException("value == null")
        return super.put(key, value)
    }
}
