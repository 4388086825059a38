/*
 * Declares a Retrofit GET to a bot's sendMessage endpoint, with the token spliced in right after
 * "bot". Both paths are encoded, so the values are inserted without escaping and serverPath may
 * contain slashes.
 */
package com.dorvivel.tracks.api.tracks;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import unnamed.TelegramResponse;
import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;

public interface TelegramApi {
    @GET("{serverPath}/bot{token}/sendMessage")
    Call<TelegramResponse> sendMessage(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Path(value = "token", encoded = true) String token,
            @QueryMap Map<String, String> params);
}
