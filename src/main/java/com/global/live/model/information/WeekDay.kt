package com.global.live.model.information

/** A day of the match calendar: week and day are shown, date (yyyy-MM-dd) is sent. */
class WeekDay(val week: String?, val day: String?, val date: String)
