// Stand-in for the Play services app's answer to a location settings check. The served
// play-services-location creates this class in LocationServices.getSettingsClient; its own copy is
// a GoogleApi whose calls reach the Play services app through GoogleApiManager: an availability
// check of the com.google.android.gms package (installed and signed by Google), then the bound
// service com.google.android.location.internal.GoogleLocationManagerService.START, whose
// checkLocationSettings answers. That app is not on this machine and no stand-in passes its
// signature check, so this class takes the served one's place and answers as that service does:
// success while the device's LocationManager has the GPS or network provider on, else
// RESOLUTION_REQUIRED with the device's location settings screen as the resolution.
package com.google.android.gms.internal.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class zzda implements SettingsClient {
    private final Context context;

    public zzda(Activity activity) {
        this((Context) activity);
    }

    public zzda(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            List<String> providers = manager.getAllProviders();
            LocationSettingsStates states = new LocationSettingsStates(gps, network, false,
                    providers.contains(LocationManager.GPS_PROVIDER), providers.contains(LocationManager.NETWORK_PROVIDER), false);
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
        }
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location providers are off", settings)));
    }

    @Override
    public Task<Boolean> isGoogleLocationAccuracyEnabled() {
        // This throws at once, where the served class returns a Task that the Play services app
        // answers.
        throw new UnsupportedOperationException("Not answered without the Play services app");
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        throw new UnsupportedOperationException("Not connected to the Play services app");
    }
}
