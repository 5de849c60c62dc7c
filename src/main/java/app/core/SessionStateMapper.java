/*
 * Resolves a session result from a context's state and returns a registrar's components as they
 * are, next to static helpers for UTF-8 decode bookkeeping and debug logging.
 */
package app.core;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.saltosystems.justinmobile.sdk.util.commons.util.logger.ILogger;

import io.ktor.utils.io.charsets.UTFKt;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Session state mapping and helper routines.
 */
public final class SessionStateMapper implements SessionResolver, ComponentRegistrarProcessor {

    /**
     * Moves the buffer to the given array position and builds the UTF-8 decode result.
     */
    public static long decodeUtf8Result(ByteBuffer buffer, int arrayPosition, int charsEnd, int charsStart, int requiredBytes) {
        ((Buffer) buffer).position(arrayPosition - buffer.arrayOffset());
        // The position set above is the array index minus arrayOffset, so index 10 with offset 4
        // gives position 6; the result is built from charsEnd minus charsStart and from
        // requiredBytes.
        return UTFKt.decodeUtf8Result(charsEnd - charsStart, requiredBytes);
    }

    public static void logConcat(String prefix, String message, ILogger logger) {
        logger.debug(new StringBuilder(prefix).append(message).toString());
    }

    @Override
    public SessionResult resolve(SessionContext context) {
        SessionState state = context.state;
        // Takes the state's values at its start and at its end, and marks the result crossed only
        // when the crossing state is CROSSED.
        return new SessionResult(state.valueAt(state.start), state.valueAt(state.end), state.getCrossing() == CrossingState.CROSSED);
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}
