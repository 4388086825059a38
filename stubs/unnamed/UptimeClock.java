// Stand-in for a Google data-transport internal (not served): the clock of time since boot.
package unnamed;

public interface UptimeClock {
}
