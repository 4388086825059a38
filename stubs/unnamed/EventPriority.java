// Stand-in for a Google data-transport internal (not served): the priority of a queued event.
package unnamed;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
