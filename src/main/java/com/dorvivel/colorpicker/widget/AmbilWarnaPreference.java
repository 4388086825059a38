/*
 * A preference that holds one ARGB colour: it shows the colour in a widget box, opens a
 * ColorPickerDialog on click and persists the value as an int. The color field is set by
 * onSetInitialValue, by setColor and by restored instance state; notifyChanged then rebinds the
 * view so the box repaints.
 */
package com.dorvivel.colorpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.View;

import androidx.preference.Preference;

import com.dorvivel.tracks.R;

import unnamed.ColorPickerDialog;
import unnamed.ColorSavedState;
import unnamed.DispatchHolder;
import unnamed.ResourceIds;
import androidx.preference.PreferenceViewHolder;

public final class AmbilWarnaPreference extends Preference {
    public int color;
    public final boolean showAlpha;

    public AmbilWarnaPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Index 0 of ResourceIds.attrIds sets showAlpha, which is passed to the picker dialog; it
        // is false when the attribute is absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.attrIds);
        this.showAlpha = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        setWidgetLayoutResource(R.layout.ambilwarna_pref_widget);
    }

    @Override // androidx.preference.Preference
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View findViewById = holder.findViewById(R.id.ambilwarna_pref_widget_box);
        if (findViewById != null) {
            // Skipped when the bound layout has no box view.
            findViewById.setBackgroundColor(this.color);
        }
    }

    @Override // androidx.preference.Preference
    public final void onClick() {
        Context context = getContext();
        // The dialog starts from the current colour and gets this preference inside a
        // DispatchHolder built with code 2.
        new ColorPickerDialog(context, this.color, this.showAlpha, new DispatchHolder(2, this)).dialog.show();
    }

    @Override // androidx.preference.Preference
    public final Object onGetDefaultValue(TypedArray typedArray, int i) {
        // A default colour missing from the XML becomes opaque black.
        return Integer.valueOf(typedArray.getColor(i, -16777216));
    }

    @Override // androidx.preference.Preference
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (!(parcelable instanceof ColorSavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        ColorSavedState colorSavedState = (ColorSavedState) parcelable;
        super.onRestoreInstanceState(colorSavedState.getSuperState());
        // The saved colour replaces the field before notifyChanged rebinds the view.
        this.color = colorSavedState.value;
        notifyChanged();
    }

    @Override // androidx.preference.Preference
    public final Parcelable onSaveInstanceState() {
        super.onSaveInstanceState();
        // A persisted preference returns the empty state because its colour comes back from
        // storage; only a non-persistent one saves the colour in a ColorSavedState.
        if (isPersistent()) {
            return AbsSavedState.EMPTY_STATE;
        }
        ColorSavedState colorSavedState = new ColorSavedState();
        colorSavedState.value = this.color;
        return colorSavedState;
    }

    @Override // androidx.preference.Preference
    public final void onSetInitialValue(boolean z, Object obj) {
        Integer num;
        if (obj instanceof Integer) {
            num = (Integer) obj;
        } else {
            num = null;
        }
        // A default that is not an Integer, including null, falls back to opaque black; when z is
        // true the stored value takes its place, and the result is written back either way.
        int intValue = num != null ? num.intValue() : -16777216;
        if (z) {
            intValue = getPersistedInt(intValue);
        }
        this.color = intValue;
        persistInt(intValue);
    }

    /** Keeps a picked colour: stores it and redraws the widget box. */
    public final void setColor(int color) {
        this.color = color;
        persistInt(color);
        notifyChanged();
    }
}
