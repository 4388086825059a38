// Stand-in for play-services internals (served, but under obfuscated names): a listener handle
// that a listener factory makes.
package unnamed;

public interface ConfigHandle {
}
