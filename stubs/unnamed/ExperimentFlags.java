// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the experiment-id flags whose values the SDK reports with its requests. Flags read as their
// defaults, so every value is empty and no id is reported.
package unnamed;

public final class ExperimentFlags {
    private ExperimentFlags() {
    }

    public static final TrackFetcher EXPERIMENT_1 = new TrackFetcher("gads:experiment_id_1", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_2 = new TrackFetcher("gads:experiment_id_2", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_3 = new TrackFetcher("gads:experiment_id_3", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_4 = new TrackFetcher("gads:experiment_id_4", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_5 = new TrackFetcher("gads:experiment_id_5", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_6 = new TrackFetcher("gads:experiment_id_6", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_7 = new TrackFetcher("gads:experiment_id_7", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_8 = new TrackFetcher("gads:experiment_id_8", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_9 = new TrackFetcher("gads:experiment_id_9", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_10 = new TrackFetcher("gads:experiment_id_10", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_11 = new TrackFetcher("gads:experiment_id_11", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_12 = new TrackFetcher("gads:experiment_id_12", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_13 = new TrackFetcher("gads:experiment_id_13", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_14 = new TrackFetcher("gads:experiment_id_14", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_15 = new TrackFetcher("gads:experiment_id_15", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_16 = new TrackFetcher("gads:experiment_id_16", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_17 = new TrackFetcher("gads:experiment_id_17", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_18 = new TrackFetcher("gads:experiment_id_18", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_19 = new TrackFetcher("gads:experiment_id_19", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_20 = new TrackFetcher("gads:experiment_id_20", "", 4, 21);
    public static final TrackFetcher EXPERIMENT_21 = new TrackFetcher("gads:experiment_id_21", "", 4, 21);
}
