package extension

/** The element at [index], or null outside the list. */
fun <T> List<T>.safeGet(index: Int): T? = getOrNull(index)
