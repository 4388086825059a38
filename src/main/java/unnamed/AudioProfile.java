/*
 * Describes an audio format with either a channel-count ceiling or a fixed set of channel masks,
 * and provides one shared default d. On API 33 and up, the default lists the masks that
 * ArraySearch.channelConfigFor returns for counts 1 through 10. Below that level, it records only
 * a maximum of 10 channels and leaves the masks null. equals, hashCode and toString all use the
 * format, the maximum and the mask set.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile
{
    public static final AudioProfile d;
    public final int format;
    public final int maxChannelCount;
    public final FrozenSet channelMasks;
    
    static {
        final AudioProfile profile;
        if (Build.VERSION.SDK_INT >= 33) {
            final FrozenSetBuilder builder = new FrozenSetBuilder(4);
            for (int i = 1; i <= 10; ++i) {
                builder.add(ArraySearch.channelConfigFor(i));
            }
            profile = new AudioProfile(2, builder.build());
        }
        else {
            profile = new AudioProfile(2, 10);
        }
        d = profile;
    }
    
    public AudioProfile(final int format, final int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }
    
    public AudioProfile(final int format, final Set set) {
        this.format = format;
        this.channelMasks = FrozenSet.from(set);
        // The maximum is derived from the masks, with each set bit counting as one channel: masks
        // 0b11 and 0b111100 give 4. An empty set leaves it at 0.
        int n = 0;
        final Iterator iterator = this.channelMasks.iterate();
        while (iterator.hasNext()) {
            n = Math.max(n, Integer.bitCount(((Integer)iterator.next()).intValue()));
        }
        this.maxChannelCount = n;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof AudioProfile && this.format == ((AudioProfile)o).format && this.maxChannelCount == ((AudioProfile)o).maxChannelCount && Objects.equals(this.channelMasks, ((AudioProfile)o).channelMasks));
    }
    
    @Override
    public final int hashCode() {
        final FrozenSet channelMasks = this.channelMasks;
        int hashCode;
        // Profiles built from a count alone have null masks, which add 0 here, in line with
        // Objects.equals treating two nulls as equal.
        if (channelMasks == null) {
            hashCode = 0;
        }
        else {
            hashCode = channelMasks.hashCode();
        }
        return (this.format * 31 + this.maxChannelCount) * 31 + hashCode;
    }
    
    @Override
    public final String toString() {
        final String value = String.valueOf(this.channelMasks);
        final int format = this.format;
        final int maxChannelCount = this.maxChannelCount;
        final StringBuilder sb = new StringBuilder();
        sb.append("AudioProfile[format=");
        sb.append(format);
        sb.append(", maxChannelCount=");
        sb.append(maxChannelCount);
        sb.append(", channelMasks=");
        sb.append(value);
        sb.append("]");
        return sb.toString();
    }
}
