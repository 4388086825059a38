/*
 * A button whose static helper maps a color scheme index of 0, 1 or 2 to the first, second or
 * third of the colors passed in.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public final class ColorSchemeButton extends Button
{
    public static final int colorForScheme(final int scheme, final int firstColor, final int secondColor, final int thirdColor) {
        switch (scheme) {
            default: {
                // An unknown scheme is reported rather than thrown, and the caller gets color 0.
                CoroutineErrors.reportError(HashUtil.concat(scheme, "Unknown color scheme: "));
                return 0;
            }
            case 0: {
                return firstColor;
            }
            case 1: {
                return secondColor;
            }
            case 2: {
                return thirdColor;
            }
        }
    }
    
    public ColorSchemeButton(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
