// Stand-in for Play Core internals: the result of a flow request (see UpdateFlowResult).
package unnamed;

public abstract class UpdateResult {
}
