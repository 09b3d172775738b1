package timepicker

import sheets.timeclock.ClockTimeSheet

/** The time picker the reminder sheet opens. */
typealias TimePickerSheet = ClockTimeSheet
