/*
 * Checks passwords and e-mail addresses with anchored regular expressions; each method returns
 * true only when the whole string matches.
 */
package com.pelmerio.app_base.utils

object RegularUtils {

    /**
     * 密码为8-24位，必须包含大小写字母和数字
     */
    fun regexPassword(password: String): Boolean {
        return Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)\\S{8,24}$").matches(password)
    }

    fun regexEmail(email: String): Boolean {
        return Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(email)
    }
}
