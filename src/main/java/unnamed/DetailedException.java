/*
 * Abstract checked exception base. The single-string and string-plus-cause constructors reject an
 * empty message with Preconditions.checkNotEmpty, while the constructors that take a code or a
 * CharSequence pass the message through unchecked.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public abstract class DetailedException
	extends Exception
{
	public DetailedException() {
		super();
	}
	
	/**
	 * Only info becomes the detail message, and a null info gives a null detail message.
	 */
	public DetailedException(CharSequence info, String message) {
		super((info != null) ? info.toString() : null);
	}
	
	public DetailedException(String message) {
		super(message);
		Preconditions.checkNotEmpty(message, "Detail message must not be empty");
	}
	
	public DetailedException(String message, Throwable cause) {
		super(message, cause);
		Preconditions.checkNotEmpty(message, "Detail message must not be empty");
	}
	
	public DetailedException(String message, int code) {
		super(message);
	}
	
	public DetailedException(String message, Throwable cause, int code) {
		super(message, cause);
	}
}
