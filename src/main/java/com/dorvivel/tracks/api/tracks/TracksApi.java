package com.dorvivel.tracks.api.tracks;

import java.util.HashMap;
import java.util.Map;

import unnamed.AddTrackResponse;
import unnamed.CheckFavoriteResponse;
import unnamed.CreateShareResponse;
import unnamed.DELETE;
import unnamed.DeleteTrackResponse;
import unnamed.GET;
import unnamed.InsertFavoriteResponse;
import unnamed.Body;
import unnamed.Multipart;
import unnamed.Part;
import unnamed.Path;
import unnamed.POST;
import unnamed.ResponseCommon;
import unnamed.ResponseGetFans;
import unnamed.ResponseGetFavorite;
import unnamed.TrackResponse;
import unnamed.UserResponse;
import unnamed.bq;
import unnamed.hw1;
import unnamed.hx0;
import unnamed.s61;
import unnamed.ta2;

/**
 * Every call takes the same common parameter map and an unescaped serverPath prefix, so one base
 * path can serve all endpoints.
 */
public interface TracksApi {
    @POST("{serverPath}/follow/insert_coordinates.php")
    @hx0
    bq<ResponseCommon> insertCoordinates(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Body String coordinates);


    /**
     * The result is left untyped as Object, so callers must check its structure themselves.
     */
    @GET("{serverPath}/follow/query_coordinates.php")
    bq<Object> getCoordinates(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @ta2 Map<String, String> params);

    @GET("{serverPath}/getUser_v1.php")
    bq<UserResponse> getUser(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @ta2 Map<String, String> params);

    /**
     * The JSON payload goes out as a raw string body and is not serialised from an object.
     */
    @POST("{serverPath}/update_user.php")
    bq<ResponseCommon> updateUser(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Body String jsonPayload);

    @GET("{serverPath}/getFans_v1.php")
    bq<ResponseGetFans> getFans(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @ta2 Map<String, String> params);

    @GET("{serverPath}/getFavorite_v1.php")
    bq<ResponseGetFavorite> getFavorite(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @ta2 Map<String, String> params);

    @GET("{serverPath}/checkFavorite_v1.php")
    bq<CheckFavoriteResponse> checkFavorite(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @ta2 Map<String, String> params);

    @POST("{serverPath}/insertFavorite_v1.php")
    bq<InsertFavoriteResponse> insertFavorite(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Body String jsonPayload);

    @GET("{serverPath}/search_v7.php")
    bq<TrackResponse> getTracks(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @ta2 Map<String, String> params);

    /**
     * The delete request sends its arguments only in the query map, with no request body.
     */
    @DELETE("{serverPath}/delete_v4.php")
    bq<DeleteTrackResponse> deleteTrack(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @ta2 Map<String, String> params);

    /**
     * Sent as multipart: a form part named "key" plus one more part. createShare uses the same
     * shape.
     */
    @Multipart
    @POST("{serverPath}/insert_v5.php")
    bq<AddTrackResponse> addTrack(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Part(value = "key") String key,
            @Part hw1 part);

    @Multipart
    @POST("{serverPath}/create_share_v1.php")
    bq<CreateShareResponse> createShare(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Part(value = "key") String key,
            @Part hw1 part);

    /**
     * The request body is only the userAgent string, with no track data.
     */
    @POST("{serverPath}/counter_v3.php")
    bq<ResponseCommon> downloadTrack(
            @s61 HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Body String userAgent);
}
