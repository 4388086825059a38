package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.JsonConverter;
import unnamed.NativeAdUtils;
import unnamed.RemoveAdsBinding;
import unnamed.WatchProvider;

/**
 * Ad removal: ads stay unless a subscription is bought or enough rewarded videos were watched,
 * and a reward lasts only until it expires. Here nothing is bought and no video loads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRemovalTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestServer.start(context);
        AppSession.watchConfig = null;
    }

    @Test
    public void withoutPurchaseOrRewardAdsStay() throws Exception {
        ActivityController<SubscriptionActivity> subscription = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(context, SubscriptionActivity.class).putExtra("purchase", true)).setup();
        idle();
        assertEquals(0, ((RecyclerView) subscription.get().findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // No rewarded.json: the page loads a rewarded video, which never fills.
        RemoveAdsBinding page = openRewarded();
        Online.await(() -> page.refreshButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.removeAllButton.getVisibility());
        assertFalse(AppSession.rewardedActive);
        assertTrue(AppSession.showAds());
        assertFalse(AppSession.subscribed);
    }

    @Test
    public void enoughWatchedVideosRemoveAdsUntilTheRewardExpires() throws Exception {
        // The test's own call: the videos were watched.
        NativeAdUtils.saveRewardedState(context, AppSession.getVideoCountRemoveAllAd(), false);
        RemoveAdsBinding page = openRewarded();
        Online.await(() -> page.removeAllButton.getVisibility() == View.VISIBLE);
        page.removeAllButton.performClick();
        assertFalse(AppSession.showAds());
        openRewarded();
        assertTrue(AppSession.rewardedActive);

        // A day later the ads are back; after the reward's days its file no longer counts.
        AppSession.preferences.edit().putLong("rewarded_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)).commit();
        assertTrue(AppSession.showAds());
        long expired = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(AppSession.getRemoveAllAdDays() + 1);
        String json = new JsonConverter().toJson(new WatchProvider(expired, 3, AppSession.getRemoveAllAdDays(), 0, true), WatchProvider.class);
        try (OutputStream out = context.openFileOutput("rewarded.json", 0)) {
            out.write(AppUtils.encrypt(context, json).getBytes());
        }
        openRewarded();
        assertFalse(AppSession.rewardedActive);
        assertFalse(AppSession.watchConfig.getActive());
    }

    @Test
    public void rewardDateOutsideTheLastDayOrSubscriptionDecideTheAds() {
        AppSession.subscribed = false;
        long now = System.currentTimeMillis();
        // A date in the future skips the window; so does none.
        for (long date : new long[] {0L, now + TimeUnit.HOURS.toMillis(1)}) {
            AppSession.preferences.edit().putLong("rewarded_date", date).commit();
            assertTrue(AppSession.showAds());
        }
        AppSession.preferences.edit().putLong("rewarded_date", now - TimeUnit.HOURS.toMillis(23)).commit();
        assertFalse(AppSession.showAds());
        AppSession.preferences.edit().putLong("rewarded_date", 0L).putBoolean("subscription_purchase", true).commit();
        assertFalse(AppSession.showAds());
    }

    private RemoveAdsBinding openRewarded() throws Exception {
        RewardedActivity activity = Robolectric.buildActivity(RewardedActivity.class).setup().get();
        // The stored reward is read off the main thread, then the page shows it.
        Online.await(() -> activity.activityBinding.descriptionText.getText().length() > 0);
        return activity.activityBinding;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
