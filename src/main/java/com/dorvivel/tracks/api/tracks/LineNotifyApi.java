/*
 * Declares a Retrofit POST to the notify endpoint under a caller-supplied server path, with its
 * headers and query parameters taken from the given maps.
 */
package com.dorvivel.tracks.api.tracks;

import java.util.HashMap;
import java.util.Map;

import unnamed.LineNotifyResponse;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;

public interface LineNotifyApi {
    @POST("{serverPath}/api/notify")
    Call<LineNotifyResponse> sendMessage(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @QueryMap Map<String, String> params);
}
