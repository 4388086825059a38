package com.dorvivel.tracks.receiver

import network.NetworkUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import notifier.ConnectionNotifier

class ConnectivityDetection : BroadcastReceiver() {
    private var context: Context? = null

    override fun onReceive(mContext: Context, intent: Intent) {
        context = mContext

        // Nothing is shown when the network is unavailable; only regained connectivity is
        // notified, not the state that registering the receiver replays.
        if (!isInitialStickyBroadcast && NetworkUtils.isNetworkAvailable(mContext)) {
            ConnectionNotifier(mContext).show()
        }
    }
}
