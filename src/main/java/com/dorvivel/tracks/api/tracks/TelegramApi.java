package com.dorvivel.tracks.api.tracks;

import java.util.HashMap;
import java.util.Map;

import unnamed.GET;
import unnamed.Path;
import unnamed.TelegramResponse;
import unnamed.bq;
import unnamed.s61;
import unnamed.ta2;

/**
 * Both path values are inserted unescaped. The token follows "bot" directly in the path, with
 * nothing between them.
 */
public interface TelegramApi {
    @GET("{serverPath}/bot{token}/sendMessage")
    bq<TelegramResponse> sendMessage(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Path(value = "token", encoded = true) String token,
            @ta2 Map<String, String> params);
}
