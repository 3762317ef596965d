// Stand-in for the tag bean of the maker's resource API SDK (not published); Gson fills it.
package stark.common.bean;

/**
 * A resource tag: {"name": ..., "hashid": ...}.
 */
public class StkTagBean {

    private String name;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
