/*
 * Reads named strings from one private preferences file, one key per getter. Nothing is cached in
 * this class; each call reads again, so a value written to the file is seen by the next call.
 */
package com.dorvivel.tracks.utility;

import android.content.Context;

/**
 * The app's secrets. None is held in the code: each is read from the "app_keys" preferences,
 * which a run or a test fills (see the README), and is "" while unset. The billing public key is
 * never given, so purchase signatures never verify.
 */
public final class AppKey {
    /**
     * Public so other code can open the same file.
     */
    public static final String PREFERENCES = "app_keys";

    private AppKey() {
    }

    private static String read(Context context, String name) {
        // MODE_PRIVATE keeps the file to this app, and a name that was never written yields the
        // default given here rather than null.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(name, "");
    }

    /** AES key of server requests: 16, 24 or 32 characters. */
    public static String getAESKey(Context context) {
        return read(context, "aes_key");
    }

    /** AES IV of server requests: 16 characters. */
    public static String getAESIV(Context context) {
        return read(context, "aes_iv");
    }

    /** Password of the backup zip. */
    public static String getZipPassword(Context context) {
        return read(context, "zip_password");
    }

    /** OAuth client id that Google sign-in asks an ID token for. */
    public static String getServerClientId(Context context) {
        return read(context, "server_client_id");
    }

    /** E-mail of the account that may remove any shared track. */
    public static String getAdminEmail(Context context) {
        return read(context, "admin_email");
    }

    /** Token of the Telegram bot that posts sent positions to the chats in chat_id. */
    public static String getTelegramBotToken(Context context) {
        return read(context, "telegram_bot_token");
    }

    /** Base64 public key that purchase signatures are checked against. */
    public static String getBase64PublicKey(Context context) {
        return read(context, "billing_public_key");
    }
}
