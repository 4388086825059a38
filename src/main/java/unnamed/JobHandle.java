package unnamed;

/** What a job keeps of its link to its parent. */
public interface JobHandle {
}
