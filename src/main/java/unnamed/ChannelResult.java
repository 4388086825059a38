package unnamed;

/**
 * The request to clear the stored sign-in credential on logout (the credential manager's clear
 * request); it carries no options.
 */
public final class ChannelResult {
    /** The kind of clear request, by which the provider for it is chosen. */
    public final String requestType = "androidx.credentials.TYPE_CLEAR_CREDENTIAL_STATE";
}
