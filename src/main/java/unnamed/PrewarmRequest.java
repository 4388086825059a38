/*
 * Value class holding a target package name, a referrer, an extra query map and an optional window
 * token, with equals, hashCode and toString over all four. The first three must be non-null for
 * equals and hashCode to run. windowToken may be null, and a null token matches only another null.
 */
package unnamed;

import android.os.IBinder;

import java.util.HashMap;

public final class PrewarmRequest {

    public final String targetAppPackageName;
    public final String referrer;
    public final HashMap extraQueryParams;
    public final IBinder windowToken;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean z = false;
        if (obj instanceof PrewarmRequest) {
            PrewarmRequest hsdpPrewarmRequest = (PrewarmRequest) obj;
            if (targetAppPackageName.equals(hsdpPrewarmRequest.targetAppPackageName)
                    && referrer.equals(hsdpPrewarmRequest.referrer)
                    && extraQueryParams.equals(hsdpPrewarmRequest.extraQueryParams)
                    && (windowToken == null ? hsdpPrewarmRequest.windowToken == null : windowToken.equals(hsdpPrewarmRequest.windowToken))) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Starts from the package hash XORed with 1000003; for each later field it multiplies by
        // 1000003 and XORs in that field's hash, and a null token adds 0.
        int iHashCode = ((((targetAppPackageName.hashCode() ^ 1000003) * 1000003)
                ^ referrer.hashCode()) * 1000003)
                ^ extraQueryParams.hashCode();
        return (windowToken == null
                        ? 0
                        : windowToken.hashCode())
                ^ (iHashCode * 1000003);
    }

    @Override
    public final String toString() {
        String string = extraQueryParams.toString();
        // String.valueOf prints a null token as "null" instead of throwing.
        String hexString = String.valueOf(windowToken);
        StringBuilder sb = new StringBuilder();
        sb.append("HsdpPrewarmRequest{targetAppPackageName=");
        sb.append(targetAppPackageName);
        sb.append(", referrer=");
        FieldFormatter.appendAll(sb, referrer, ", extraQueryParams=", string, ", windowToken=");
        return ProtoUtil.appendAndBuild(sb, hexString, "}");
    }

    public PrewarmRequest(String targetAppPackageName, String referrer, HashMap extraQueryParams, IBinder windowToken) {
        this.targetAppPackageName = targetAppPackageName;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
        this.windowToken = windowToken;
    }

}
