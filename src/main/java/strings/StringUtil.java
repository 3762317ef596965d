package strings;

/**
 * String building helpers.
 */
public class StringUtil {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
