/*
 * Static holder for the three API services, which are filled once at start-up and then read by the
 * screens. The fields are plain statics, so a read before they are assigned sees null. forBaseUrl
 * builds a Retrofit instance for a given base URL.
 */
package unnamed;

import com.dorvivel.tracks.api.tracks.LineNotifyApi;
import com.dorvivel.tracks.api.tracks.TelegramApi;
import com.dorvivel.tracks.api.tracks.TracksApi;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit services of the app. AppSession.onCreate assigns all three from the server settings
 * before any screen can load a list.
 */
public final class TracksHolder {
    public static TracksApi tracksApi;
    public static TelegramApi telegramApi;
    public static LineNotifyApi lineNotifyApi;

    /**
     * A private constructor: the class has only static members.
     */
    private TracksHolder() {
    }

    /**
     * Request and response bodies are JSON through Gson. Retrofit needs a base URL that ends in a
     * slash, so one is added when the setting has none. Answers arrive on the main thread (as
     * Retrofit does on Android; said here so that a JVM run does the same).
     */
    public static Retrofit forBaseUrl(String baseUrl) {
        // A setting of api/v1 becomes api/v1/, while one already ending in a slash is kept as is.
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
    }
}
