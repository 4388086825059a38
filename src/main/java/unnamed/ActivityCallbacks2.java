/*
 * Hooks into an activity's lifecycle and, on create, start and stop, posts a task to the
 * activity's UI thread before running the superclass handler. onCreate posts a screen event
 * carrying the name, value and map. onStart and onStop post the same lifecycle task type with
 * codes 0 and 1.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public final class ActivityCallbacks2 extends IntegerBase {
    public final Activity activity;
    public final String name;
    public final HashMap params;
    public final ScreenListener listener;
    public final String value;

    public ActivityCallbacks2(ScreenListener screenListener, Clock clock, Activity activity, String name, String value, HashMap map) {
        super(clock);
        this.activity = activity;
        this.name = name;
        this.value = value;
        this.params = map;
        this.listener = screenListener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.activity.runOnUiThread(new ScreenEventTask(this, this.activity, this.name, this.value, this.params));
        super.onCreate(bundle);
    }

    @Override
    public final void onStart(Bundle bundle) {
        // Code 0 is used here and 1 in onStop, and the task receives this instance.
        this.activity.runOnUiThread(new LifecycleTask(this, 0));
        super.onStart(bundle);
    }

    @Override
    public final void onStop(Bundle bundle) {
        this.activity.runOnUiThread(new LifecycleTask(this, 1));
        super.onStop(bundle);
    }
}
