package app.launcher

/** Bit tests on a list row's state bits (AppItemRow.flags). */
object RowFlags {
    @JvmStatic
    fun isSet(flags: Long, bit: Int): Boolean = (flags ushr bit) and 1L != 0L
}
