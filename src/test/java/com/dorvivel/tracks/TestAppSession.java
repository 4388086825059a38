/*
 * Starts the manifest's content providers before each test and clears leftover static instances
 * after it, so every test begins with freshly initialised libraries and app objects. Robolectric
 * calls beforeTest and afterTest around each test method because the application implements
 * TestLifecycleApplication. prepareTest needs nothing here.
 */
package com.dorvivel.tracks;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

/**
 * The application as Android runs it: Robolectric picks this class (Test + the manifest's
 * application name) in tests. Android creates the manifest's content providers when the app
 * starts (Firebase's and WorkManager's initialisers run there); Robolectric does not, so this
 * does the host's part before each test.
 */
public class TestAppSession extends AppSession implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            // GET_PROVIDERS is required: without it the package info carries no providers array,
            // and the loop below would fail on null.
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                // Each provider class must have a no-argument constructor that can be reached from
                // here. Any reflective failure becomes an IllegalStateException, which fails the
                // test before it runs.
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                // attachInfo gives the provider this context and calls its onCreate, which is
                // where the library initialisers run.
                provider.attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    /**
     * The process ends with the app: the next test's app starts without the singletons that this
     * one bound to itself (its database helper, in-app broadcasts, WorkManager and the startup
     * initialiser).
     */
    @Override
    public void afterTest(Method method) {
        // Fields are reset by their exact names, so a renamed field makes setStaticField throw,
        // and every test's teardown fails.
        ReflectionHelpers.setStaticField(unnamed.BroadcastHub.class, "instance", null);
        ReflectionHelpers.setStaticField(unnamed.DatabaseHelperProvider.class, "instance", null);
        ReflectionHelpers.setStaticField(androidx.startup.AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
    }
}
