/*
 * Shows a compass image and drives it from the accelerometer and magnetic-field sensors.
 * onCreateView builds the binding, and onViewCreated resets the orientation state, picks the image
 * and looks up the sensor manager and both sensors. onResume and onPause then register and
 * unregister the shared listener, and start or cancel updateRunnable on the main-thread handler.
 * sensorsPaused records which of those two states the fragment is in.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import androidx.databinding.DataBindingUtil;

public final class CompassFragment extends BaseFragment {
  public boolean sensorsPaused;
  public Sensor accelSensor;
  public SensorManager sensorManager;
  public Sensor magneticSensor;
  public FragmentActivity controller;
  public boolean useAltIcon;
  public FragmentCompassBinding binding;

  public float azimuth;
  public float pitch;
  public float roll;
  public int lastAccuracy = -1;

  public final float smoothingFactor = 0.15f;
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Built by a Blocker on first access and cached for later reads.
   */
  public final kotlin.Lazy digitDrawables;

  public final CompassSensorListener sensorEventListener;
  public final DispatchRunnable3 updateRunnable;

  public CompassFragment() {
    Blocker r = new Blocker(0, this);
    digitDrawables = kotlin.LazyKt.lazy(r);
    this.sensorEventListener = new CompassSensorListener(this);
    this.updateRunnable = new DispatchRunnable3(3, this);
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // These getClass() calls act as null checks: a null value throws NullPointerException at once.
    layoutInflater.getClass();
    DataBindingBase inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_compass, viewGroup, false);
    inflated.getClass();
    FragmentCompassBinding compassBinding = (FragmentCompassBinding) inflated;
    this.binding = compassBinding;
    View view = compassBinding.root;
    view.getClass();
    return view;
  }

  @Override
  public final void onPause() {
    super.onPause();
    this.sensorsPaused = true;
    // Cancels any pending post of updateRunnable. sensorManager must already be set by
    // onViewCreated, or getClass() throws.
    this.handler.removeCallbacks(this.updateRunnable);
    SensorManager sensorManager = this.sensorManager;
    sensorManager.getClass();
    sensorManager.unregisterListener(this.sensorEventListener);

  }

  @Override
  public final void onResume() {
    super.onResume();
    SensorManager sensorManager = this.sensorManager;
    sensorManager.getClass();
    // Rate 1 is SensorManager.SENSOR_DELAY_GAME, and both sensors report to the same listener.
    sensorManager.registerListener(this.sensorEventListener, this.accelSensor, 1);
    SensorManager sensorManager2 = this.sensorManager;
    sensorManager2.getClass();
    sensorManager2.registerListener(this.sensorEventListener, this.magneticSensor, 1);
    this.sensorsPaused = false;
    // Posted only after sensorsPaused is cleared, so the first run already sees the resumed state.
    this.handler.post(this.updateRunnable);


  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    view.getClass();
    this.controller = requireActivity();
    this.azimuth = 0.0f;
    this.pitch = 0.0f;
    this.roll = 0.0f;
    this.lastAccuracy = -1;
    // The fragment starts paused; onResume, which follows view creation, clears the flag.
    this.sensorsPaused = true;
    boolean altIcon = false;
    // The alternate compass_tw image is chosen when the app language equals any of the three
    // compared strings.
    if (TextUtils.equals(AppSession.getAppLanguage(), "") || TextUtils.equals(AppSession.getAppLanguage(), "") || TextUtils.equals(AppSession.getAppLanguage(), "")) {
      altIcon = true;
    }
    this.useAltIcon = altIcon;
    FragmentCompassBinding compassBinding = this.binding;
    // The binding set in onCreateView must exist here; otherwise the Kotlin uninitialized-property
    // exception is thrown.
    if (compassBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    compassBinding.compassImage.setImageResource(this.useAltIcon ? R.drawable.compass_tw : R.drawable.compass);
    Object systemService = requireContext().getSystemService("sensor");
    systemService.getClass();
    SensorManager sensorManager = (SensorManager) systemService;
    this.sensorManager = sensorManager;
    // Type 1 is the accelerometer and type 2 the magnetic-field sensor; either may be null on a
    // device that lacks it.
    this.accelSensor = sensorManager.getDefaultSensor(1);
    SensorManager sensorManager2 = this.sensorManager;
    sensorManager2.getClass();
    this.magneticSensor = sensorManager2.getDefaultSensor(2);
  }
}
