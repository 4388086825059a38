/*
 * Runs a Google sign-in screen and hands the result back to the caller. onStart finishes at once
 * when AppSession.signedIn is already set; otherwise it calls startSignIn, as the three buttons
 * also do, and startSignIn hands SuspendTask to the coroutine launcher on lifecycleScope. A
 * credential can come from fetchCredential, which suspends on a provider chosen by DispatchHolder,
 * or from the intent that launchSignInIntent sends to signInLauncher. onCredentialResponse turns a
 * Google ID token into a SignInAccount for handleSignInAccount, which saves it to
 * AppSession.preferences and closes through finishWithResult(true). googleSignInClient must be
 * built in onCreate before launchSignInIntent runs.
 */
package com.dorvivel.tracks

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.dorvivel.tracks.api.tracks.TracksApi
import com.dorvivel.tracks.utility.AppKey
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActivityLoginBinding
import unnamed.ApiSettings
import unnamed.BackPressedCallbacks
import unnamed.BaseAppCompatActivity
import unnamed.CancellationHandlers
import unnamed.Checks
import unnamed.NavigationClickListener as ClickListeners
import unnamed.CoroutineLauncher as Coroutines
import unnamed.CredentialFetchException
import unnamed.CredentialManagerException
import unnamed.CredentialRequest
import unnamed.CredentialResponse
import unnamed.CustomCredentialData
import androidx.databinding.DataBindingUtil as DataBindings
import unnamed.DownloadCountCallback as DefaultApiCallHandler
import unnamed.TracksHolder
import unnamed.GoogleIdOption
import unnamed.GoogleIdTokenParser
import unnamed.IdTokenParsingException
import unnamed.InlineExecutors
import unnamed.SystemBarInsetsListener as InsetsListeners
import unnamed.JsonConverter
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AlertDialog as ProgressDialogView
import unnamed.DispatchHolder
import unnamed.ResultCallbacks
import unnamed.ResultContract
import androidx.activity.result.ActivityResultLauncher
import unnamed.SharedCallbacks
import unnamed.SharedInstances
import unnamed.SignInAccount
import unnamed.SignInApis
import unnamed.SignInClient
import unnamed.SuspendTask
import unnamed.SignInIntents
import unnamed.AppUtils as UiUtils
import unnamed.RequestUpdateUser as UserProfile
import androidx.core.view.WindowCompat as WindowCompatCalls
import androidx.core.view.ViewCompat as WindowInsetsCalls

/**
 * Sign-in screen. It always ends through finishWithResult, with RESULT_OK and a boolean
 * "LOGIN_RESULT" extra that mirrors AppSession.signedIn.
 */
