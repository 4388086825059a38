// Stand-in for Credential Manager's Play services provider (credentials-play-services-auth; served,
// but the sign-in service behind it is not rebuilt). It asks no account service: a Google ID
// request gets the account that the "signin_account" setting gives (see SignInAccount), and no
// credential when the setting gives none. The manifest names it, as the library's own manifest
// does.
package androidx.credentials.playservices;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import unnamed.ChannelResult;
import unnamed.CredentialRequest;
import unnamed.CredentialResponse;
import unnamed.CredentialSource;
import unnamed.CustomCredentialData;
import unnamed.GoogleIdOption;
import unnamed.GoogleIdTokenParser;
import unnamed.NoCredentialFailure;
import unnamed.QueryOption;
import unnamed.ResultHandler;
import unnamed.SharedCallbacks;
import unnamed.SignInAccount;
import unnamed.StateCell;

public final class CredentialProviderPlayServicesImpl implements CredentialSource {
    public static final Object Companion = new Object();

    public final Context context;

    public CredentialProviderPlayServicesImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailableOnDevice() {
        // This stub always returns true, whereas the library's provider reports availability only
        // when Google Play services are available on the device.
        return true;
    }

    @Override
    public void onGetCredential(Context context, CredentialRequest request, final CancellationSignal signal, Executor executor, final SharedCallbacks callback) {
        boolean googleId = false;
        for (Object option : request.options) {
            googleId |= option instanceof GoogleIdOption;
        }
        final SignInAccount account = googleId ? SignInAccount.fromSetting(context) : null;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (signal != null && signal.isCanceled()) {
                    return;
                }
                if (account == null) {
                    callback.onError(new NoCredentialFailure("No credentials available"));
                    return;
                }
                Bundle data = new Bundle();
                data.putString(GoogleIdTokenParser.KEY_ID, account.getEmail());
                data.putString(GoogleIdTokenParser.KEY_DISPLAY_NAME, account.getName());
                data.putString(GoogleIdTokenParser.KEY_PROFILE_PICTURE_URI, account.getPhotoUrl());
                callback.onResult(new CredentialResponse(new CustomCredentialData(GoogleIdOption.TYPE, data)));
            }
        });
    }

    /**
     * Logout: no credential state is kept here (the account comes from the setting each time), so
     * the clear succeeds at once unless it was cancelled.
     */
    @Override
    public void onClearCredential(ChannelResult request, final CancellationSignal signal, Executor executor, final SharedCallbacks callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (signal != null && signal.isCanceled()) {
                    return;
                }
                callback.onResult(null);
            }
        });
    }

    /** After stored credential state is cleared; none is kept, so there is nothing to do. */
    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(ResultHandler handler, StateCell cell) {
    }

    /** After clearing stored credential state failed; none is kept, so there is nothing to do. */
    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(ResultHandler handler, Exception error) {
    }
}
