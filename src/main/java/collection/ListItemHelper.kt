/*
 * Reads a list element, giving null for a null list or an out-of-range index.
 */
package collection

/**
 * 列表安全取值：下标越界或列表为空时返回 null。
 */
object ListItemHelper {

    @JvmStatic
    fun <T> getItem(list: List<T>?, index: Int): T? = list?.getOrNull(index)
}
