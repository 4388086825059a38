package unnamed;

/** Takes a title. */
public interface TitleListener {
    void setTitle(String title);
}
