/*
 * Immutable value handed to DownloadTracksActivity.openFavorite. The getters return the fields
 * unchanged, with no null or empty checks.
 */
package unnamed;

/**
 * A user whose page can be opened: target is the e-mail, name and photo may be empty.
 */
public final class FavoriteItem {
    public final String target;
    public final String name;
    public final String photo;

    public FavoriteItem(String target, String name, String photo) {
        this.target = target;
        this.name = name;
        this.photo = photo;
    }

    public String getTarget() {
        return target;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
