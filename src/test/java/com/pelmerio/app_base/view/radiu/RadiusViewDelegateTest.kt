/*
 * Checks that RadiusTextView's delegate draws through a GradientDrawable background whose colour
 * and stroke first come from layout attributes and then follow the setters. The shown helper reads
 * the drawable for the view's present state through Robolectric's shadow. The assertions therefore
 * see what would be drawn while the view is enabled or disabled.
 */
package com.pelmerio.app_base.view.radiu

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.pelmerio.app_base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadiusViewDelegateTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * background.current resolves a state-list background to the drawable for the current state,
     * and the cast requires that drawable to be a GradientDrawable.
     */
    private fun shown(view: View) = shadowOf(view.background.current as GradientDrawable)

    @Test
    fun backgroundAndStrokeComeFromTheLayoutThenFromTheSetters() {
        // view_no_network is inflated because its tv_refresh is a RadiusTextView whose stroke
        // colour is set in XML.
        val root = LayoutInflater.from(context).inflate(R.layout.view_no_network, null)
        val button: RadiusTextView = root.findViewById(R.id.tv_refresh)
        assertEquals(ContextCompat.getColor(context, R.color.color_ff6a5b), shown(button).strokeColor)

        button.delegate.backgroundColor = Color.RED
        button.delegate.strokeColor = Color.BLUE
        button.delegate.strokeWidth = 2
        // Each setter changes the drawn background straight away, with no separate refresh call
        // before the assertions.
        assertEquals(Color.RED, shown(button).lastSetColor)
        assertEquals(Color.BLUE, shown(button).strokeColor)
        assertEquals(2, shown(button).strokeWidth)
    }

    @Test
    fun notEnabledViewShowsTheEnabledColor() {
        val button = RadiusTextView(context)
        button.delegate.setBackgroundColor(Color.LTGRAY)
        button.delegate.setBackgroundEnabledColor(Color.DKGRAY)
        // While the view is disabled, the background shows the colour given to
        // setBackgroundEnabledColor; re-enabling brings back the colour from setBackgroundColor.
        button.isEnabled = false
        assertEquals(Color.DKGRAY, shown(button).lastSetColor)
        button.isEnabled = true
        assertEquals(Color.LTGRAY, shown(button).lastSetColor)
    }
}
