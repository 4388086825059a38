/*
 * Sets up the server and preferences, builds a start intent from system properties and then
 * follows the chain of activities. Each round resolves the intent inside the app's own package,
 * builds that activity, lets the main looper run for about two seconds, shows its window and any
 * dialog still showing, then takes the next intent the activity started. The chain ends when no
 * activity starts another, when nothing resolves, or after five activities. show renders a window
 * to a PNG and calls print, which walks the view tree depth-first.
 */
package com.dorvivel.tracks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorvivel.tracks.utility.AppKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command, with Robolectric as the app's host (no test: it asserts nothing).
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false} starts the stand-in
 * server, points the app's settings at it (the sign-in account at -Dsignin.*), launches the
 * launcher activity through its intent, or, given -Dstart.action, -Dstart.data and
 * -Dstart.extras=key=value,..., the activity that intent resolves to; runs the main looper, then
 * prints the visible text of each screen shown (and of each activity it starts) and saves its
 * screenshot to target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.start(app);
        // The sign-in stand-in's client id, and its account from -Dsignin.email, -Dsignin.name and
        // -Dsignin.photo_url (none given: no account, and sign-in answers cancelled).
        app.getSharedPreferences(AppKey.PREFERENCES, Context.MODE_PRIVATE).edit().putString("server_client_id", "start-app").commit();
        // A missing property passes null to putString, which removes the key, so no account is
        // stored.
        app.getSharedPreferences("signin_account", Context.MODE_PRIVATE).edit().putString("email", System.getProperty("signin.email"))
                .putString("name", System.getProperty("signin.name")).putString("photo_url", System.getProperty("signin.photo_url")).commit();
        // The launcher's intent, or one as another app or a notification sends it (startActivity
        // takes only DEFAULT activities, and the type of a content: URI from its provider).
        String action = System.getProperty("start.action", "");
        // Without -Dstart.action the launcher intent is used; otherwise the action with the
        // DEFAULT category.
        Intent intent = action.isEmpty() ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(action).addCategory(Intent.CATEGORY_DEFAULT);
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            // setDataAndType sets both together, because setData alone would clear the type.
            intent.setDataAndType(Uri.parse(data), app.getContentResolver().getType(Uri.parse(data)));
        }
        // Extras are split on commas; a pair without '=' is skipped, and the value is everything
        // after the first '=', so "k=a=b" gives k the value "a=b".
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        // Android's start: the manifest's activity that the intent resolves to; then each activity
        // that one starts, in turn.
        for (int i = 0; intent != null && i < 5; i++) {
            // setPackage limits resolution to the app's own manifest.
            ResolveInfo found = app.getPackageManager().resolveActivity(intent.setPackage(app.getPackageName()), 0);
            // Nothing resolves: the run prints the intent and ends.
            if (found == null) {
                System.out.println("No activity of the app takes " + intent);
                return;
            }
            // Naming the component explicitly makes the built activity's intent match what Android
            // would deliver.
            intent.setClassName(found.activityInfo.packageName, found.activityInfo.name);
            Activity activity = Robolectric.buildActivity(Class.forName(found.activityInfo.name).asSubclass(Activity.class), intent)
                    .setup().get();
            // Twenty rounds of idling the main looper, then sleeping 100 ms, give background work
            // about two seconds to post results back.
            for (int t = 0; t < 20; t++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            String name = activity.getClass().getSimpleName();
            show(name, activity.getWindow().getDecorView());
            // getLatestDialog may return a dialog that was already dismissed, so only one still
            // showing is captured.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(name + "-dialog", dialog.getWindow().getDecorView());
            }
            // Null when the activity started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Prints the window's visible text and menu titles, and saves it as target/screens/NAME.png. */
    private static void show(String name, View window) throws Exception {
        System.out.println("== " + name);
        print(window);
        // The bitmap takes the decor view's laid-out size, from the qualifiers in @Config.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // Views not shown or fully off screen are skipped together with their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Only TextViews with non-empty text are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof Toolbar) {
            // Toolbar menu items are not child views, so their visible titles are printed
            // separately.
            Menu menu = ((Toolbar) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) {
                    System.out.println("  [menu] " + menu.getItem(i).getTitle());
                }
            }
        }
        // Children are visited in order, each under the same visibility check.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
