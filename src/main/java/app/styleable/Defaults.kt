package app.styleable

/**
 * Values the config store starts with.
 */
object Defaults {
    const val agreementValue = false
    /**
     * Null means not set yet, which is different from false.
     */
    val shortFlag: Boolean? = null
    val fallbackFlag: Boolean? = null
}
