package unnamed

/** The JSON name of an enum constant, with other names that read as it too. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class EnumLabel(val value: String, val alternate: Array<String> = [])
