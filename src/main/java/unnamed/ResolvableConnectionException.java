/*
 * A checked exception carrying a ConnectionOutcome. The constructor accepts only an outcome with a
 * nonzero status code and a non-null resolution; anything else fails Preconditions.checkArgument.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionOutcome result;

    public ResolvableConnectionException(ConnectionOutcome connectionResult) {
        Preconditions.checkArgument(connectionResult.statusCode != 0 && connectionResult.resolution != null, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.result = connectionResult;
    }
}
