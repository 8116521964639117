package checks

object NullChecks {
    /** Throws a NullPointerException when [value] is null. */
    @JvmStatic
    fun checkValue(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
