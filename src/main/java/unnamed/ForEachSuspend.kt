/*
 * Runs each step in array order, passing the sink and that step's index.
 */
package unnamed

suspend fun SuspendOwner.forEachSuspend(steps: Array<out StepKind>, sink: Sink) {
    for ((index, step) in steps.withIndex()) {
        when (step) {
            // Ready does nothing, but its position still counts, so [Ready, Draw] calls
            // stepOne(sink, 1).
            StepKind.Ready -> Unit
            StepKind.Draw -> stepOne(sink, index)
            StepKind.Commit -> stepTwo(sink, index)
        }
    }
}
