// Stand-in for Play Billing internals (the library is served): receives the Play Store's
// purchases-updated broadcasts and hands the purchases to the billing lifecycle. Without the Play
// Store nothing is broadcast.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseReceiver extends BroadcastReceiver {
    public final TrackCopyTask manager;
    public final boolean exported;
    public boolean registered;

    public PurchaseReceiver(TrackCopyTask manager, boolean exported) {
        this.manager = manager;
        this.exported = exported;
    }

    public synchronized void register(Context context, IntentFilter filter) {
        if (!registered) {
            context.registerReceiver(this, filter);
            registered = true;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        int code = BillingUtils.getResponseCode("BillingBroadcastManager", extras);
        String message = BillingUtils.getDebugMessage("BillingBroadcastManager", extras);
        List<PurchaseRecord> purchases = new ArrayList<>();
        ArrayList<String> data = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data != null && signatures != null) {
            for (int i = 0; i < data.size() && i < signatures.size(); i++) {
                try {
                    purchases.add(new PurchaseRecord(data.get(i), signatures.get(i)));
                } catch (JSONException e) {
                    BillingUtils.logWarning("BillingBroadcastManager", "Got an exception trying to decode the purchase!");
                }
            }
        }
        ((BillingClientLifecycle) manager.selection).onPurchasesUpdated(new BillingResultData(code, message), purchases);
    }
}
