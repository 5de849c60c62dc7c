// Stand-in for the shrunk name of androidx.collection's ArrayMap (served under its own name): the
// served ArrayMap with the two index accessors the DAO calls.
package o

import androidx.collection.ArrayMap

class a_2<K, V>(capacity: Int) : ArrayMap<K, V>(capacity) {
    fun h(index: Int): K = keyAt(index)

    fun l(index: Int): V = valueAt(index)
}
