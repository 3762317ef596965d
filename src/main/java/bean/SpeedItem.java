package bean;

/**
 * One playback speed in the speed list; check marks the chosen one.
 */
public class SpeedItem {
    public String name;
    public float value;
    public boolean check;

    public SpeedItem(String name, float value, boolean check) {
        this.name = name;
        this.value = value;
        this.check = check;
    }
}
