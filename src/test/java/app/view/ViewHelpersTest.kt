/*
 * Checks view helpers under Robolectric: descendant lookup by id, linear interpolation with
 * rounding, a table-driven interpolator, TransitionValues equality and text, and applying a
 * remote-config colour to a TextView.
 */
package app.view

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.transition.TransitionValues
import app.config.ColorConfigHelper
import app.interpolate.LookupInterpolator
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewHelpersTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun findDescendantViewSearchesBelowTheRootOnly() {
        val target = View(context).apply { id = 3 }
        val root = FrameLayout(context).apply {
            id = 1
            addView(View(context))
            addView(FrameLayout(context).apply { addView(target) })
        }
        assertSame(target, ViewUtils.findDescendantView(3, root))
        // The root's own id is not matched, only views beneath it.
        assertNull(ViewUtils.findDescendantView(1, root))
        // A leaf view has nothing below it, so even its own id is not found.
        assertNull(ViewUtils.findDescendantView(3, target))
    }

    @Test
    fun lerpAndRoundedLerp() {
        assertEquals(7.5f, ViewUtils.lerp(5f, 10f, 0.5f), 0f)
        // 10 + (20 − 10) × 0.25 = 12.5, which rounds up to 13.
        assertEquals(13, ViewUtils.roundedLerp(10, 20, 0.25f))
        // Results beyond the Int range saturate at its bounds instead of wrapping.
        assertEquals(Int.MAX_VALUE, ViewUtils.roundedLerp(0, 10, 1e9f))
        assertEquals(Int.MIN_VALUE, ViewUtils.roundedLerp(0, 10, -1e9f))
        // A NaN fraction cannot be rounded and throws.
        assertThrows(IllegalArgumentException::class.java) { ViewUtils.roundedLerp(0, 1, Float.NaN) }
    }

    @Test
    fun lookupInterpolatorClampsAndInterpolatesBetweenSteps() {
        // Five entries sit at inputs 0, 0.25, 0.5, 0.75 and 1.
        val interpolator = object : LookupInterpolator(floatArrayOf(0f, 0.1f, 0.5f, 0.9f, 1f)) {}
        // Inputs below 0 clamp to the first entry.
        assertEquals(0f, interpolator.getInterpolation(-1f), 0f)
        assertEquals(1f, interpolator.getInterpolation(1f), 0f)
        assertEquals(0.5f, interpolator.getInterpolation(0.5f), 1e-6f)
        // 0.6 lies 40% of the way from input 0.5 (entry 0.5) to 0.75 (entry 0.9), giving 0.5 + 0.4
        // × 0.4 = 0.66.
        assertEquals(0.66f, interpolator.getInterpolation(0.6f), 1e-5f)
    }

    @Test
    fun transitionValuesEqualityAndText() {
        val view = View(context)
        val values = TransitionValues(view).apply { this.values["alpha"] = 0.5f }
        val same = TransitionValues(view).apply { this.values["alpha"] = 0.5f }
        // Equality and hash depend on the view and the values map; the same map on another view is
        // unequal.
        assertEquals(values, same)
        assertEquals(values.hashCode(), same.hashCode())
        assertNotEquals(values, TransitionValues(View(context)).apply { this.values["alpha"] = 0.5f })
        // The text lists the hex hash, the view and each value on indented lines.
        assertEquals(
            "TransitionValues@${Integer.toHexString(values.hashCode())}:\n    view = $view\n    values:    alpha: 0.5\n",
            values.toString(),
        )
    }

    @Test
    fun applyRemoteColorSetsParsedColourAndKeepsItOnBadValue() {
        Firebase.remoteConfig.setDefaultsAsync(mapOf("title_color" to "#FF0000", "bad_color" to "reddish"))
        val text = TextView(context)
        ColorConfigHelper.applyRemoteColor(Firebase, "title_color", text)
        assertEquals(Color.RED, text.currentTextColor)
        // An unparsable value throws and the earlier red stays on the view.
        assertThrows(IllegalArgumentException::class.java) { ColorConfigHelper.applyRemoteColor(Firebase, "bad_color", text) }
        assertEquals(Color.RED, text.currentTextColor)
    }
}
