package timepicker

import sheets.timeclock.ClockTimeSheet

/** The time picker the reminder sheet opens: ClockTimeSheet under the name its caller imports. */
typealias TimePickerSheet = ClockTimeSheet
