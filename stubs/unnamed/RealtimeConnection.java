// Stand-in for Firebase Remote Config (not served): the real-time connection to the config server.
// There is no server: the app never starts it, and a connection attempt fails and waits for a
// retry.
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RealtimeConnection {
    public final Object app;
    public final Object installations;
    public final FetchHandler fetchHandler;
    public final Object cacheClient;
    public final Context context;
    public final Set listeners;
    public final FetchMetadata metadataClient;
    public final FetchMetadata metadata;
    public final ScheduledExecutorService executor;
    public final AdSettings clock = AdSettings.INSTANCE;
    public HttpURLConnection connection;
    public StreamListener listener;
    public int state;
    public boolean paused;
    private boolean running;
    private boolean connecting;

    public RealtimeConnection(Object app, Object installations, FetchHandler fetchHandler, Object cacheClient, Context context,
            Set listeners, Object metadataClient, ScheduledExecutorService executor) {
        this.app = app;
        this.installations = installations;
        this.fetchHandler = fetchHandler;
        this.cacheClient = cacheClient;
        this.context = context;
        this.listeners = listeners;
        this.metadataClient = (FetchMetadata) metadataClient;
        this.metadata = this.metadataClient;
        this.executor = executor;
    }

    /** Reads the updates the server streams; each line is logged. */
    public static final class StreamListener {
        private final HttpURLConnection connection;

        StreamListener(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void listen() throws IOException {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                Log.d("FirebaseRemoteConfig", "Real-time update: " + line);
            }
        }
    }

    public synchronized boolean canConnect() {
        return !listeners.isEmpty() && !running && !connecting && !paused;
    }

    public synchronized void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public synchronized void setConnectionRunning(boolean running) {
        this.running = running;
        this.connecting = false;
    }

    public StreamListener createListener(HttpURLConnection connection) {
        return new StreamListener(connection);
    }

    public void startWithDelay(long delayMillis) {
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                Log.d("FirebaseRemoteConfig", "No real-time config server to connect to.");
                scheduleRetry(new Date(System.currentTimeMillis()));
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    public void retryAfterBackoff() {
        long wait = Math.max(0L, metadata.getBackoff().endTime.getTime() - System.currentTimeMillis());
        startWithDelay(wait);
    }

    public synchronized void scheduleRetry(Date now) {
        BackoffInfo backoff = metadata.getBackoff();
        int failures = backoff.failedFetches + 1;
        long wait = Math.min(60_000L << Math.min(failures, 10), 3_600_000L);
        metadataClient.setBackoff(failures, new Date(now.getTime() + wait));
    }

    public synchronized void handlePaused() {
        Log.d("FirebaseRemoteConfig", "Real-time connection paused.");
    }

    public void onConnectionError() {
        Log.w("FirebaseRemoteConfig", "Real-time connection failed and is not retried.");
    }

    public void restartConnection() {
        retryAfterBackoff();
    }

    public void closeStreams(InputStream input, InputStream error) {
        for (InputStream stream : new InputStream[] {input, error}) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.d("FirebaseRemoteConfig", "Exception thrown when closing connection stream.", e);
                }
            }
        }
    }

    /** Statuses worth retrying: request timeout, too many requests and server errors. */
    public static boolean isRetryableStatus(int status) {
        return status == 408 || status == 429 || status == 502 || status == 503 || status == 504;
    }

    public static String readErrorMessage(InputStream errorStream) {
        if (errorStream == null) {
            return "";
        }
        StringBuilder message = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, "UTF-8"));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                message.append(line);
            }
        } catch (IOException e) {
            return "Unable to connect to the server.";
        }
        return message.toString();
    }
}
