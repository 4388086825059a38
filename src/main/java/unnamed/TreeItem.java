/*
 * A tree node that holds an id, its parent's id, two text labels and a checked flag, on top of the
 * depth that is passed to TreeNodeBase; each value has a plain getter and setter.
 */
package unnamed;

public class TreeItem extends TreeNodeBase {
    private int id;
    private int parentId;
    /**
     * Both labels start as empty strings rather than null, checked starts as TRUE, and id and
     * parentId start at 0.
     */
    private String text = "";
    private String secondText = "";
    private Boolean checked = Boolean.TRUE;

    public TreeItem(int depth) {
        super(depth);
    }

    public Boolean getChecked() {
        return checked;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getSecondText() {
        return secondText;
    }

    public String getText() {
        return text;
    }

    /**
     * checked is a Boolean, so null can be stored here and is returned as it is.
     */
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public void setText(String text) {
        this.text = text;
    }
}
