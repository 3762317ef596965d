// Stand-in for the resource bean of the maker's resource API SDK (not published); Gson fills it.
package stark.common.bean;

/**
 * A resource: {"name", "read_url" (what it opens), "thumbnail_url", "desc"}.
 */
public class StkResourceBean {

    private String name;
    private String read_url;
    private String thumbnail_url;
    private String desc;

    public String getName() {
        return name;
    }

    public String getRead_url() {
        return read_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getDesc() {
        return desc;
    }
}
