/*
 * A non-persistent preference whose expanded flag starts false and lives only in this object. A
 * click flips the flag through setExpanded, which redraws the arrow via notifyChanged, and then
 * passes the new value to expandListener.
 */
package com.dorvivel.tracks.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.dorvivel.tracks.R;

/**
 * Settings header that expands or collapses the group below it. A click flips the state, turns
 * the arrow and tells the expand listener, which shows or hides the group's preferences.
 */
public final class ExpandableHeaderPreference extends Preference {

    /** Told each time a click changes the header's state. */
    public interface ExpandListener {
        void onExpandChanged(boolean expanded);
    }

    public ExpandListener expandListener;
    private boolean expanded;

    public ExpandableHeaderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(R.layout.pref_header_arrow);
        // Nothing is saved, so a new header always starts collapsed.
        setPersistent(false);
    }

    public void setExpanded(boolean expanded) {
        // An unchanged value skips notifyChanged, and so skips a rebind.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            notifyChanged();
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View arrow = holder.findViewById(R.id.header_arrow);
        // Skipped when the widget layout has no ImageView with that id.
        if (arrow instanceof ImageView) {
            ((ImageView) arrow).setImageResource(expanded
                    ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp);
        }
    }

    @Override
    protected void onClick() {
        // Calling setExpanded directly redraws but tells no listener. Only a click does, after the
        // flip, so the listener receives the new state.
        setExpanded(!expanded);
        if (expandListener != null) {
            expandListener.onExpandChanged(expanded);
        }
    }
}
