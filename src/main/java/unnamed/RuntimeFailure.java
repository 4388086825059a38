/*
 * Passes either a code and message, or a message and cause, straight to ExceptionBase.
 */
package unnamed;

public class RuntimeFailure extends ExceptionBase {

  public RuntimeFailure(int code, String message) {
    super(code, message);
  }

  public RuntimeFailure(String message, Throwable cause) {
    super(message, cause);
  }

}
