// Stand-in for firebase-messaging's FcmBroadcastProcessor under its shrunk member name d, which no
// served firebase-messaging has (the real library stays off the class path).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {

    private FcmBroadcastProcessor() {
    }

    /** The continuation over a finished task: its result; a failed task throws its exception. */
    public static Object d(Task task) {
        return task.getResult();
    }
}
