/*
 * Resolves the first item unequal to the fallback, or the fallback if none or empty.
 */
package unnamed

suspend fun SuspendFunction.resolveSuspend(items: Array<out Item>) {
    val chosen = items.firstOrNull { it != ItemDefaults.fallback } ?: ItemDefaults.fallback
    resolve(chosen)
}
