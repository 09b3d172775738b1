package vibration

/**
 * The vibration patterns a reminder can take (Reminder.vibrationPattern is the index): waveform timings in
 * milliseconds, off then on, as Vibrator takes them.
 */
object VibrationPatterns : () -> List<LongArray> {
    private val patterns = listOf(
        longArrayOf(0, 500),
        longArrayOf(0, 200),
        longArrayOf(0, 200, 150, 200),
        longArrayOf(0, 1200)
    )

    override fun invoke(): List<LongArray> = patterns
}
