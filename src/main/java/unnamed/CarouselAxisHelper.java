/*
 * Answers axis geometry queries for a CarouselLayoutManager. Each getter switches on the stored
 * orientation: value 0 takes one branch and every other value takes the default branch.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselAxisHelper extends AxisHelper {

    public final int orientation;

    public final CarouselLayoutManager layoutManager;

    public CarouselAxisHelper(CarouselLayoutManager layoutManager,
                       int orientation) {
        // The superclass gets the flipped orientation: 1 becomes 0, and 0 or any other value
        // becomes 1.
        super(orientation == 1 ? 0 : 1, 0);
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getEnd() {
        switch (orientation) {
            case 0:
                return layoutManager.o;
            default:
                // Only orientation 0 returns o unchanged; every other orientation subtracts C()
                // from it.
                return layoutManager.o - layoutManager.C();
        }
    }

    @Override
    public final int getStartPadding() {
        switch (orientation) {
            case 0:
                return layoutManager.D();
            default:
                return 0;
        }
    }

    @Override
    public final int getStart() {
        switch (orientation) {
            case 0:
                return layoutManager.n - layoutManager.E();
            default:
                return layoutManager.n;
        }
    }

    @Override
    public final int getItemSpace() {
        switch (orientation) {
            case 0:
                return 0;
            default:
                // When F0() is false, non-zero orientations report 0 item space, just like
                // orientation 0.
                return layoutManager.F0() ? layoutManager.n : 0;
        }
    }

    @Override
    public final int getChildStart() {
        switch (orientation) {
            case 0:
                return 0;
            default:
                return layoutManager.F();
        }
    }
}
