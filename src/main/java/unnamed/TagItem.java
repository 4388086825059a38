/*
 * Immutable value for one tag, with getters for the name and the close-icon flag. equals and
 * hashCode both use all five fields, so two items built from the same values match in lookups and
 * remove calls.
 */
package unnamed;

import java.util.Objects;

/**
 * One tag of a TagView, such as a Telegram chat id. Equal when all fields are equal, so a list
 * can remove an item rebuilt from the same stored values.
 */
public final class TagItem {
    public final String tagname;
    public final int position;
    public final boolean selected;
    public final boolean showCloseIcon;
    public final boolean enabled;

    public TagItem(String tagname, int position, boolean selected, boolean showCloseIcon, boolean enabled) {
        this.tagname = tagname;
        this.position = position;
        this.selected = selected;
        this.showCloseIcon = showCloseIcon;
        this.enabled = enabled;
    }

    public String getTagname() {
        return tagname;
    }

    public boolean getShowCloseIcon() {
        return showCloseIcon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagItem)) {
            return false;
        }
        TagItem other = (TagItem) o;
        // Primitive fields are compared first and the name last; Objects.equals also lets two null
        // names match.
        return position == other.position && selected == other.selected && showCloseIcon == other.showCloseIcon
                && enabled == other.enabled && Objects.equals(tagname, other.tagname);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal items hash alike, as HashMap and HashSet
        // require.
        return Objects.hash(tagname, position, selected, showCloseIcon, enabled);
    }

    @Override
    public String toString() {
        // Shows only the name and position, so two items that print the same can still differ in
        // their flags.
        return "TagItem(tagname=" + tagname + ", position=" + position + ")";
    }
}
