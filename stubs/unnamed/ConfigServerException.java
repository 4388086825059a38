// Stand-in for Firebase Remote Config (not served): the server's refusal of a request.
package unnamed;

public final class ConfigServerException extends Exception {
    public final int httpStatusCode;
    public final int code;

    public ConfigServerException(int httpStatusCode, int code, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
