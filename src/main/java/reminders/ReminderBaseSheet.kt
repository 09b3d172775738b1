package reminders

import androidx.databinding.ViewDataBinding
import sheet.BaseBottomSheet

/**
 * Hilt base of the reminder sheets (NewReminderBottomSheet): a [BaseBottomSheet] whose subclasses bind in
 * [setupBinding]; a draggable sheet can be dragged down to close.
 */
abstract class ReminderBaseSheet<B : ViewDataBinding>(layoutId: Int, shouldBeDraggable: Boolean) :
    BaseBottomSheet<B>(layoutId, shouldBeDraggable) {

    abstract fun setupBinding()

    final override fun bindViews() = setupBinding()
}
