// Stand-in for play-services-auth (served, but the sign-in service is not rebuilt): the screen a
// sign-in intent opens. It asks nobody: it answers at once with the account that the
// "signin_account" setting gives (as the "googleSignInAccount" extra), or as cancelled when the
// setting gives none.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import unnamed.SignInAccount;

public final class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignInAccount account = SignInAccount.fromSetting(this);
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount",
                    new GoogleSignInAccount(account.getEmail(), account.getName(), account.getPhotoUrl())));
        }
        finish();
    }
}
