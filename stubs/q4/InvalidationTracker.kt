// Stand-in for Room's InvalidationTracker, the type of the shrunk RoomDatabase's field `e` (not
// served under this name): it builds observable results (RoomTrackingLiveData) and re-runs the observed ones after
// every committed write.
package q4

import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArraySet

class InvalidationTracker internal constructor() {
    internal val observed = CopyOnWriteArraySet<RoomTrackingLiveData<*>>()

    // Set on the thread that takes a write statement (d0_2.a), read when its transaction ends.
    private val written = ThreadLocal<Boolean>()

    internal fun wrote() = written.set(true)

    /**
     * [tables] are the tables the query reads and [inTransaction] asks Room for its transaction
     * executor. Here every committed write re-runs each observed query, on the main thread in
     * order, which covers both.
     */
    fun <T> b(tables: Array<String>, inTransaction: Boolean, callable: Callable<T>): RoomTrackingLiveData<T> =
        RoomTrackingLiveData(this, callable)

    internal fun ended(committed: Boolean) {
        val changed = written.get() == true
        written.remove()
        if (committed && changed) observed.forEach { it.refresh() }
    }
}
