/*
 * No fields; toString always returns "SUCCESS", and equality stays identity-based.
 */
package unnamed;

/**
 * State of an operation that succeeded.
 */
public final class SuccessState {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
