// Stand-in for the maker's SDK slider helper (stark.common.basic.utils.ProgressConvertUtil).
package stark.common.basic.utils;

/**
 * Slider positions to values.
 */
public class ProgressConvertUtil {

    /** Maps progress 0..maxProgress linearly onto min..max. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
