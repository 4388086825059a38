// Stand-in for the dependency-injection providers inside Google's SDKs (served, but kept internal):
// gives one instance.
package unnamed;

public interface InstanceSource {
    Object get();
}
