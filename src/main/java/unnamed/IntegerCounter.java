/*
 * Concrete IntegerBase holding a starting count, whose self() returns this instance.
 */
package unnamed;

public final class IntegerCounter
	extends IntegerBase
{
	@Override
	public IntegerBase self() {
		return this;
	}
	
	public IntegerCounter(int count) {
		super(count);
	}
}
