/*
 * Wraps a service binder and its interface descriptor in a Status9 once, at construction, and
 * returns that same proxy on every getService call.
 */
package unnamed;

import android.os.IBinder;

/**
 * A client connected to a remote service; its proxy is a Status9 over the service binder.
 */
public final class Intro implements ServiceClient {
    public final Status9 service;

    public Intro(IBinder binder, String descriptor) {
        this.service = new Status9(binder, descriptor);
    }

    @Override
    public Object getService() {
        return this.service;
    }
}
