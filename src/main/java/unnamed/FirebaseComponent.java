/*
 * Three named constants, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum FirebaseComponent {

    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;

}