class LoginActivity : BaseAppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate from the data-binding layout; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLoginBinding

    /**
     * Built at the end of onCreate's options setup; launchSignInIntent reads its options, context
     * and implementation mode.
     */
    lateinit var googleSignInClient: SignInClient
    /**
     * Registered while the field initializes, so it exists before onCreate runs;
     * launchSignInIntent launches it.
     */
    val signInLauncher: ActivityResultLauncher<Any> =
        registerForResult(ResultCallbacks(17, this), ResultContract(1))

    /**
     * Shared failure path for onCredentialResponse: a parse error and an unknown credential class
     * or type all lead here.
     */
    fun showSignInFailed() {
        UiUtils.showToast(
            this,
            getString(R.string.sign_in_failed),
            "center"
        )
    }

    /**
     * Shared guard: while this dialog is showing, startSignIn returns without launching. onDestroy
     * dismisses it and sets it back to null.
     */
    var progressDialog: ProgressDialogView? = null

    /**
     * forceSelectAccount is null from the main button, true from btnLinked and onStart, and false
     * from btnUnlinked, and it is passed to SuspendTask unchanged.
     */
    fun startSignIn(forceSelectAccount: Boolean?) {
        progressDialog?.let {
            if (it.isShowing) return
        }

        // The task runs in lifecycleScope, so its work is bound to this activity's lifecycle and
        // not to a wider scope.
        Coroutines.launch(
            this.lifecycleScope,
            null,
            null,
            SuspendTask(this, forceSelectAccount, null, 12) as suspend CoroutineScope.() -> Any?,
            3
        )
    }

    /**
     * Builds one GoogleIdOption from the server client id, a fresh random UUID string and the
     * filter flag, wraps it in a CredentialRequest, and suspends until a provider answers. A
     * CredentialFetchException yields null. An empty server client id throws
     * IllegalArgumentException, which this catch does not handle.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun fetchCredential(filterByAuthorized: Boolean): CredentialResponse? {
        try {
            val serverClientId = AppKey.getServerClientId(this)
            if(serverClientId.isEmpty()) {
                throw IllegalArgumentException("serverClientId should not be empty")
            }
            // A new UUID is made on every call, so no two requests carry the same string.
            val getGoogleIdOption = GoogleIdOption(
                serverClientId,
                UUID.randomUUID().toString(),
                filterByAuthorized
            )

            val options = ArrayList<GoogleIdOption>()
            options.add(getGoogleIdOption)
            // The single option is copied into a read-only list for the request.
            val request = CredentialRequest(options.toList())

            // Ask the best available provider for a credential and suspend until it answers.
            val response = suspendCancellableCoroutine<Any?> { continuation ->
                val signal = CancellationSignal()
                // The handler holds the same signal that is passed to the provider below, so
                // cancelling the coroutine is tied to the provider's request.
                continuation.invokeOnCancellation(CancellationHandlers(1, signal))
                // The callback wraps the continuation, so the coroutine resumes when either the
                // provider or the error branch below calls it.
                val callback = SharedCallbacks(7, continuation)
                val executor = InlineExecutors(1)
                val provider = DispatchHolder.selectProvider(request, DispatchHolder(8, this))
                // When no provider matches the request, the error goes through the same callback
                // with code 2, and the provider call is skipped.
                if (provider == null) {
                    callback.onError(
                        CredentialManagerException(
                            "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                            2
                        )
                    )
                } else {
                    provider.onGetCredential(this, request, signal, executor, callback)
                }
            }
            // An answer that is not a CredentialResponse makes this cast throw ClassCastException,
            // which the catch below does not handle.
            return response as CredentialResponse
        } catch (e: CredentialFetchException) {
            return null
        }
    }

    /**
     * A credential is accepted when it is a CustomCredentialData whose type string matches the
     * Google ID token type. Any other class or type shows the failure toast and leaves the
     * activity open.
     */
    fun onCredentialResponse(result: CredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential

        when (credential) {
            // GoogleIdToken credential
            is CustomCredentialData -> {
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        // Parses the credential's data bundle; a malformed bundle throws
                        // IdTokenParsingException and is reported as a failed sign-in.
                        val googleIdTokenCredential = GoogleIdTokenParser.createFrom(credential.data as Bundle)

                        val googleIdToken: Uri? = googleIdTokenCredential.profilePictureUri
                        // A null photo URI becomes a null photo string, so handleSignInAccount
                        // skips the profile update for it.
                        val account = SignInAccount(
                            googleIdTokenCredential.id,
                            googleIdTokenCredential.displayName,
                            googleIdToken?.toString()
                        )
                        handleSignInAccount(account)
                    } catch (e: IdTokenParsingException) {
                        showSignInFailed()
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    showSignInFailed()
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                showSignInFailed()
            }
        }
    }

    /**
     * Picks the intent from the client's implementation mode minus one. For example, mode 3 gives
     * 2, a fallback intent with the APPAUTH action; mode 4 gives the plain intent; and modes 1, 2,
     * 5 and above get the NO_IMPL action.
     */
    fun launchSignInIntent() {
        val client = googleSignInClient
        val apiOptions = client.apiOptions
        val context: Context = client.context
        val mode = client.signInImplementation()
        // Mode zero is rejected with NullPointerException before any intent is built.
        if (mode == 0) {
            throw NullPointerException()
        }
        val intent: Intent
        when (mode - 1) {
            2 -> {
                val options = apiOptions as GoogleSignInOptions
                SignInIntents.logger.debug("getFallbackSignInIntent()")
                intent = SignInIntents.createSignInIntent(context, options)
                intent.action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
            }
            3 -> {
                intent = SignInIntents.createSignInIntent(context, apiOptions as GoogleSignInOptions)
            }
            else -> {
                val options = apiOptions as GoogleSignInOptions
                SignInIntents.logger.debug("getNoImplementationSignInIntent()")
                intent = SignInIntents.createSignInIntent(context, options)
                intent.action = "com.google.android.gms.auth.NO_IMPL"
            }
        }
        signInLauncher.launch(intent, null)
    }

    /**
     * The email is saved on every call. Name, photo and the server update change only when a photo
     * URL exists and either the photo or the name differs from the stored value. For example,
     * stored photo "a" and name "Ann" with account photo "a" and name "Anna" rewrites both and
     * sends the update. With a null photo, only the email is saved. Either way, the call ends with
     * finishWithResult(true).
     */
    fun handleSignInAccount(account: SignInAccount) {
        val userEmail = account.getEmail()

        AppSession.preferences.edit { putString("user_email", userEmail) }

        // Missing stored values read as "", so the first sign-in with a photo always counts as
        // changed.
        if (account.getPhotoUrl() != null && (account.getPhotoUrl() != AppSession.preferences.getString("photo_url", "") || account.getName() != AppSession.preferences.getString("user_name", ""))) {
            AppSession.preferences.edit { putString("user_name", account.getName()) }

            AppSession.preferences.edit {
                putString(
                    "photo_url",
                    account.getPhotoUrl()
                )
            }

            // The name and photo are read back from the preferences written just above.
            // requireNonNull throws if any of the four values is null.
            val user = UserProfile(
                Objects.requireNonNull(this@LoginActivity.packageName),
                Objects.requireNonNull(AppSession.getUserEmail()),
                Objects.requireNonNull(AppSession.preferences.getString("user_name", ""))!!,
                Objects.requireNonNull(AppSession.preferences.getString("photo_url", ""))!!
            )

            // The profile is serialized to JSON, encrypted by UiUtils.encrypt, and sent through
            // updateUser with an empty header map.
            val requestParams = JsonConverter().toJson(user, UserProfile::class.java)

            val body = UiUtils.encrypt(this, requestParams)

            val handler = DefaultApiCallHandler(1)
            val headers = HashMap<String, String>()
            val api: TracksApi = TracksHolder.tracksApi
            handler.enqueue(api.updateUser(headers, "", body))
        }

        // Runs right after enqueue, without checking any result of the update in this method.
        finishWithResult(true)
    }

    /**
     * Setting signedIn true makes the next onStart finish at once, without trying to sign in.
     */
    fun finishWithResult(syncEnabled: Boolean) {
        AppSession.signedIn = syncEnabled
        // The result code is RESULT_OK whatever the flag is; callers must read LOGIN_RESULT to
        // tell success apart.
        setResult(RESULT_OK, Intent().putExtra("LOGIN_RESULT", syncEnabled))
        finish()
    }

    /**
     * Views with other ids are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_sign_in -> {
                startSignIn(null)
            }
            R.id.btnLinked -> {
                startSignIn(true)
            }
            R.id.btnUnlinked -> {
                startSignIn(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout draw behind the system bars; the insets listener below applies the
        // padding for them.
        WindowCompatCalls.setDecorFitsSystemWindows(window, false)

        binding = DataBindings.setContentView(this, R.layout.activity_login) as ActivityLoginBinding

        WindowInsetsCalls.setOnApplyWindowInsetsListener(binding.root, InsetsListeners(8))

        // Copy the default sign-in options, add the scope and request an ID token for the server client.
        val defaults = GoogleSignInOptions.F
        Preconditions.checkNotNull(defaults)
        // The scopes go into a new set so the shared default options are not changed by the edits
        // below.
        val scopes = HashSet<Scope>(defaults.w)
        val serverAuthCodeRequested = defaults.z
        val forceCodeForRefreshToken = defaults.A
        val configuredServerClientId = defaults.B
        val account: Account? = defaults.x
        val hostedDomain = defaults.C
        val extensions = GoogleSignInOptions.d(defaults.D)
        val logSessionId = defaults.E
        scopes.add(GoogleSignInOptions.G)
        val serverClientId = AppKey.getServerClientId(this)
        // An empty server client id throws here, before the client is built.
        Preconditions.checkNotEmpty(serverClientId)
        // A server client id already set in the defaults must equal the one from AppKey; otherwise
        // this check fails.
        Checks.checkArgument(
            configuredServerClientId == null || configuredServerClientId == serverClientId,
            "two different server client ids provided"
        )
        if (scopes.contains(GoogleSignInOptions.J)) {
            val scope = GoogleSignInOptions.I
            if (scopes.contains(scope)) {
                scopes.remove(scope)
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.H)
        }
        // Built from the copied values, with the checked server client id from AppKey.
        val gso = GoogleSignInOptions(
            3,
            ArrayList(scopes),
            account,
            true,
            serverAuthCodeRequested,
            forceCodeForRefreshToken,
            serverClientId,
            hostedDomain,
            extensions,
            logSessionId
        )

        val exceptionMapper = SharedInstances(20)
        val looper: Looper = mainLooper
        Preconditions.checkNotNull(looper, "Looper must not be null.")
        // The settings carry the main looper, so the client's callbacks are posted to the main
        // thread.
        val settings = ApiSettings(exceptionMapper, looper)
        googleSignInClient = SignInClient(this, this, SignInApis.googleSignIn, gso, settings)

        binding.btnSignIn.setSize(SignInButton.SIZE_STANDARD)
        // All three buttons send their clicks to onClick.
        binding.btnSignIn.setOnClickListener(this)
        binding.btnLinked.setOnClickListener(this)
        binding.btnUnlinked.setOnClickListener(this)

        // The !! throws if the layout has no view with the toolbar id.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener(ClickListeners(this, 3))

        onBackPressedDispatcher.addCallback(this, BackPressedCallbacks(this, 1))
    }

    /**
     * The dialog is dismissed before super.onDestroy, and the field is cleared so the destroyed
     * window is not kept.
     */
    override fun onDestroy() {
        dismissSafely(progressDialog)
        progressDialog = null
        super.onDestroy()
    }

    /**
     * Runs on every start, including a return from the sign-in intent. Once handleSignInAccount
     * has set signedIn, the next start finishes at once; otherwise it starts sign-in with true.
     */
    override fun onStart() {
        super.onStart()

        if (AppSession.signedIn) {
            finishWithResult(true)
            return
        }

        startSignIn(true)
    }

    companion object {
        @JvmStatic
        fun dismissSafely(dialog: ProgressDialogView?) {
            if (dialog?.isShowing == true) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    // ignored
                }
            }
        }

        const val NO_REQUEST = 0
    }
}
