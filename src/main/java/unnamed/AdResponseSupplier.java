/*
 * A provider whose get() returns one of five values, chosen by the type fixed at construction, and
 * each built from the current config of the SettingsProvider. Types 0 and 1 return the ad format
 * as an enum and as a string, type 2 returns a request id, and types 3 and up return tasks bound
 * to the config. Format code 3 selects the rewarded-interstitial variants, and any other code
 * selects plain rewarded.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AdResponseSupplier implements Provider3
{
    public final int type;
    public final SettingsProvider provider;
    
    public AdResponseSupplier(final SettingsProvider provider, final int type) {
        this.type = type;
        this.provider = provider;
    }
    
    @Override
    public final Object get() {
        final SettingsProvider provider = this.provider;
        switch (this.type) {
            case 0: {
                return provider.getConfig().formatInfo.formatCode == 3 ? AdFormatType.REWARDED_INTERSTITIAL : AdFormatType.REWARD_BASED_VIDEO_AD;
            }
            case 1: {
                return provider.getConfig().formatInfo.formatCode == 3 ? "rewarded_interstitial" : "rewarded";
            }
            case 2: {
                final AdResponseInfo responseInfo = provider.getConfig().responseInfo;
                String requestId = null;
                // prefer the request id carried by the response, else fall back to a random one
                if ((Boolean) ClientSingletons.INSTANCE.flagValues.get(Flags.requestIdFromResponse)) {
                    final String responseJson = responseInfo.responseJson;
                    if (!TextUtils.isEmpty(responseJson)) {
                        try {
                            // A malformed body or a missing key leaves requestId null, so the
                            // server data is tried next.
                            requestId = new JSONObject(responseJson).getString("request_id");
                        }
                        catch (JSONException e) {
                        }
                    }
                    // Server data is read only when the response JSON gave no usable id.
                    final ServerData serverData = responseInfo.serverData;
                    if (TextUtils.isEmpty(requestId) && serverData != null) {
                        try {
                            requestId = new JSONObject(serverData.json).getString("request_id");
                        }
                        catch (JSONException e) {
                        }
                    }
                }
                if (TextUtils.isEmpty(requestId)) {
                    // The mask clears the sign bit, so the id is always a non-negative decimal;
                    // for example, -5 becomes 2147483643.
                    requestId = String.valueOf(SharedRandom.INSTANCE.random.nextInt() & 0x7fffffff);
                }
                Intrinsics.checkNotNull(requestId);
                return requestId;
            }
            case 3: {
                return new ConfigBoundTask(2, provider.getConfig());
            }
            default: {
                // Type 4 and every other unlisted type end up here.
                final TaskExecutor executor = ExecutorHolder.DEFAULT;
                Intrinsics.checkNotNull(executor);
                return new ExecutorConfigTask(executor, provider.getConfig(), 1);
            }
        }
    }
}
