package unnamed;

/** The client of the Play services telemetry service; its service is a TelemetryServiceProxy. */
public interface ClientTelemetryClient extends RemoteClient {
}
