// Stand-in for a Google data-transport internal (not served): the wall clock of event times.
package unnamed;

public interface EventClock {
}
