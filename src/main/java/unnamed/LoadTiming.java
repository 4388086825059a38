/*
 * A plain mutable record: latencies starts as an empty list, and the other references start as
 * null.
 */
package unnamed;

import java.util.ArrayList;

/** Times a script engine load: its start, the latencies so far, and what the retry needs. */
public final class LoadTiming {
    public long startTime;
    public ArrayList latencies = new ArrayList();
    public Object host;
    public Object engineFactory;
    public Object engineConfig;
}
