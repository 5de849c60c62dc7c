// Stand-in for the shrunk name of Room's RoomTrackingLiveData (not served under this name): a
// LiveData over androidx.lifecycle that runs its query when observed and again after every
// committed write, on the main looper.
package q4

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import java.util.concurrent.Callable

class b0_2<T> internal constructor(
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
