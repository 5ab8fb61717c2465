/*
 * Builds a WeekDay for the date a given number of days from today; negative offsets give past
 * days.
 */
package com.global.live.utils

import com.global.live.model.information.WeekDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {
    /** The day dayOffset days from today: week "今天" or "周一"…, day "MM-dd", date "yyyy-MM-dd". */
    fun getOldDate(dayOffset: Int): WeekDay {
        // Adding to DAY_OF_MONTH rolls over month and year ends, e.g. an offset of -1 on the first
        // of a month gives the last day of the previous month.
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, dayOffset) }.time
        val week = if (dayOffset == 0) "今天" else SimpleDateFormat("E", Locale.CHINA).format(date)
        return WeekDay(week, SimpleDateFormat("MM-dd", Locale.CHINA).format(date),
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date))
    }
}
