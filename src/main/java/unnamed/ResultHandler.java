/*
 * A final HandlerBase subtype that adds no members of its own.
 */
package unnamed;

public final class ResultHandler extends HandlerBase {}
