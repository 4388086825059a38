/*
 * A UiCallback implementation that declares no members or behaviour of its own.
 */
package unnamed;

public final class EmptyCallback implements UiCallback {
}
