/*
 * Joins the two sink interfaces and redeclares writeMessage taking a String.
 */
package unnamed;

public interface MessageSink extends MessageSinkBase, CloseableSink {

  @Override
  void writeMessage(String message);

}
