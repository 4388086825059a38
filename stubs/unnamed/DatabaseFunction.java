// Stand-in for a Google data-transport internal (transport-runtime is served, but not in the form
// the code reaches): a step that works on the event store's database.
package unnamed;

public interface DatabaseFunction {
    Object apply(Object database);
}
