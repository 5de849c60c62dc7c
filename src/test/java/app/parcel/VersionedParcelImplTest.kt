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
            n(1); r(42)
            n(2); u("two")
            n(3); o(true)
            n(4); p(byteArrayOf(1, 2))
            n(5); p(null)
            n(6); q("six")
            n(8); t(Point(3, 4))
            n(9); a().run { n(1); r(5); endField() }
            n(10); r(10)
            endField()
        }
        parcel.setDataPosition(0)
        VersionedParcelImpl(parcel).run {
            assertTrue(h(1)); assertEquals(42, i())
            assertTrue(h(2)); assertEquals("two", l())
            assertTrue(h(3)); assertTrue(e())
            assertTrue(h(4)); assertArrayEquals(byteArrayOf(1, 2), f())
            assertTrue(h(5)); assertNull(f())
            assertTrue(h(6)); assertEquals("six", g().toString())
            assertFalse(h(7))
            assertTrue(h(8)); assertEquals(Point(3, 4), k<Point>())
            assertTrue(h(9))
            a().run { assertTrue(h(1)); assertEquals(5, i()) }
            // Ids are ordered as numbers: 10 follows 9.
            assertTrue(h(10)); assertEquals(10, i())
        }
        parcel.setDataPosition(0)
        VersionedParcelImpl(parcel).run { assertTrue(h(6)); assertEquals("six", g().toString()) }
    }
}
