/*
 * Hands out its file once: the first getFile call returns it, and every later call returns null.
 */
package unnamed;

import java.io.File;

public final class OneShotFileSource extends FileSourceBase {

  public boolean consumed;

  public OneShotFileSource(File file) {
    super(file);
  }

  @Override
  public final File getFile() {
    if (consumed) {
      return null;
    }
    consumed = true;
    return file;
  }

}
