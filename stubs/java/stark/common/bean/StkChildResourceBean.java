// Stand-in for the child-resource bean of the maker's resource API SDK (not published).
package stark.common.bean;

import java.util.List;

/**
 * A named section (a tag) and the resources shown in it.
 */
public class StkChildResourceBean {

    private final String name;
    private final String hashid;
    private List<StkResourceBean> resource;

    public StkChildResourceBean(String name, String hashid) {
        this.name = name;
        this.hashid = hashid;
    }

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }

    public List<StkResourceBean> getResource() {
        return resource;
    }

    public void setResource(List<StkResourceBean> resource) {
        this.resource = resource;
    }
}
