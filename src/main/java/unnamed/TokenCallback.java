/*
 * A binder interface with a single callback that delivers a token string to its implementer.
 */
package unnamed;

import android.os.IInterface;

public interface TokenCallback extends IInterface {
    public abstract void onToken(String token);
}
