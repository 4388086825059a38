package unnamed

import com.dorvivel.tracks.LoginActivity
import kotlinx.coroutines.CoroutineScope

/**
 * One sign-in attempt: a Google ID credential is asked for, first from the accounts already
 * authorized unless forceSelectAccount is true, then from any account. A credential goes to
 * onCredentialResponse. Without one, the sign-in button (forceSelectAccount null) falls back to
 * the Google sign-in screen; the other callers show that sign-in failed.
 */
class SignInCoroutines(
    private val activity: LoginActivity,
    private val forceSelectAccount: Boolean?,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val authorizedFirst = forceSelectAccount != true
        var response = activity.fetchCredential(authorizedFirst)
        if (response == null && authorizedFirst) {
            response = activity.fetchCredential(false)
        }
        when {
            response != null -> activity.onCredentialResponse(response)
            forceSelectAccount == null -> activity.launchSignInIntent()
            else -> activity.showSignInFailed()
        }
        return Unit
    }
}
