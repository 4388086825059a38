/*
 * Callback that receives the full text of a document read from another app.
 */
package unnamed;


/**
 * Receives the text of a document read from another app.
 */
public interface ItemListener {
    void saveDocument(String content);
}
