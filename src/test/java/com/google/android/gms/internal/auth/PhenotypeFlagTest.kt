/*
 * Checks parse on long, boolean, double and blocked-packages flags. Valid text yields the typed
 * value, while invalid text yields null and writes one log line under the tag PhenotypeFlag. The
 * log lines are compared in the order of the loop. The blocked-packages flag logs under its own
 * fixed name, not the "ignored" name it was built with.
 */
package com.google.android.gms.internal.auth

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PhenotypeFlagTest {

    /**
     * Takes bytes as ints for readability; flag 3 combines Base64.NO_PADDING and NO_WRAP, giving a
     * single unpadded line.
     */
    private fun base64(vararg bytes: Int) = Base64.encodeToString(ByteArray(bytes.size) { bytes[it].toByte() }, 3)

    @Test
    fun goodTextGivesTheValueAndBadTextNullWithALogLine() {
        val long = LongFlag(PhenotypeFlagFactory(), "long_flag", 0L, false)
        val bool = BooleanFlag(PhenotypeFlagFactory(), "bool_flag", false, false)
        val double = DoubleFlag(PhenotypeFlagFactory(), "double_flag", 0.0, false)
        val packages = BlockedPackagesFlag(PhenotypeFlagFactory(), "ignored", null, false, BlockedPackagesConfig())
        assertEquals(42L, long.parse("42"))
        assertEquals(true, bool.parse("true"))
        assertEquals(false, bool.parse("0"))
        assertEquals(1.5, double.parse("1.5"))
        // Tag 10 is field 1 as length-delimited, so 10, 1, 'a' is one package name of length 1.
        // Repeating it gives the list a, b.
        val blocked = packages.parse(base64(10, 1, 'a'.code, 10, 1, 'b'.code)) as BlockedPackages
        assertEquals(listOf("a", "b"), blocked.packages)

        // This field claims a length of 5 but holds only one byte, so protobuf parsing fails
        // partway.
        val truncated = base64(10, 5, 'a'.code)
        // "a" is too short to decode as Base64, while the truncated text decodes but fails as
        // protobuf; both must yield null.
        for ((flag, text) in listOf(long to "4x", bool to "maybe", double to "x", packages to "a", packages to truncated)) {
            assertNull(flag.parse(text))
        }
        val name = "getTokenRefactor__blocked_packages"
        assertEquals(
            listOf(
                "Invalid long value for long_flag: 4x", "Invalid boolean value for bool_flag: maybe",
                "Invalid double value for double_flag: x", "Invalid byte[] value for $name: a",
                "Invalid byte[] value for $name: $truncated",
            ),
            ShadowLog.getLogsForTag("PhenotypeFlag").map { it.msg },
        )
    }
}
