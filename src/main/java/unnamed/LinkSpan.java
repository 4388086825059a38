/*
 * Used as a ClickableSpan on spanned text. The text view calls onClick, which forwards to
 * listener, and styles the link text through updateDrawState.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dorvivel.tracks.R;

/** Marks part of a text as a link: drawn in the accent colour without underline; a click goes to the listener. */
public final class LinkSpan extends ClickableSpan {
    public final View.OnClickListener listener;
    public final Context context;

    public LinkSpan(View.OnClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        this.listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Context.getColor(int) needs API 23 or later, and the colour is looked up again on every
        // draw.
        paint.setColor(this.context.getColor(R.color.colorAccent));
        paint.setUnderlineText(false);
    }
}
