/*
 * Launches the server once per test run by calling its main with a fixed port, folder and keys,
 * then polls the port until it accepts connections. Every call, the first or not, writes the same
 * key, IV and admin address into the app's preferences. The method is synchronized so that two
 * callers cannot both see data as null and start two servers.
 */
package com.dorvivel.tracks;

import android.content.Context;

import com.dorvivel.tracks.utility.AppKey;

import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The stand-in server (stubs/server) on 127.0.0.1:8080, where the app's settings point, started
 * once per test run with a fresh data folder, and the app's "app_keys" settings filled with the
 * same AES key and IV.
 */
public final class TestServer {
    public static final String AES_KEY = "0123456789abcdef";
    public static final String AES_IV = "fedcba9876543210";
    public static final String ADMIN = "admin@example.org";
    public static Path data;

    private TestServer() {
    }

    /** Starts the server if it isn't running yet, and points the app's settings at it. */
    public static synchronized void start(Context context) throws Exception {
        if (data == null) {
            data = Files.createTempDirectory("tracks-server");
            server.TracksServer.main(new String[] {"--port", "8080", "--data", data.toString(),
                    "--aes-key", AES_KEY, "--aes-iv", AES_IV, "--admin-email", ADMIN});
            // At most 50 tries 100 ms apart, about 5 s in all. start returns either way.
            for (int i = 0; i < 50 && !listening(); i++) {
                Thread.sleep(100);
            }
        }
        // commit writes synchronously, so the values are in place when start returns.
        context.getSharedPreferences(AppKey.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("aes_key", AES_KEY).putString("aes_iv", AES_IV)
                .putString("admin_email", ADMIN).commit();
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", 8080)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
