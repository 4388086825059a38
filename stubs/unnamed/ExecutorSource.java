// Stand-in for a Firebase components internal (not served): the provider of a component's executor.
package unnamed;

public interface ExecutorSource {
}
