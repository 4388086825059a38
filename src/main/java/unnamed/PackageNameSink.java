/*
 * Declares a single setter that receives a package name string.
 */
package unnamed;

/** Takes the package name that a result belongs to. */
public interface PackageNameSink {
    void setPackageName(String packageName);
}
