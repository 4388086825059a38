// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the state of one ad source in a load.
package unnamed;

import android.os.Bundle;

public final class SourceStatus {
    public final String name;
    public final Bundle extras;
    public int state;
    public long duration;
    public final Object error;

    public SourceStatus(String name, Bundle extras, int state, long duration, Object error) {
        this.name = name;
        this.extras = extras;
        this.state = state;
        this.duration = duration;
        this.error = error;
    }

    @Override
    public String toString() {
        return name + "." + state + "." + duration;
    }
}
