/*
 * setSpan passes its arguments straight to the held Spannable, so flags take the Spanned SPAN_
 * constants.
 */
package unnamed;

import android.text.Spannable;

/**
 * The text that emoji spans are put on.
 */
public final class SpannableHolder {
    public final Spannable text;

    public SpannableHolder(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
