/*
 * An InputStream whose subclasses also fill a FrameBuffer through readFrame.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class FrameInputStream extends InputStream
{
    public abstract void readFrame(final FrameBuffer target) throws IOException;
}
