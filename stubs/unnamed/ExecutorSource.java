// Stand-in for a Firebase components internal (firebase-components is served, but keeps it
// internal): the provider of a component's executor.
package unnamed;

public interface ExecutorSource {
}
