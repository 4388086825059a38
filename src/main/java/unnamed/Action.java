package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback (a Kotlin Function1): click handlers, dialog results, observers and
 * migrations implement invoke.
 */
public interface Action extends Function1<Object, Object> {
}
