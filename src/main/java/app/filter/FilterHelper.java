/*
 * Maps numeric ids to video filter settings: ids 1 to 11 each have an ffmpeg filter expression, a
 * display name and an icon, and speed modes use ids 1 to 3. The id arrays are built once on first
 * use and cached in static fields, and the value methods hand out copies of them. Each lookup
 * method switches on the id and throws NullPointerException for any id outside 1 to 11.
 */
package app.filter;

import gzsd.mtys.sdcv.R;

public class FilterHelper {

    /**
     * Builds [1..11] under the class lock on the first call and afterwards returns that cached
     * array itself, not a copy; 11 matches the number of cases in each lookup method.
     */
    public static synchronized int[] filterIndices() {
        if (filterIndexCache == null) {
            filterIndexCache = createIndexArray(11);
        }
        return filterIndexCache;
    }

    /**
     * Same lazy caching as filterIndices, giving [1, 2, 3].
     */
    public static synchronized int[] speedModeIndices() {
        if (speedModeIndexCache == null) {
            speedModeIndexCache = createIndexArray(3);
        }
        return speedModeIndexCache;
    }

    // Values are numbered from 1; 0 is not a valid value
    public static int toZeroBased(int oneBased) {
        // For example, 1 gives 0 and 11 gives 10; only 0 is rejected, so negative input passes
        // through and comes back one lower.
        if (oneBased == 0) {
            throw new NullPointerException();
        }
        return oneBased - 1;
    }

    public static int[] ffmpegFilterValues() {
        // Because the cached array is cloned, a caller that edits the result leaves
        // filterIndexCache unchanged.
        return filterIndices().clone();
    }

    public static int[] speedModeValues() {
        return speedModeIndices().clone();
    }

    /**
     * Fills positions 0..size-1 with 1..size, so size 3 gives [1, 2, 3] and size 0 gives an empty
     * array.
     */
    public static int[] createIndexArray(int size) {
        int[] indices = new int[size];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = i + 1;
        }
        return indices;
    }

    /**
     * Both stay null until the first call of filterIndices or speedModeIndices fills them.
     */
    public static int[] filterIndexCache;
    public static int[] speedModeIndexCache;

    public static String getFilterCommand(int id) {
        // Each case returns one ffmpeg video filter expression; for example, id 6 fixes both
        // chroma planes at 128, which leaves a grey picture.
        switch (id) {
            case 1:
                return "edgedetect=low=0.1:high=0.3,negate";
            case 2:
                return "hue='h=60:s=-3'";
            case 3:
                return "lutyuv='y=maxval+minval-val:u=maxval+minval-val:v=maxval+minval-val'";
            case 4:
                return "drawgrid=w=iw/3:h=ih/3:t=2:c=white@0.5";
            case 5:
                return "lutyuv=y=negval";
            case 6:
                return "lutyuv='u=128:v=128'";
            case 7:
                return "lutyuv='y=2*val'";
            case 8:
                return "gblur=sigma=2:steps=1:planes=1:sigmaV=1";
            case 9:
                return "unsharp";
            case 10:
                return "lutyuv=y=gammaval(0.5)";
            case 11:
                return "lutyuv=y='bitand(val, 128+64+32)'";
        }
        // Any id outside 1 to 11 falls through to this throw.
        throw new NullPointerException();
    }

    public static int getFilterIconRes(int id) {
        // Ids 1 to 11 all return the same drawable, so the switch only limits which ids are
        // accepted.
        switch (id) {
            case 1:
                return R.drawable.ic_ve_baseline_filter_24;
            case 2:
                return R.drawable.ic_ve_baseline_filter_24;
            case 3:
                return R.drawable.ic_ve_baseline_filter_24;
            case 4:
                return R.drawable.ic_ve_baseline_filter_24;
            case 5:
                return R.drawable.ic_ve_baseline_filter_24;
            case 6:
                return R.drawable.ic_ve_baseline_filter_24;
            case 7:
                return R.drawable.ic_ve_baseline_filter_24;
            case 8:
                return R.drawable.ic_ve_baseline_filter_24;
            case 9:
                return R.drawable.ic_ve_baseline_filter_24;
            case 10:
                return R.drawable.ic_ve_baseline_filter_24;
            case 11:
                return R.drawable.ic_ve_baseline_filter_24;
        }
        throw new NullPointerException();
    }

    public static String getFilterName(int id) {
        // The names use the same ids as getFilterCommand, so one id selects both a label and its
        // filter.
        switch (id) {
            case 1:
                return "素描";
            case 2:
                return "鲜明";
            case 3:
                return "底片";
            case 4:
                return "九宫格";
            case 5:
                return "亮度负片";
            case 6:
                return "灰度";
            case 7:
                return "亮度燃烧";
            case 8:
                return "模糊";
            case 9:
                return "锐化";
            case 10:
                return "伽玛亮度";
            case 11:
                return "亮块化";
        }
        throw new NullPointerException();
    }
}
