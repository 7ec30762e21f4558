package com.dordarex.castro_admin.utils

import android.content.Context
import java.util.Date

/**
 * Keeps the chat timer's start and stop times and whether it is counting, in SharedPreferences,
 * so the timer survives the screen being rebuilt.
 */
class TimerHelper(context: Context) {

    private val prefs = context.getSharedPreferences("chat_timer", Context.MODE_PRIVATE)

    fun startTime(): Date? = readDate(START_TIME)

    fun setStartTime(date: Date?) = writeDate(START_TIME, date)

    fun stopTime(): Date? = readDate(STOP_TIME)

    fun setStopTime(date: Date?) = writeDate(STOP_TIME, date)

    fun timerCounting(): Boolean = prefs.getBoolean(COUNTING, false)

    fun setTimerCounting(counting: Boolean) = prefs.edit().putBoolean(COUNTING, counting).apply()

    private fun readDate(key: String): Date? =
        if (prefs.contains(key)) Date(prefs.getLong(key, 0)) else null

    private fun writeDate(key: String, date: Date?) {
        if (date == null) prefs.edit().remove(key).apply() else prefs.edit().putLong(key, date.time).apply()
    }

    companion object {
        private const val START_TIME = "startTime"
        private const val STOP_TIME = "stopTime"
        private const val COUNTING = "timerCounting"
    }
}
