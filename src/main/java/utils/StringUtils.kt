/*
 * @JvmStatic lets Java call it as StringUtils.removeLastChar, without going through INSTANCE.
 */
package utils

object StringUtils {
    /** The text without its last character ("" stays ""). */
    @JvmStatic
    fun removeLastChar(text: String): String = text.dropLast(1)
}
