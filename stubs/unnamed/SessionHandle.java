// Stand-in for the ads measurement SDK (not served): one measurement session of an ad.
package unnamed;

public final class SessionHandle {
    public final String id;
    public boolean finished;

    public SessionHandle(String id) {
        this.id = id;
    }

    public void finish() {
        this.finished = true;
    }
}
