package mergeitem;

/**
 * One cell of the merge list: type 2 is the add button, 1 the gap before a video, 3 a video
 * (MergeVideoItem).
 */
public class MergeItem {
    public int type;

    public MergeItem(int type) {
        this.type = type;
    }
}
