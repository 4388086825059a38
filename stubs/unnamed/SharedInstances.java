// Stand-in for play-services-base (served, reached here by another name): the mapper that turns
// a failed status into an exception for the sign-in client (kind 20).
package unnamed;

public final class SharedInstances {
    public final int kind;

    public SharedInstances(int kind) {
        this.kind = kind;
    }
}
