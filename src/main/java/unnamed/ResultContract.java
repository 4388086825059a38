/*
 * One contract class serves two launchers, switched by kind in both directions: building the
 * Intent and reading the answer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The app's activity result contracts. Kind 1 starts the given Intent and answers an
 * ActivityResult; kind 2 lets the user pick content of a MIME type (a String input, images when
 * none is given, or a ready Intent) and answers the picked Uri, or null when nothing was picked.
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // A ready Intent is used as it is for every kind, so kind 2 given an Intent skips the
        // GET_CONTENT setup.
        if (input instanceof Intent) {
            return (Intent) input;
        }
        if (this.kind == 2) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(input instanceof String ? (String) input : "image/*");
            return intent;
        }
        throw new IllegalArgumentException("An Intent is needed to start an activity, got " + input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (this.kind == 2) {
            return (resultCode != Activity.RESULT_OK || intent == null) ? null : intent.getData();
        }
        // Every kind other than 2 wraps the code and the Intent unchanged, even when the user
        // cancels.
        return new ActivityResult(resultCode, intent);
    }
}
