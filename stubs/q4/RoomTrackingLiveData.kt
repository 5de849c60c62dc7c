// Stand-in for Room's RoomTrackingLiveData, what the shrunk RoomDatabase's tracker hands out: a
// LiveData over androidx.lifecycle that runs its query when observed and again after every
// committed write, on the main looper.
package q4

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import java.util.concurrent.Callable

class RoomTrackingLiveData<T> internal constructor(
    private val tracker: InvalidationTracker,
    private val callable: Callable<T>,
) : LiveData<T>() {
    private val main = Handler(Looper.getMainLooper())
    private val run = Runnable { if (hasActiveObservers()) value = callable.call() }

    override fun onActive() {
        tracker.observed.add(this)
        refresh()
    }

    override fun onInactive() {
        tracker.observed.remove(this)
    }

    internal fun refresh() {
        main.removeCallbacks(run)
        main.post(run)
    }
}
