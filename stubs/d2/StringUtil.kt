// Stand-in for Room's StringUtil under its shrunk package (not served under this name): the
// builder fetchReservationKeys grows its SQL in.
package d2

object StringUtil {
    @JvmStatic
    fun newStringBuilder(prefix: String): StringBuilder = StringBuilder(prefix)
}
