/*
 * A Parcelable result holding account and token strings, an optional Intent, a binder-backed
 * ResultCallback, a success flag and an extras Bundle. The two shorter constructors fill the
 * remaining fields with nulls, false and an empty Bundle, and wrap the callback in an
 * AdSessionInfo binder. The full constructor unwraps that binder back into a ResultCallback.
 * writeToParcel writes each field under its own numbered tag inside an object header.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultPayload extends ParcelableBase {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new ParcelCreator(3);

    public final String packageName;
    public final String token;
    public final String scope;
    public final String email;
    public final String displayName;
    public final String photoUrl;
    public final String idToken;
    public final Intent intent;
    public final ResultCallback callback;
    public final boolean success;
    public final Bundle extras;

    public ResultPayload(String packageName, String token, String scope, String email, String displayName, String photoUrl, String idToken, Intent intent, IBinder callbackBinder, boolean success, Bundle extras) {
        this.packageName = packageName;
        this.token = token;
        this.scope = scope;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
        this.intent = intent;
        // Every constructor path goes through the binder form, so one constructor serves both
        // callers that hold a binder and callers that hold a local callback.
        this.callback = (ResultCallback) AdSessionInfo.unwrap(AdSessionInfo.asInterface(callbackBinder));
        this.success = success;
        this.extras = extras;
    }

    public ResultPayload(String packageName, String token, String scope, String email, String displayName, String photoUrl, String idToken, ResultCallback creator) {
        this(packageName, token, scope, email, displayName, photoUrl, idToken, null, new AdSessionInfo(creator), false, new Bundle());
    }

    public ResultPayload(Intent intent, ResultCallback creator) {
        this(null, null, null, null, null, null, null, intent, new AdSessionInfo(creator), false, new Bundle());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header start is kept so finishObjectHeader can close the object after all fields are
        // written.
        int i = ParcelWriter.beginObjectHeader(dest, 20293);
        // Tags 2 through 12 mark each field in the parcel, so changing a tag changes the parcel
        // layout.
        ParcelWriter.writeString(dest, 2, this.packageName);
        ParcelWriter.writeString(dest, 3, this.token);
        ParcelWriter.writeString(dest, 4, this.scope);
        ParcelWriter.writeString(dest, 5, this.email);
        ParcelWriter.writeString(dest, 6, this.displayName);
        ParcelWriter.writeString(dest, 7, this.photoUrl);
        ParcelWriter.writeString(dest, 8, this.idToken);
        ParcelWriter.writeParcelable(dest, 9, this.intent, flags);
        // The callback is wrapped as a binder again before it is written as an interface.
        ParcelWriter.writeInterface(dest, 10, new AdSessionInfo(this.callback));
        // The boolean has no writer of its own, so a tag header declaring 4 bytes comes before a
        // raw int of 1 or 0.
        ParcelWriter.writeHeader(dest, 11, 4);
        dest.writeInt(this.success ? 1 : 0);
        ParcelWriter.writeBundle(dest, 12, this.extras);
        ParcelWriter.finishObjectHeader(dest, i);
    }
}
