package com.pelmerio.app_base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Formats epoch times with a new SimpleDateFormat on every call. getDateToString takes seconds and
 * multiplies them by 1000. A value under 86,400 is read in GMT, so 3,725 with "HH:mm:ss" prints
 * 01:02:05 whatever the device's zone. getTimeString takes milliseconds and a format the caller
 * owns.
 */
object TimeUtils {

    /**
     * Formats a time in seconds with the pattern. Values under a day are remaining times (countdowns),
     * so they are read in GMT to keep their hours right.
     */
    fun getDateToString(time: Long, pattern: String): String {
        val format = SimpleDateFormat(pattern)
        if (time < 24 * 3600) format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(Date(time * 1000))
    }

    /**
     * Formats a time in milliseconds.
     */
    fun getTimeString(time: Long, format: SimpleDateFormat): String {
        return format.format(Date(time))
    }
}
