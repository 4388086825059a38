package unnamed;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionOutcome result;

    public ResolvableConnectionException(ConnectionOutcome connectionResult) {
        Checks.check(connectionResult.statusCode != 0 && connectionResult.resolution != null, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.result = connectionResult;
    }
}
