/*
 * Shows a list of tag items as chips inside an inflated chip group, with per-chip styling and
 * callbacks to the caller. Each constructor calls initView, which inflates the layout, stores the
 * chip group and lets XML attributes override the default resource ids held in fields. setData
 * then builds one chip per item from those fields as they are at that moment, so style setters
 * must run before setData to take effect. Taps on a chip or its close icon pass the original item
 * to the click or delete listener, which is read when the tap happens rather than when the chip is
 * built.
 */
package com.dorvivel.tracks.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.ChipGroup;
import com.dorvivel.tracks.R;

import java.util.ArrayList;

import unnamed.OnItemClickListener;
import unnamed.OnItemDeleteListener;
import unnamed.TagChip;
import unnamed.TagItem;
import unnamed.TagViewStyleable;

public final class TagView extends ConstraintLayout {

    /**
     * Set from the inflated layout in initView; every chip built by setData is added to this
     * group.
     */
    public ChipGroup choiceChipGroup;

    /**
     * The style fields hold resource ids, not resolved values; setData reads them once per chip,
     * so a later change only affects chips added afterwards.
     */
    @ColorRes
    public int chipStrokeColorResource = R.color.colorBlack87;

    @DimenRes
    public int chipStrokeWidthResource = R.dimen.margin_1;

    @DimenRes
    public int chipCornerRadiusResource = R.dimen.margin_2;

    @ColorRes
    public int chipTextColorResource = R.color.colorBlack87;

    @StyleRes
    public int chipTextAppearanceResource = R.style.TagViewDeraultTextAppearanceResource;

    /**
     * When false, setData attaches no click listener, so taps on a chip's body do nothing; the
     * close icon is wired either way.
     */
    public boolean clickAndReturn = true;

    /**
     * Read when a chip is tapped, so it may be set after setData; if it is still null at tap time,
     * the tap throws a RuntimeException.
     */
    public OnItemClickListener itemClickListener;

    public OnItemDeleteListener itemDeleteListener;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    public TagView(Context context) {
        super(context);
        initView(null, 0);
    }

    public final void initView(AttributeSet attrs, int defStyle) {
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // chip group is found in this view's own hierarchy.
        View tagViewLayout = View.inflate(getContext(), R.layout.widget_tag_view, this);
        // This layout takes focus itself, and its children, including the chips, never receive
        // focus.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setChoiceChipGroup((ChipGroup) tagViewLayout.findViewById(R.id.choiceChipGroup));
        //application attr
        if (attrs != null) {
            // Attributes are read by index into TagViewStyleable.TagView, with defStyle as the
            // default style attribute; each field changes only when its attribute is present, so
            // absent ones keep the defaults set above.
            TypedArray appCompatAttr = getContext().getTheme().obtainStyledAttributes(attrs, TagViewStyleable.TagView, defStyle, 0);
            if (appCompatAttr.hasValue(2)) {
                chipStrokeColorResource = appCompatAttr.getResourceId(2, R.color.colorBlack87);
            }
            if (appCompatAttr.hasValue(3)) {
                chipStrokeWidthResource = appCompatAttr.getResourceId(3, R.dimen.margin_1);
            }
            if (appCompatAttr.hasValue(1)) {
                chipCornerRadiusResource = appCompatAttr.getResourceId(1, R.dimen.margin_2);
            }
            if (appCompatAttr.hasValue(5)) {
                chipTextColorResource = appCompatAttr.getResourceId(5, R.color.colorBlack87);
            }
            if (appCompatAttr.hasValue(4)) {
                chipTextAppearanceResource = appCompatAttr.getResourceId(4, R.style.TagViewDeraultTextAppearanceResource);
            }
            if (appCompatAttr.hasValue(6)) {
                clickAndReturn = appCompatAttr.getBoolean(6, true);
            }

        }
    }

