/*
 * Drives the subscription page, the rewarded-video page, the main screen's billing callbacks and
 * the remove-ads sheet under Robolectric, then checks AppSession.showAds and the views that follow
 * from it. AppSession's flags and preferences and the billing singleton are static and outlive a
 * test, so setUp clears what the pages read, and tests that depend on the subscribed flag set it
 * themselves. Results that land from background threads are polled for with Online.await;
 * main-looper work is drained with idle.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.BillingClientBuilder;
import unnamed.BillingResultData;
import unnamed.FlowParams;
import unnamed.ItemSubscriptionBinding;
import unnamed.JsonConverter;
import unnamed.NativeAdUtils;
import unnamed.PendingPurchasesConfig;
import unnamed.PlayBillingClient;
import unnamed.ProductParams;
import unnamed.ProductDetailsCallback;
import unnamed.PurchaseRecord;
import unnamed.RemoveAdsBinding;
import unnamed.SubscriptionProduct;
import unnamed.SubscriptionViewHolder;
import unnamed.WatchProvider;

/**
 * Ad removal: ads stay unless a verified subscription is bought or enough rewarded videos were
 * watched, and a reward lasts only until it expires. Here nothing is bought and no video loads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRemovalTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestServer.start(context);
        // Without this, a reward config loaded by an earlier test would still be there when the
        // next page opens.
        AppSession.watchConfig = null;
        // Each test's app gets its own billing lifecycle.
        BillingClientLifecycle.instance = null;
    }

    @Test
    public void withoutPurchaseOrRewardAdsStay() throws Exception {
        // The purchase extra opens the page ready to buy; no billing service answers, so no
        // products arrive, and the next assertion expects an empty list.
        ActivityController<SubscriptionActivity> subscription = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(context, SubscriptionActivity.class).putExtra("purchase", true)).setup();
        idle();
        assertEquals(0, ((RecyclerView) subscription.get().findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // No rewarded.json: the page loads a rewarded video, which never fills.
        RemoveAdsBinding page = openRewarded();
        // Waiting for the refresh button makes sure the failed video load has been handled before
        // any flag is read.
        Online.await(() -> page.refreshButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.removeAllButton.getVisibility());
        assertFalse(AppSession.rewardedActive);
        // With no reward and no subscription nothing switches the ads off, so showAds must be
        // true.
        assertTrue(AppSession.showAds());
        assertFalse(AppSession.subscribed);
    }

    @Test
    public void enoughWatchedVideosRemoveAdsUntilTheRewardExpires() throws Exception {
        // The test's own call: the videos were watched.
        NativeAdUtils.saveRewardedState(context, AppSession.getVideoCountRemoveAllAd(), false);
        // Storing exactly the count that getVideoCountRemoveAllAd asks for is the threshold this
        // test expects to unlock the remove-all button.
        RemoveAdsBinding page = openRewarded();
        Online.await(() -> page.removeAllButton.getVisibility() == View.VISIBLE);
        page.removeAllButton.performClick();
        // The reward takes effect within the click itself: nothing is waited for between the click
        // and the showAds check.
        assertFalse(AppSession.showAds());
        // A fresh page reads the stored reward back, so rewardedActive being true shows that the
        // click persisted it.
        openRewarded();
        assertTrue(AppSession.rewardedActive);

        // A day later the ads are back; after the reward's days its file no longer counts.
        AppSession.preferences.edit().putLong("rewarded_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)).commit();
        // Two days back is outside the window that the next test pins down, where 23 hours ago
        // still hides the ads, so the date alone no longer switches them off.
        assertTrue(AppSession.showAds());
        // Worked example: if the reward lasted 3 days, expired would be 4 days ago, one day past
        // its end.
        long expired = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(AppSession.getRemoveAllAdDays() + 1);
        String json = new JsonConverter().toJson(new WatchProvider(expired, 3, AppSession.getRemoveAllAdDays(), 0, true), WatchProvider.class);
        // Mode 0 is MODE_PRIVATE, which truncates the file, so the reward that the click stored is
        // replaced rather than appended to.
        try (OutputStream out = context.openFileOutput("rewarded.json", 0)) {
            out.write(AppUtils.encrypt(context, json).getBytes());
        }
        openRewarded();
        // Both the session flag and the loaded config must read inactive, so a flag left in memory
        // by the click can't pass the test.
        assertFalse(AppSession.rewardedActive);
        assertFalse(AppSession.watchConfig.getActive());
    }

    @Test
    public void rewardDateOutsideTheLastDayOrSubscriptionDecideTheAds() {
        // subscribed is static, so it is cleared before the date alone is tested.
        AppSession.subscribed = false;
        long now = System.currentTimeMillis();
        // A date in the future skips the window; so does none.
        for (long date : new long[] {0L, now + TimeUnit.HOURS.toMillis(1)}) {
            // commit writes synchronously, unlike apply, so showAds sees the new date at once.
            AppSession.preferences.edit().putLong("rewarded_date", date).commit();
            // With the 23-hour case below and the two-day case above, this bounds the window: only
            // a past date within the last day hides the ads.
            assertTrue(AppSession.showAds());
        }
        AppSession.preferences.edit().putLong("rewarded_date", now - TimeUnit.HOURS.toMillis(23)).commit();
        assertFalse(AppSession.showAds());
        // The date goes back to 0 so that the stored subscription_purchase flag is the only thing
        // that can explain ads being off.
        AppSession.preferences.edit().putLong("rewarded_date", 0L).putBoolean("subscription_purchase", true).commit();
        assertFalse(AppSession.showAds());
    }

    @Test
    public void unverifiedOrAlreadyOwnedPurchaseLeavesTheAdsOn() throws Exception {
        // Cleared so the assertions below show the purchase did not set it, rather than a value
        // left over.
        AppSession.subscribed = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setUp nulled the singleton, so this is the lifecycle created for this test's
        // application.
        BillingClientLifecycle billing = BillingClientLifecycle.Companion.getInstance(main.getApplication());
        // The test's own call: a purchase of the subscription whose signature can't verify, as no
        // billing key is given.
        PurchaseRecord purchase = new PurchaseRecord("{\"productId\":\"" + SubscriptionProduct.ProductOne.getId()
                + "\",\"purchaseToken\":\"t\",\"acknowledged\":true}", "c2lnbmF0dXJl");
        // The update goes straight to the listener, as the billing client would deliver it after a
        // purchase; the unverifiable signature must leave subscribed false and the banner visible.
        billing.onPurchasesUpdated(new BillingResultData(0, ""), Collections.singletonList(purchase));
        idle();
        assertFalse(AppSession.subscribed);
        assertEquals(View.VISIBLE, main.binding.adView.getVisibility());
        // Already owned (7): still nothing verified.
        billing.onPurchasesUpdated(new BillingResultData(7, ""), null);
        idle();
        assertFalse(AppSession.subscribed);
        assertTrue(AppSession.showAds());
        assertEquals(View.VISIBLE, main.binding.adView.getVisibility());
    }

    @Test
    public void removeAdsSheetListsWhatTheBillingClientAnswers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_remove_ads);
        idle();
        RecyclerView products = ShadowDialog.getLatestDialog().findViewById(R.id.rvProducts);
        // Without the Play Store billing is unavailable and there is nothing to sell.
        assertEquals(0, products.getAdapter().getItemCount());

        // The product query's answer, as the billing client hands it on.
        Constructor<ProductDetails> json = ProductDetails.class.getDeclaredConstructor(String.class);
        // The constructor is not public, so setAccessible is needed to build ProductDetails from
        // JSON.
        json.setAccessible(true);
        // priceAmountMicros 1000000 divided by one million is 1.00, matching formattedPrice; the
        // row is expected to show formattedPrice followed by a slash, and only that prefix is
        // asserted.
        ProductDetails details = json.newInstance("{\"productId\":\"" + SubscriptionProduct.ProductOne.getId()
                + "\",\"type\":\"subs\",\"title\":\"No ads\",\"name\":\"No ads\",\"description\":\"\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"month\",\"offerIdToken\":\"token\",\"offerTags\":[],"
                + "\"pricingPhases\":[{\"billingPeriod\":\"P1M\",\"priceCurrencyCode\":\"EUR\",\"formattedPrice\":\"1,00 €\","
                + "\"priceAmountMicros\":1000000,\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}");
        new ProductDetailsCallback(BillingClientLifecycle.Companion.getInstance(main.getApplication()))
                .onProductDetailsResponse(new BillingResultData(0, ""), Collections.singletonList(new SubscriptionProduct(details)));
        idle();
        MyTracksTest.row(products, 0);
        ItemSubscriptionBinding row = ((SubscriptionViewHolder) products.findViewHolderForAdapterPosition(0)).binding;
        assertTrue(row.price.getText().toString().startsWith("1,00 €/"));
        assertEquals(context.getString(R.string.subscription_description), row.description.getText().toString());

        // A tap closes the sheet and asks the billing client for the row's offer; nothing verifies.
        BillingClientLifecycle billing = BillingClientLifecycle.Companion.getInstance(main.getApplication());
        List<String> offers = new ArrayList<>();
        // The subclass records each launched flow's offer token and then calls the real
        // launchFlow, so the request is seen without changing what follows it.
        billing.billingClient = new PlayBillingClient(new PendingPurchasesConfig(), context, billing, new BillingClientBuilder(context)) {
            @Override
            public BillingResultData launchFlow(Activity activity, FlowParams params) {
                offers.add(((ProductParams) ((List) params.productParams).get(0)).offerToken);
                return super.launchFlow(activity, params);
            }
        };
        row.itemLayout.performClick();
        idle();
        // The sheet being closed shows the tap dismissed it as well as starting the flow.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Exactly one flow, carrying the offerIdToken from the JSON, shows the row passed its own
        // offer.
        assertEquals(Collections.singletonList("token"), offers);
        // Starting a flow buys nothing and no purchase update follows, so the ads stay on.
        assertTrue(AppSession.showAds());
    }

    private RemoveAdsBinding openRewarded() throws Exception {
        // setup runs create, start and resume, so the page starts loading the stored reward right
        // away.
        RewardedActivity activity = Robolectric.buildActivity(RewardedActivity.class).setup().get();
        // The stored reward is read off the main thread, then the page shows it.
        Online.await(() -> activity.activityBinding.descriptionText.getText().length() > 0);
        return activity.activityBinding;
    }

    private static void idle() throws InterruptedException {
        // Ten rounds of idling with 20 ms pauses, about 200 ms in all, give background threads
        // time to post their results and the main looper a turn to run each batch.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
