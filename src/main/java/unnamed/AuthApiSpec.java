/*
 * Play services Feature descriptor that carries one extra flag.
 */
package unnamed;

import com.google.android.gms.common.Feature;

/** A feature of the credentials API, as the Play services client declares it to the service. */
public final class AuthApiSpec extends Feature {
    public final boolean fullyRolledOut;

    public AuthApiSpec(String name, int oldVersion, long version, boolean fullyRolledOut) {
        super(name, oldVersion, version);
        // fullyRolledOut is only stored here; the name and both versions go to Feature.
        this.fullyRolledOut = fullyRolledOut;
    }
}
