/*
 * Lazy builder that makes the compass digit drawables for a CompassFragment.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dorvivel.tracks.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 builds the compass's digit images (CompassFragment.digitDrawables): the drawables of the
 * digits 0 to 9, in that order, so that the list is indexed by digit.
 */
public final class Blocker implements Function0 {
    /**
     * Order matters: position i holds the drawable for digit i.
     */
    private static final int[] DIGITS = {
            R.drawable.compass_digit_0, R.drawable.compass_digit_1, R.drawable.compass_digit_2,
            R.drawable.compass_digit_3, R.drawable.compass_digit_4, R.drawable.compass_digit_5,
            R.drawable.compass_digit_6, R.drawable.compass_digit_7, R.drawable.compass_digit_8,
            R.drawable.compass_digit_9};

    public final int kind;
    public final Object target;

    public Blocker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // target must be an attached CompassFragment. requireContext throws when it is detached,
        // and the cast fails for any other type of target.
        Context context = ((CompassFragment) this.target).requireContext();
        // Each call builds a new list, sized for the ten digits.
        ArrayList digits = new ArrayList(DIGITS.length);
        for (int id : DIGITS) {
            digits.add(ContextCompat.getDrawable(context, id));
        }
        return digits;
    }
}
