/*
 * Captures the LatLng type for parsing the stored photo location.
 */
package com.dorvivel.tracks;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;

class LatLngTypeToken extends TypeToken<LatLng> {
    public LatLngTypeToken() {
    }
}
