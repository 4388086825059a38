/*
 * Relays overlay lifecycle events to an optional delegate listener and tells the owner when the
 * overlay opens or closes. Closed, paused, opened and resumed events go to the delegate first when
 * it is non-null. On open and close, the owner's handleOpened or handleClosed then runs whether or
 * not a delegate exists. Destroyed, started, stopped, shown, created, back-press and leave-hint
 * events are ignored.
 */
package unnamed;

public final class ForwardingCallback
	implements OverlayListener
{
	public final OverlayListener delegate;
	public final OverlayOwner owner;
	
	public ForwardingCallback(OverlayOwnerImpl owner, OverlayListener delegate) {
		this.owner = owner;
		this.delegate = delegate;
	}
	
	@Override
	public void onOverlayDestroyed() {}
	
	@Override
	public void onOverlayClosed(int vide) {
		OverlayListener callback = delegate;
		
		if (callback != null) {
			callback.onOverlayClosed(vide);
		}
		
		owner.handleClosed();
	}
	
	@Override
	public void onOverlayPaused() {
		OverlayListener callback = delegate;
		
		if (callback != null) {
			callback.onOverlayPaused();
		}
	}
	
	@Override
	public void onOverlayOpened() {
		OverlayListener callback = delegate;
		
		if (callback != null) {
			callback.onOverlayOpened();
		}
		
		owner.handleOpened();
	}
	
	@Override
	public void onOverlayStarted() {}
	
	@Override
	public void onOverlayResumed() {
		OverlayListener callback = delegate;
		
		if (callback != null) {
			callback.onOverlayResumed();
		}
	}
	
	@Override
	public void onOverlayStopped() {}
	@Override
	public void onUserLeaveHint() {}
	@Override
	public void onBackPressed() {}
	@Override
	public void onOverlayShown() {}
	@Override
	public void onOverlayCreated() {}
}
