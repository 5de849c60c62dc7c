package app.util;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import app.model.HashableValue;

/**
 * Task completion continuation utilities.
 */
public final class TaskContinuation implements Continuation {

    /**
     * Returns (hash of value + accumulator) * multiplier.
     */
    public static int combineHash(HashableValue value, int accumulator, int multiplier) {
        // int arithmetic wraps on overflow. Example: hash 5, accumulator 2 and multiplier 31 give
        // 217.
        int accumulated = accumulator + value.hashCode();
        return accumulated * multiplier;
    }

    /**
     * Appends prefix and delimiter to builder, appends the result to purpose
     * and returns a new builder that starts with keyValue.
     */
    public static StringBuilder appendAndReset(StringBuilder builder, String prefix, char delimiter, StringBuilder purpose, String keyValue) {
        // The passed builder is changed in place. Only the returned builder starts fresh, so
        // callers must keep using the return value.
        builder.append(prefix);
        builder.append(delimiter);
        purpose.append(builder.toString());
        return new StringBuilder(keyValue);
    }

    /**
     * Applies the FCM broadcast processor continuation.
     */
    @Override
    public Object then(Task task) {
        // The task is handed on unchanged to the processor.
        return FcmBroadcastProcessor.d(task);
    }
}
