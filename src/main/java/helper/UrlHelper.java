package helper;

/**
 * Builds resource URLs from an endpoint and a tag's hash id.
 */
public class UrlHelper {

    /**
     * Joins base and hashId with exactly one "/" between them.
     */
    public static String concat(String base, String hashId) {
        return base.endsWith("/") ? base + hashId : base + "/" + hashId;
    }
}
