package app.ui.sync

import app.model.NavigationHelper
import com.ixtavik.posture.R
import com.ixtavik.posture.ui.sync.SynAccountFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The sync button's work (launched in the page's scope): the account synced, then on to home. */
class SyncAccountCoroutine(
    private val fragment: SynAccountFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showSyncing()
        fragment.viewModel.syncAccount(fragment.args.userPrivateData)
        NavigationHelper.navigate(fragment, R.id.action_synAccountFragment_to_homeFragment)
    }
}
