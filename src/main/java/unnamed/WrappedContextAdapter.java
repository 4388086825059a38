/*
 * BuilderHolder subclass that only passes a ProtoMessage to its parent constructor.
 */
package unnamed;

public final class WrappedContextAdapter
	extends BuilderHolder
{
	public WrappedContextAdapter(ProtoMessage message) {
		super(message);
	}
}
