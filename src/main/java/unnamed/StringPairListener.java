/*
 * Callback that receives two strings together in one onPair call.
 */
package unnamed;

public interface StringPairListener {
    void onPair(String str1, String str2);
}
