/*
 * Shows ChineseInputFilter(6) limiting an EditText by width units, where a wide character costs
 * two units and a narrow letter costs one.
 */
package com.pelmerio.app_base.utils.text

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChineseInputFilterTest {

    @Test
    fun wideCharactersCountAsTwoUnits() {
        val edit = EditText(RuntimeEnvironment.getApplication())
        edit.filters = arrayOf(ChineseInputFilter(6))
        // The text 中文a中 needs 2 + 2 + 1 + 2 = 7 units, so the filter keeps the prefix 中文a at 5
        // units and drops the last wide character.
        edit.setText("中文a中")
        assertEquals("中文a", edit.text.toString())
        // one unit left: a wide character does not fit, a narrow one does
        edit.text.append("中b")
        // The b is dropped too: only the leading part of the inserted text that fits is kept, so
        // once 中 fails nothing after it is taken.
        assertEquals("中文a", edit.text.toString())
        edit.text.append("b中")
        // Here b comes first and fills the sixth unit, so the 中 after it is cut.
        assertEquals("中文ab", edit.text.toString())
    }
}
