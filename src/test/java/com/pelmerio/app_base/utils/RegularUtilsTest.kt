/*
 * Pins the password rule of RegularUtils.regexPassword: the length must be 8 to 24 characters,
 * with at least one upper-case letter, one lower-case letter and one digit.
 */
package com.pelmerio.app_base.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegularUtilsTest {

    @Test
    fun passwordNeeds8To24WithUpperLowerAndDigit() {
        assertTrue(RegularUtils.regexPassword("Abcdef12"))
        // 3 + 21 = 24 characters is accepted, while the case two lines below, 3 + 22 = 25, is
        // rejected, as is the 7-character "Abcde12".
        assertTrue(RegularUtils.regexPassword("Ab1" + "x".repeat(21)))
        assertFalse(RegularUtils.regexPassword("Abcde12"))
        assertFalse(RegularUtils.regexPassword("Ab1" + "x".repeat(22)))
        assertFalse(RegularUtils.regexPassword("abcdef12"))
        assertFalse(RegularUtils.regexPassword("ABCDEF12"))
        assertFalse(RegularUtils.regexPassword("Abcdefgh"))
    }
}
