/*
 * Context wrapper that keeps the original context for system services while handing the
 * application context to its superclass. It starts activities through the Activity when the
 * wrapped context is one. setBaseContext fills all three fields, so it must run before
 * getSystemService or the non-activity branches are used, or those hit null fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper {

   public Activity activity;
   public Context appContext;
   public Context baseContext;

   public ActivityContextWrapper(Context context) {
      super(context);
   }

   @Override
   public final Object getSystemService(String serviceName) {
      // Uses the original context, not the application context given to super, so services tied to
      // an Activity come from that Activity.
      return this.baseContext.getSystemService(serviceName);
   }

   public final void launchIntent(Intent intent) {
      // With an Activity, the result comes back to it under request code 236. Otherwise no result
      // can be delivered, and NEW_TASK is needed because an application context has no task to
      // start in.
      if(this.activity != null) {
         String data = String.valueOf(intent.getData());
         StringBuilder message = new StringBuilder(data.length() + 63);
         message.append("Starting activity for result with intent: ");
         message.append(data);
         message.append(" and requestCode: ");
         message.append(236);
         Logger2.debug(message.toString());
         this.activity.startActivityForResult(intent, 236);
      } else {
         // setFlags replaces any flags already set on the intent.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.appContext.startActivity(intent);
      }

   }

   @Override
   public final void setBaseContext(Context context) {
      this.appContext = context.getApplicationContext();
      Activity activity;
      if(context instanceof Activity) {
         activity = (Activity)context;
      } else {
         activity = null;
      }

      this.activity = activity;
      this.baseContext = context;
      super.setBaseContext(this.appContext);
   }

   @Override
   public final void startActivity(Intent intent) {
      Activity activity = this.activity;
      if(activity != null) {
         activity.startActivity(intent);
      } else {
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.appContext.startActivity(intent);
      }

   }
}
