// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ads script engine. None is ever loaded here; a failed one is marked destroyable.
package unnamed;

public final class JsEngine {
    public boolean destroyable;

    public void markDestroyable() {
        destroyable = true;
    }
}
