/*
 * Checks SPUtils as one shared instance whose init(name) switches the current preferences table.
 * Every later save, read, remove or clear acts on that table until init is called again. Reading a
 * missing key gives the type's default, an empty string or false, or else the default passed in.
 */
package com.pelmerio.data_base.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SPUtilsTest {

    // The application (AppBaseApplication) has already handed its context to SPUtils.
    private val sp = SPUtils.getInstance()

    @Test
    fun eachTableKeepsItsOwnValues() {
        // init returns the instance, so the save chains onto it; the count saved on the next line
        // also goes to table_a because init is not called again in between.
        sp.init("table_a").saveValue("token", "a1")
        sp.saveValue("count", 3)
        sp.init("table_b")
        assertEquals("", sp.getString("token"))
        // count is missing from table_b, so the passed default 7 comes back.
        assertEquals(7, sp.getInt("count", 7))
        sp.saveValue("token", "b1")
        assertEquals("a1", sp.init("table_a").getString("token"))
        assertEquals(3, sp.getInt("count"))
    }

    @Test
    fun removeAndClearOnlyTouchTheCurrentTable() {
        sp.init("table_b").saveValue("token", "b1")
        sp.init("table_a").saveValue("token", "a1")
        sp.saveValue("logged", true)
        sp.remove("token")
        assertEquals("", sp.getString("token"))
        assertEquals(true, sp.getBoolean("logged"))
        sp.clear()
        // clear empties table_a only, so table_b's token survives.
        assertEquals(false, sp.getBoolean("logged"))
        assertEquals("b1", sp.init("table_b").getString("token"))
    }

    @Test
    fun unsupportedTypesAreRefused() {
        // A Double is not among the accepted value types, so saveValue throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { sp.init("table_a").saveValue("price", 1.5) }
    }
}