    public final void setData(ArrayList<TagItem> itemsData) {
        // An empty list adds nothing; a non-empty one appends chips to whatever the group already
        // holds, without removing earlier chips.
        if (!itemsData.isEmpty()) {
            for (TagItem itemData : itemsData) {
                TagChip tagChip = new TagChip(getContext());
                // Names over ten characters are cut: "Mountaineering" (14 characters) becomes its
                // first 9, "Mountaine", plus "..."; a name of exactly 10 characters is shown
                // whole.
                if (itemData.getTagname().length() > 10) {
                    tagChip.setText(itemData.getTagname().subSequence(0, 9) + "...");
                } else {
                    tagChip.setText(itemData.getTagname());
                }
                tagChip.setChipStrokeColorResource(chipStrokeColorResource);
                tagChip.setChipStrokeWidthResource(chipStrokeWidthResource);
                // The colour resource is resolved to a ColorStateList here, against this view's
                // context.
                tagChip.setTextColor(ContextCompat.getColorStateList(getContext(), chipTextColorResource));
                tagChip.setTextAppearanceResource(chipTextAppearanceResource);
                tagChip.setCloseIconResource(R.drawable.ic_cancel_black_24dp);
                tagChip.setCloseIconSizeResource(R.dimen.margin_24);
                // Each item decides whether its chip shows the close icon; the icon drawable and
                // its size are the same for every chip.
                tagChip.setCloseIconVisible(itemData.getShowCloseIcon());
                // Checked once per chip at build time; toggling clickAndReturn later neither adds
                // nor removes listeners on chips that already exist.
                if (clickAndReturn) {
                    tagChip.setOnClickListener(v -> {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(itemData);
                        } else {
                            throw new RuntimeException("sam please set OnItemClickListener");
                        }
                    });
                }
                // The delete listener is also looked up at tap time; this handler only passes the
                // item on and removes no chip itself.
                tagChip.setOnCloseIconClickListener(v -> {
                    if (itemDeleteListener != null) {
                        itemDeleteListener.onItemDelete(itemData);
                    } else {
                        throw new RuntimeException("sam please set OnItemDeleteListener");
                    }
                });

                getChoiceChipGroup().addView(tagChip);
            }

        }
    }

    public final int getChipCornerRadiusResource() {
        return chipCornerRadiusResource;
    }

    public final int getChipStrokeColorResource() {
        return chipStrokeColorResource;
    }

    public final int getChipStrokeWidthResource() {
        return chipStrokeWidthResource;
    }

    public final int getChipTextAppearanceResource() {
        return chipTextAppearanceResource;
    }

    public final int getChipTextColorResource() {
        return chipTextColorResource;
    }

    public final ChipGroup getChoiceChipGroup() {
        return choiceChipGroup;
    }

    public final boolean getClickAndReturn() {
        return clickAndReturn;
    }

    /**
     * Changing a style field here only affects chips that setData builds afterwards.
     */
    public final void setChipCornerRadiusResource(int resource) {
        chipCornerRadiusResource = resource;
    }

    public final void setChipStrokeColorResource(int resource) {
        chipStrokeColorResource = resource;
    }

    public final void setChipStrokeWidthResource(int resource) {
        chipStrokeWidthResource = resource;
    }

    public final void setChipTextAppearanceResource(int resource) {
        chipTextAppearanceResource = resource;
    }

    public final void setChipTextColorResource(int resource) {
        chipTextColorResource = resource;
    }

    public final void setChoiceChipGroup(ChipGroup group) {
        choiceChipGroup = group;
    }

    public final void setClickAndReturn(boolean value) {
        clickAndReturn = value;
    }

    public final OnItemClickListener getSetOnItemClickListener() {
        return this.itemClickListener;
    }

    /**
     * This and setOnItemClickListener write the same field, so whichever is called last wins; the
     * delete listener setters below pair up the same way.
     */
    public final void setSetOnItemClickListener(OnItemClickListener v) {
        this.itemClickListener = v;
    }

    public final void setOnItemClickListener(OnItemClickListener v) {
        this.itemClickListener = v;
    }

    public final OnItemDeleteListener getSetOnItemDeleteListener() {
        return this.itemDeleteListener;
    }

    public final void setSetOnItemDeleteListener(OnItemDeleteListener v) {
        this.itemDeleteListener = v;
    }

    public final void setOnItemDeleteListener(OnItemDeleteListener v) {
        this.itemDeleteListener = v;
    }
}
