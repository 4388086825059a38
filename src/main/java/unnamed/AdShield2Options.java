/*
 * Immutable value object for five query-signal options. equals and hashCode both use all five
 * fields, so equal instances hash alike. toString prints the five fields together with two extra
 * flags that are fixed at false.
 */
package unnamed;

public final class AdShield2Options
{
    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;
    public final long querySignalsTimeoutMs;
    public final long querySignalsCacheTtlSeconds;

    public AdShield2Options(boolean shouldGetAdvertisingId, String clientVersion, boolean isGooglePlayServicesAvailable, long querySignalsTimeoutMs, long querySignalsCacheTtlSeconds)
    {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
        this.querySignalsTimeoutMs = querySignalsTimeoutMs;
        this.querySignalsCacheTtlSeconds = querySignalsCacheTtlSeconds;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object != this)
        {
            if (object instanceof AdShield2Options)
            {
                AdShield2Options other = (AdShield2Options) object;
                // clientVersion.equals is called on this instance's value, so a null clientVersion
                // here throws NullPointerException, while a null in the other object just compares
                // unequal.
                if (clientVersion.equals(other.clientVersion) && shouldGetAdvertisingId == other.shouldGetAdvertisingId && isGooglePlayServicesAvailable == other.isGooglePlayServicesAvailable && querySignalsTimeoutMs == other.querySignalsTimeoutMs && querySignalsCacheTtlSeconds == other.querySignalsCacheTtlSeconds)
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields by alternating xor and multiplication by 1000003. Booleans become 1231
        // or 1237, as in Boolean.hashCode. Each long is cast to int and keeps only its low 32
        // bits, so timeouts 0 and 4294967296 hash the same.
        return ((((((((clientVersion.hashCode() ^ 0xF4243) * 1000003) ^ (shouldGetAdvertisingId ? 1231 : 1237)) * 1000003) ^ (isGooglePlayServicesAvailable ? 1231 : 1237)) * 1000003 ^ 0x4D5) * 1000003 ^ (int)querySignalsTimeoutMs) * 1000003 ^ 0x4D5) * 1000003 ^ (int)querySignalsCacheTtlSeconds;
    }

    @Override
    public final String toString()
    {
        String version = clientVersion;
        boolean getAdvertisingId = shouldGetAdvertisingId;
        boolean playServicesAvailable = isGooglePlayServicesAvailable;
        long timeoutMs = querySignalsTimeoutMs;
        long cacheTtlSeconds = querySignalsCacheTtlSeconds;
        // Capacity is summed from the field text lengths plus fixed counts for the labels, so the
        // builder can be sized up front.
        StringBuilder builder = new StringBuilder(version.length() + 56 + String.valueOf(getAdvertisingId).length() + 32 + String.valueOf(playServicesAvailable).length() + 57 + String.valueOf(timeoutMs).length() + 61 + String.valueOf(cacheTtlSeconds).length() + 1);
        builder.append("AdShield2Options{clientVersion=").append(version);
        builder.append(", shouldGetAdvertisingId=").append(getAdvertisingId);
        builder.append(", isGooglePlayServicesAvailable=").append(playServicesAvailable);
        // The two enable flags are not fields and always print as false, whatever the other values
        // are.
        builder.append(", enableQuerySignalsTimeout=false");
        builder.append(", querySignalsTimeoutMs=").append(timeoutMs);
        builder.append(", enableQuerySignalsCache=false");
        builder.append(", querySignalsCacheTtlSeconds=").append(cacheTtlSeconds);
        builder.append("}");
        return builder.toString();
    }
}
