// Stand-in for an obfuscated helper that the first commit calls for a child path in a folder.
package android.support.v4.media;

/**
 * Path joining.
 */
public class c_2 {

    /** Joins the non-empty parts with "/", e.g. a("pkg", "", "1.png") gives "pkg/1.png". */
    public static String a(String subDir, String mid, String fileName) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{subDir, mid, fileName}) {
            if (part != null && !part.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "/").append(part);
            }
        }
        return sb.toString();
    }
}
