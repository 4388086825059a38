/*
 * Chooses platform-specific factory implementations once, at class load, from the java.vm.name
 * system property. On Dalvik it also creates a RuntimeSupport and uses the modern factories only
 * from API 24. RoboVM gets the default factories, and any other VM gets the modern ones with no
 * RuntimeSupport.
 */
package unnamed;

import android.os.Build;

public abstract class PlatformCompat
{
	public static DefaultCallbacks primaryFactory;
	public static BaseTaskFactory secondaryFactory;
	public static RuntimeSupport runtimeSupport;
	
	static {
		String running = System.getProperty("java.vm.name");
		
		switch (running) {
			case "Dalvik":
				runtimeSupport = new RuntimeSupport();
				
				if (Build.VERSION.SDK_INT >= 24) {
					primaryFactory = new ModernCallbacks(0);
					secondaryFactory = new TaskProvider(23);
				} else {
					primaryFactory = new DefaultCallbacks();
					secondaryFactory = new BaseTaskFactory(23);
				}
				
				break;
			case "RoboVM":
				runtimeSupport = null;
				primaryFactory = new DefaultCallbacks();
				secondaryFactory = new BaseTaskFactory(23);
				
				break;
			default:
				runtimeSupport = null;
				primaryFactory = new ModernCallbacks(1);
				secondaryFactory = new TaskProvider(23);
		}
	}
}
