/*
 * Creates three TrackEvent constants once, when the class loads. All three share the source taken
 * from EventSources.DEFAULT, cast to EventSource, and differ only in their id string.
 */
package unnamed;

public final class TrackEventIds {

    public static final TrackEvent startEvent;
    public static final TrackEvent stopEvent;
    public static final TrackEvent pauseEvent;

    static {
        EventSource eventSource = (EventSource) EventSources.DEFAULT.source;
        startEvent = new TrackEvent("45761323", eventSource, "");
        stopEvent = new TrackEvent("45762029", eventSource, "");
        pauseEvent = new TrackEvent("45762030", eventSource, "");

    }

}
