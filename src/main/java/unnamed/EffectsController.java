package unnamed;

/**
 * The owner of the fragment view state changes waiting to be applied after a transition; each
 * entry is applied once, by DispatchTask kind 27.
 */
public final class EffectsController {
}
