/*
 * Per-day counters keyed by an ISO date string, defaulting to today.
 */
package com.ixtavik.posture.model

import androidx.annotation.Keep

@Keep
data class DayLog(var dateId: String = org.threeten.bp.LocalDate.now().toString(), var expGained: Int = 0, var notifications: Int = 0, var exercises: Int = 0)
