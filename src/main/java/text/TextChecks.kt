package text

/**
 * A null on either side is false, even when both are null. "  a " matches "a".
 */
object TextChecks {
    /** Whether both are given and equal once trimmed. */
    fun matches(value: String?, expected: String?): Boolean =
        value != null && expected != null && value.trim() == expected.trim()
}
