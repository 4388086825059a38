/*
 * Pairs a permission request code with the who id of the fragment that asked, so the result can be
 * routed back to that fragment.
 */
package unnamed;

/**
 * A permission request in flight, with the fragment (by its who id) that made it.
 */
public final class PendingRequest {
    public final String fragmentWho;
    public final int requestCode;

    public PendingRequest(String fragmentWho, int requestCode) {
        this.fragmentWho = fragmentWho;
        this.requestCode = requestCode;
    }
}
