/*
 * Holds head and tail nodes and an int. obtain reuses an instance from a pool of 20, or allocates
 * one.
 */
package unnamed;

public final class PooledHolder {

    public static final ObjectPool pool = new ObjectPool(20);
    public PooledNode head;
    public PooledNode tail;
    public int value;

    public static PooledHolder obtain() {
        PooledHolder result = (PooledHolder) pool.acquire();
        return result == null ? new PooledHolder() : result;
    }
}
