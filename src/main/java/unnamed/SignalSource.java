/*
 * Builds a SignalResponse from one of two sources, chosen by mode. Mode 0 reads the device's
 * secure android_id setting through the config's context. Any other mode asks an AdIdClient for a
 * result for the incoming AdRequest. That fetch only runs when the flag-store flag matching
 * config.isSecondary is true, and it is serialized on the AdIdClientFactory class lock. I/O and
 * argument failures are reported and replaced by a fresh SignalResult(8).
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.util.Objects;

public final class SignalSource implements Transformer {
   public final int mode;
   public final AdRequestConfig config;


   public SignalSource(AdRequestConfig config, int mode) {
      this.mode = mode;
      this.config = config;
   }

   @Override
   public final Object apply(Object input) {
      int mode = this.mode;
      AdRequestConfig config = this.config;
      switch (mode) {
      case 0: {
         AdIdInfo adIdInfo = AdSdkHolder.instance.adIdInfo;
         ContentResolver contentResolver = config.context.getContentResolver();
         // A missing resolver gives a null id instead of an exception, and the mode-0 response
         // never carries a request.
         String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
         return new SignalResponse(2, null, androidId, new SignalResult(8));
      }
      default: {
         AdRequest request = (AdRequest) input;
         // Starts as the same value used after a failure, so when the flag is off the response
         // carries this default.
         SignalResult result = new SignalResult(8);
         // The paid id is only fetched when the flag matching the config is enabled.
         if (!config.isSecondary && (Boolean) AdSettings.instance.flagStore.get(AdFlags.PAID_V1_ENABLED)
               || config.isSecondary && (Boolean) AdSettings.instance.flagStore.get(AdFlags.PAID_V1_SECONDARY_ENABLED)) {
            try {
               Context context = config.context;
               AdIdClient client = AdIdClientFactory.forContext(context);
               // A null request or id throws NullPointerException, which neither catch below
               // handles, so it leaves apply.
               Objects.requireNonNull(request);
               String id = request.id;
               Objects.requireNonNull(id);
               String packageName = context.getPackageName();
               long setting = (Long) AdSettings.instance.flagStore.get(AdFlags.PAID_V1_LONG_SETTING);
               boolean clientOption = config.clientOption;
               // Fetches made from this block run one at a time, because every instance locks the
               // same class object.
               synchronized (AdIdClientFactory.class) {
                  result = client.fetch(id, packageName, setting, clientOption);
               }
            } catch (IOException e) {
               Logger2.instance.reporter.report("AdIdInfoSignalSource.getPaidV1", e);
               result = new SignalResult(8);
            } catch (IllegalArgumentException e) {
               Logger2.instance.reporter.report("AdIdInfoSignalSource.getPaidV1", e);
               result = new SignalResult(8);
            }
         }

         return new SignalResponse(2, request, null, result);
      }
      }
   }
}
