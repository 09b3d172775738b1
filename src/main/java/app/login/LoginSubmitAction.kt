package app.login

import com.ixtavik.posture.ui.login.LoginFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The login button's work (launched in the page's scope): the Google sign-in started. */
class LoginSubmitAction(
    private val fragment: LoginFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fragment.signIn()
}
