/*
 * Checks the session mapping helpers under Robolectric: two resolvers turning a session state into
 * a result, a byte-buffer decoder, a logging join, and SessionStateMapper acting as a Firebase
 * component processor.
 */
package app.core

import android.util.Log
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRuntime
import com.saltosystems.justinmobile.sdk.util.commons.util.logger.AndroidLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.nio.ByteBuffer
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class SessionTest {

    /**
     * Builds a three-value state whose entries at positions 0 and 2, 1f and 3f, match the values
     * both resolvers are expected to return; only the crossing state varies between calls.
     */
    private fun context(crossing: CrossingState) =
        SessionContext(SessionState(floatArrayOf(1f, 2f, 3f), 0, 2, crossing))

    @Test
    fun sessionsResolveToTheirEndValuesAndCrossing() {
        // A CROSSED state yields true as the result's flag, while the NFC policy below yields
        // false for TOUCHED.
        assertEquals(SessionResult(1f, 3f, true), SessionStateMapper().resolve(context(CrossingState.CROSSED)))
        val policy = NfcSessionPolicy()
        assertEquals(SessionResult(1f, 3f, false), policy.resolve(context(CrossingState.TOUCHED)))
        assertTrue(policy.attemptNfc())
    }

    @Test
    fun mapperHelpers() {
        val buffer = ByteBuffer.wrap(ByteArray(10), 2, 6).slice()
        // The buffer is a zeroed six-byte view starting at offset 2; the expected Long carries 4
        // in its upper 32 bits and 2 in its lower ones, and decoding leaves the position at 3.
        assertEquals((4L shl 32) or 2L, SessionStateMapper.decodeUtf8Result(buffer, 5, 7, 3, 2))
        assertEquals(3, buffer.position())

        SessionStateMapper.logConcat("a", "b", AndroidLogger("Salto"))
        val log = ShadowLog.getLogsForTag("Salto").single()
        assertEquals(Log.DEBUG to "ab", log.type to log.msg)

        val registrar = ComponentRegistrar { listOf(Component.of("value", String::class.java)) }
        val runtime = ComponentRuntime.builder(Executor { it.run() })
            .addComponentRegistrar(registrar).setProcessor(SessionStateMapper()).build()
        assertEquals("value", runtime.get(String::class.java))
    }
}
