// Stand-in for the maker's SDK math helper (stark.common.basic.utils.MathUtil).
package stark.common.basic.utils;

import java.util.Random;

/**
 * Random numbers.
 */
public class MathUtil {
    private static final Random RANDOM = new Random();

    /**
     * A random int from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
