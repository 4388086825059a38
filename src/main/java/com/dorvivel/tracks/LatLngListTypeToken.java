/*
 * Captures List<LatLng> so stored marker coordinates parse back as LatLng objects.
 */
package com.dorvivel.tracks;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class LatLngListTypeToken extends TypeToken<List<LatLng>> {
    public LatLngListTypeToken() {
    }
}
