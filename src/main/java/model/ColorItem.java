package model;

/**
 * A colour swatch; selected marks the one in use.
 */
public class ColorItem {

    public int color;
    public boolean selected;

    public ColorItem(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
