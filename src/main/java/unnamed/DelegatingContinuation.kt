/*
 * Passes emitted values to a delegate collector, choosing per instance between filtering by type
 * and unwrapping a data state.
 */
package unnamed

internal class DelegatingContinuation(
    val delegate: ValueCollector,
    val mode: Int
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        // Mode 0 filters; any other mode value takes the unwrapping branch.
        when (mode) {
            // Forwards only values of the filtered type
            0 -> {
                if (value is FilteredValue) {
                    delegate.emit(value)
                }
            }
            // Unwraps a data state and forwards its value
            else -> {
                // Anything that is not a DataState fails the cast with ClassCastException, and a
                // read failure rethrows its stored error instead of emitting.
                when (val state = value as DataState) {
                    is ReadFailure -> throw state.error
                    is DataValue -> delegate.emit(state.value)
                    is FinalState, is Uninitialized ->
                        CoroutineErrors.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        }
    }
}
