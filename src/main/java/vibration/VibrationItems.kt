package vibration

import com.ixtavik.posture.R

/** A vibration choice: its name and its pattern. */
class VibrationItem(val titleRes: Int, val pattern: LongArray)

/** The vibration choices in pattern order (VibrationPatterns), each with its name. */
object VibrationItems : () -> List<VibrationItem> {
    private val titles = listOf(R.string.vibration_default, R.string.vibration_short, R.string.vibration_double, R.string.vibration_long)

    override fun invoke(): List<VibrationItem> = titles.zip(VibrationPatterns()) { title, pattern -> VibrationItem(title, pattern) }
}
