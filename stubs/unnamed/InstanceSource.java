// Stand-in for the dependency-injection providers inside Google's SDKs (not served): gives one
// instance.
package unnamed;

public interface InstanceSource {
    Object get();
}
