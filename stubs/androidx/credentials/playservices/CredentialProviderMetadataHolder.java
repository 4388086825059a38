// Stand-in for credentials-play-services-auth (served, but the sign-in service is not rebuilt): the
// service whose manifest entry names the provider class for Credential Manager to find; it does
// nothing itself.
package androidx.credentials.playservices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
