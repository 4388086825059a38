/*
 * Checked exception with no fields, message or custom constructors.
 */
package unnamed;

@SuppressWarnings("serial")
public final class TaskSignalException extends Exception {}
