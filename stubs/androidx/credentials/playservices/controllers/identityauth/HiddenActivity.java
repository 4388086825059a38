// Stand-in for credentials-play-services-auth (served, but the sign-in service is not rebuilt): the
// invisible screen that runs the one-tap sign-in flow. There is no sign-in service, so it answers
// at once that the user cancelled, through the result receiver that the caller put into the intent.
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class HiddenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("RESULT_RECEIVER");
        if (receiver != null) {
            Bundle result = new Bundle();
            result.putBoolean("FAILURE_RESPONSE", true);
            result.putString("EXCEPTION_TYPE", "GET_CANCELED_TAG");
            result.putString("EXCEPTION_MESSAGE", "Sign-in was cancelled: no sign-in service.");
            receiver.send(Integer.MAX_VALUE, result);
        }
        finish();
    }
}
