/*
 * Passes onStop on to the owner's delegate, which is read at each call so a replaced delegate gets
 * later calls.
 */
package unnamed;

public final class ForwardingCallback2 implements StopListener
{
    public final CallbackOwner owner;
    
    public ForwardingCallback2(final CallbackOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onStop() {
        this.owner.delegate.onStop();
    }
}
