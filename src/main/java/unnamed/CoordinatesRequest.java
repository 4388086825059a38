package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.utility.AppKey;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the current position: execute() stores AppSession.lastLocation in the coordinates table
 * with the given _WPT mark (0 for a periodic position) and then sends every position not yet
 * sent, on one background thread so that sends never overlap. Each position goes to the tracks
 * server and, as a message with a map link, to every Telegram chat in chat_id. Positions stay
 * unsent while offline or when the server refuses them, and go out with the next send.
 */
public final class CoordinatesRequest {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context context;
    public final int mark;

    public CoordinatesRequest(Context context, int mark) {
        this.context = context.getApplicationContext();
        this.mark = mark;
    }

    public void execute() {
        final Location location = AppSession.lastLocation;
        EXECUTOR.execute(() -> {
            if (location != null) {
                store(context, location, mark);
            }
            send(context);
        });
    }

    public static void sendPending(Context context) {
        final Context appContext = context.getApplicationContext();
        EXECUTOR.execute(() -> send(appContext));
    }

    public static void store(Context context, Location location, int mark) {
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(location.getTime()));
        TrackDatabase.insertCoordinate(context,
                String.format(Locale.US, "%.6f", location.getLatitude()),
                String.format(Locale.US, "%.6f", location.getLongitude()),
                String.format(Locale.US, "%.0f", location.getAccuracy()),
                AppSession.getUserEmail(), dateTime, mark);
    }

    /**
     * Rows are marked sent only when the server took all of them.
     */
    public static void send(Context context) {
        if (!network.NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        List<String[]> rows = new ArrayList<>();
        Cursor cursor = TrackDatabase.getWritableDatabase2(context).query("coordinates",
                new String[]{"_LAT", "_LNG", "_ACCURACY", "_EMAIL", "_DATETIME", "_WPT"},
                "_SENT = ?", new String[]{"0"}, null, null, "_ID ASC");
        while (cursor.moveToNext()) {
            rows.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5)});
        }
        cursor.close();
        if (rows.isEmpty()) {
            return;
        }
        boolean allSent = true;
        for (String[] row : rows) {
            allSent &= sendToServer(context, row);
            sendToTelegram(context, row);
        }
        if (allSent) {
            TrackDatabase.markCoordinatesSent(context, System.currentTimeMillis());
        }
    }

    private static boolean sendToServer(Context context, String[] row) {
        try {
            JSONObject json = new JSONObject();
            json.put("app", context.getPackageName());
            json.put("lat", row[0]);
            json.put("lng", row[1]);
            json.put("accuracy", row[2]);
            json.put("email", row[3]);
            json.put("datetime", row[4]);
            json.put("wpt", row[5]);
            String body = new JSONObject().put("key", AppUtils.encrypt(context, json.toString())).toString();
            return TracksHolder.tracksApi.insertCoordinates(new HashMap<>(), "", body).execute().isSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void sendToTelegram(Context context, String[] row) {
        ArrayList chatIds = AppSession.getChatIds();
        if (chatIds.isEmpty()) {
            return;
        }
        String text = context.getString(R.string.coordinates_message, row[3], row[4], row[0], row[1], row[2]);
        for (Object chat : chatIds) {
            HashMap<String, String> params = new HashMap<>();
            params.put("chat_id", ((TagItem) chat).getTagname());
            params.put("text", text);
            try {
                TracksHolder.telegramApi.sendMessage(new HashMap<>(), "", AppKey.getTelegramBotToken(context), params).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
