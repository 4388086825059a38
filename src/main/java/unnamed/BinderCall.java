/*
 * Callback taking a connected client and a result holder.
 */
package unnamed;

/** A call run against a connected service client; the result goes to the second argument. */
public interface BinderCall {
    void accept(Object client, Object result);
}
