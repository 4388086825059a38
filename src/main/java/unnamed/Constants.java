/*
 * Creates result entries; EMPTY_RESULT holds -1 for both ints and null.
 */
package unnamed;

public interface Constants {
    ResultEntry EMPTY_RESULT = new ResultEntry(-1, -1, null);

    ResultEntry createResult(int reservedMs, int allocatedMs, int bufferUs);
}
