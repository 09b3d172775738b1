package vibration

import com.ixtavik.posture.R

/** A vibration choice: its name and its pattern. */
class VibrationItem(val titleRes: Int, val pattern: LongArray)

/** The vibration choices in pattern order (VibrationDefaults), each with its name. */
object VibrationListKeys : () -> List<VibrationItem> {
    private val titles = listOf(R.string.vibration_default, R.string.vibration_short, R.string.vibration_double, R.string.vibration_long)

    override fun invoke(): List<VibrationItem> = titles.zip(VibrationDefaults()) { title, pattern -> VibrationItem(title, pattern) }
}
