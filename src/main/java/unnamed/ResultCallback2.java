/*
 * Callback interface that delivers a result as two strings in one onResult call.
 */
package unnamed;

public interface ResultCallback2 {

    void onResult(String arg0, String arg1);

}
