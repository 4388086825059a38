// Stand-in for a Google data-transport internal (not served): a step that works on the event
// store's database.
package unnamed;

public interface DatabaseFunction {
    Object apply(Object database);
}
