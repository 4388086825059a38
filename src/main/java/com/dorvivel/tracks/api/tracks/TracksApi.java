/*
 * Declares the Retrofit endpoints for the track service. Each call takes a header map and a server
 * path that is spliced unescaped into the URL, then sends its data as query parameters, a string
 * body or multipart parts. Each method returns a Retrofit Call that does nothing until it is
 * executed or enqueued. Every response is converted into its own type except getCoordinates, which
 * yields an untyped Object.
 */
package com.dorvivel.tracks.api.tracks;

import java.util.HashMap;
import java.util.Map;

import unnamed.AddTrackResponse;
import unnamed.CheckFavoriteResponse;
import unnamed.CreateShareResponse;
import retrofit2.http.DELETE;
import unnamed.DeleteTrackResponse;
import retrofit2.http.GET;
import unnamed.InsertFavoriteResponse;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.POST;
import unnamed.ResponseCommon;
import unnamed.ResponseGetFans;
import unnamed.ResponseGetFavorite;
import unnamed.TrackResponse;
import unnamed.UserResponse;
import retrofit2.Call;
import okhttp3.MultipartBody;
import retrofit2.http.Streaming;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;

public interface TracksApi {
    @POST("{serverPath}/follow/insert_coordinates.php")
    @Streaming
    Call<ResponseCommon> insertCoordinates(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Body String coordinates);


    /**
     * The query map becomes the URL's query string. The reply has no fixed type, so callers must
     * inspect the resulting Object themselves.
     */
    @GET("{serverPath}/follow/query_coordinates.php")
    Call<Object> getCoordinates(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @QueryMap Map<String, String> params);

    @GET("{serverPath}/getUser_v1.php")
    Call<UserResponse> getUser(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @QueryMap Map<String, String> params);

    /**
     * The whole request body is the given string, turned into bytes by whichever converter the
     * Retrofit instance has.
     */
    @POST("{serverPath}/update_user.php")
    Call<ResponseCommon> updateUser(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Body String jsonPayload);

    @GET("{serverPath}/getFans_v1.php")
    Call<ResponseGetFans> getFans(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @QueryMap Map<String, String> params);

    @GET("{serverPath}/getFavorite_v1.php")
    Call<ResponseGetFavorite> getFavorite(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @QueryMap Map<String, String> params);

    @GET("{serverPath}/checkFavorite_v1.php")
    Call<CheckFavoriteResponse> checkFavorite(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @QueryMap Map<String, String> params);

    @POST("{serverPath}/insertFavorite_v1.php")
    Call<InsertFavoriteResponse> insertFavorite(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Body String jsonPayload);

    @GET("{serverPath}/search_v7.php")
    Call<TrackResponse> getTracks(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @QueryMap Map<String, String> params);

    /**
     * This DELETE carries no body, so the track to delete is identified only by the query
     * parameters.
     */
    @DELETE("{serverPath}/delete_v4.php")
    Call<DeleteTrackResponse> deleteTrack(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @QueryMap Map<String, String> params);

    @Multipart
    @POST("{serverPath}/insert_v5.php")
    Call<AddTrackResponse> addTrack(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Part(value = "key") String key,
            @Part MultipartBody.Part part);

    /**
     * Uses the same form layout as addTrack: a "key" string part plus one part built by the
     * caller.
     */
    @Multipart
    @POST("{serverPath}/create_share_v1.php")
    Call<CreateShareResponse> createShare(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Part(value = "key") String key,
            @Part MultipartBody.Part part);

    /**
     * Nothing is downloaded by this call. It posts a single string body and receives only a
     * ResponseCommon.
     */
    @POST("{serverPath}/counter_v3.php")
    Call<ResponseCommon> downloadTrack(
            @HeaderMap HashMap<String, String> commonParams,
            @Path(value = "serverPath", encoded = true) String serverPath,
            @Body String userAgent);
}
