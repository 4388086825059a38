package unnamed;

/** The format of a media track, as a decoder-reuse key compares it (by identity here). */
public final class TrackFormat {
}
