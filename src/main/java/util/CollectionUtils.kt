/*
 * Copies any collection into a new ArrayList, typed as List or ArrayList.
 */
package util

object CollectionUtils {
    @JvmStatic
    fun <T> toList(items: Collection<T>): List<T> = ArrayList(items)

    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
}
