package bean;

/**
 * A named tag tab; selected marks the highlighted one.
 */
public class NameItem {

    public String name;
    public String hashId;
    public boolean selected;

    public NameItem(String name, String hashId, boolean selected) {
        this.name = name;
        this.hashId = hashId;
        this.selected = selected;
    }
}
