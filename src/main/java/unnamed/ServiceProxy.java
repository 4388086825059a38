package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder proxy for a remote service interface.
 */
public final class ServiceProxy extends AidlStubBase implements IInterface {

  /**
   * All binder plumbing comes from the superclass; this class adds only the IInterface type.
   */
  public ServiceProxy(IBinder binder, String descriptor,
      int transactionId) {
    super(binder, descriptor, transactionId);
  }
}
