package com.dorvivel.tracks.api.tracks;

import java.util.HashMap;
import java.util.Map;

import unnamed.LineNotifyResponse;
import unnamed.Path;
import unnamed.POST;
import unnamed.bq;
import unnamed.s61;
import unnamed.ta2;

/**
 * serverPath is inserted unescaped, so it can carry a multi-segment base path.
 */
public interface LineNotifyApi {
    @POST("{serverPath}/api/notify")
    bq<LineNotifyResponse> sendMessage(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @ta2 Map<String, String> params);
}
