/*
 * Checks small string, hash and arithmetic helpers, and that TaskContinuation passes a completed
 * task's result through.
 */
package app.util

import app.config.ColorConfigHelper
import app.model.HashableValue
import app.text.TextSpec
import com.assaabloy.mobilekeys.api.analytics.AnalyticsHelper
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.concurrent.Executor

class TextHelpersTest {

    @Test
    fun concatenationAndHashHelpers() {
        assertEquals(TextSpec("ab=c"), StringConcatHelper.concatAndWrap("a", "b", '=', "c", TextSpec.TextSpecFactory()))
        assertEquals("a-b", StringConcatHelper.joinWithChar("a", '-', "b"))
        // The expected 217 equals 7 × 31.
        assertEquals(217, TaskContinuation.combineHash(HashableValue(5), 2, 31))
        val purpose = StringBuilder(">")
        // The returned builder holds only the last piece, while x, p and the colon end up appended
        // to the purpose builder.
        assertEquals("key", TaskContinuation.appendAndReset(StringBuilder("x"), "p", ':', purpose, "key").toString())
        assertEquals(">xp:", purpose.toString())
        assertEquals("pkeys", ColorConfigHelper.concatToBuilder("p", "key", "s").toString())
        assertEquals("ab", AnalyticsHelper.concat("a", "b"))
        assertEquals(5, AnalyticsHelper.subtract(7, 2, 10, 3, 2))
        // A zero second argument raises ArithmeticException.
        assertThrows(ArithmeticException::class.java) { AnalyticsHelper.subtract(7, 0, 10, 3, 2) }
    }

    @Test
    fun thenContinuesACompletedTaskWithItsResult() {
        // A direct executor runs the continuation inline, so the result is ready without waiting.
        val task = Tasks.forResult<Any>("done").continueWith<Any>(Executor { it.run() }, TaskContinuation())
        assertEquals("done", task.result)
    }
}
