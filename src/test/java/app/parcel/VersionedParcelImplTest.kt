/*
 * Writes a parcel of id-tagged fields through VersionedParcelImpl, including a nested sub-parcel
 * and a gap at id 7, then reads it back to show fields are found by id, absent ids report false
 * and earlier fields can be skipped.
 */
package app.parcel

import android.graphics.Point
import android.os.Parcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersionedParcelImplTest {

    @Test
    fun fieldsAreFoundByIdSkippedAndNested() {
        val parcel = Parcel.obtain()
        VersionedParcelImpl(parcel).run {
            setOutputField(1); writeInt(42)
            setOutputField(2); writeString("two")
            setOutputField(3); writeBoolean(true)
            setOutputField(4); writeByteArray(byteArrayOf(1, 2))
            setOutputField(5); writeByteArray(null)
            setOutputField(6); writeCharSequence("six")
            setOutputField(8); writeParcelable(Point(3, 4))
            // The sub-parcel carries its own field 1 and is closed before the outer field 10
            // begins.
            setOutputField(9); createSubParcel().run { setOutputField(1); writeInt(5); endField() }
            setOutputField(10); writeInt(10)
            endField()
        }
        // Rewinds the shared parcel so a new reader starts from the first field.
        parcel.setDataPosition(0)
        VersionedParcelImpl(parcel).run {
            assertTrue(readField(1)); assertEquals(42, readInt())
            assertTrue(readField(2)); assertEquals("two", readString())
            assertTrue(readField(3)); assertTrue(readBoolean())
            assertTrue(readField(4)); assertArrayEquals(byteArrayOf(1, 2), readByteArray())
            assertTrue(readField(5)); assertNull(readByteArray())
            assertTrue(readField(6)); assertEquals("six", readCharSequence().toString())
            // Nothing was written under id 7, so the lookup answers false and the read of field 8
            // still succeeds.
            assertFalse(readField(7))
            assertTrue(readField(8)); assertEquals(Point(3, 4), readParcelable<Point>())
            assertTrue(readField(9))
            createSubParcel().run { assertTrue(readField(1)); assertEquals(5, readInt()) }
            // Ids are ordered as numbers: 10 follows 9.
            assertTrue(readField(10)); assertEquals(10, readInt())
        }
        parcel.setDataPosition(0)
        // A fresh reader asking for id 6 first passes over fields 1 to 5 without reading them.
        VersionedParcelImpl(parcel).run { assertTrue(readField(6)); assertEquals("six", readCharSequence().toString()) }
    }
}
