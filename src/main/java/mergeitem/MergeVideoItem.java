package mergeitem;

/**
 * A video cell of the merge list.
 */
public class MergeVideoItem extends MergeItem {
    public String path;

    public MergeVideoItem(int type, String path) {
        super(type);
        this.path = path;
    }
}
