/*
 * Turns an inflated layout into its binding object. LAYOUTS maps each root tag string to its
 * layout id. getDataBinder checks that the requested id is known and that the view's tag names
 * that same layout, then constructs the matching Impl through a switch on the tag. getLayoutId
 * uses the same map for tag-to-id lookups. Registering a layout takes both a LAYOUTS entry and a
 * switch case; with only the entry, getDataBinder returns null for it.
 */
package gzsd.mtys.sdcv;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import flc.ast.databinding.*;

/**
 * The app's binding mapper, as the data-binding compiler would write it: a layout's root tag
 * "layout/<name>_0" picks the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The static block fills this once with 30 entries, each key being the layout name wrapped as
     * layout/<name>_0; afterwards the map is only read.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("layout/activity_add_video_0", R.layout.activity_add_video);
        LAYOUTS.put("layout/activity_like_wallpaper_0", R.layout.activity_like_wallpaper);
        LAYOUTS.put("layout/activity_look_file_0", R.layout.activity_look_file);
        LAYOUTS.put("layout/activity_look_wallpaper_0", R.layout.activity_look_wallpaper);
        LAYOUTS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUTS.put("layout/activity_make_head_0", R.layout.activity_make_head);
        LAYOUTS.put("layout/activity_movie_list_0", R.layout.activity_movie_list);
        LAYOUTS.put("layout/activity_select_image_0", R.layout.activity_select_image);
        LAYOUTS.put("layout/activity_select_video_0", R.layout.activity_select_video);
        LAYOUTS.put("layout/activity_set_0", R.layout.activity_set);
        LAYOUTS.put("layout/activity_tailor_picture_0", R.layout.activity_tailor_picture);
        LAYOUTS.put("layout/activity_video_edit_0", R.layout.activity_video_edit);
        LAYOUTS.put("layout/fragment_home_0", R.layout.fragment_home);
        LAYOUTS.put("layout/fragment_tools_0", R.layout.fragment_tools);
        LAYOUTS.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
        LAYOUTS.put("layout/item_angle_0", R.layout.item_angle);
        LAYOUTS.put("layout/item_angle_image_0", R.layout.item_angle_image);
        LAYOUTS.put("layout/item_back_0", R.layout.item_back);
        LAYOUTS.put("layout/item_file_0", R.layout.item_file);
        LAYOUTS.put("layout/item_movie11_0", R.layout.item_movie11);
        LAYOUTS.put("layout/item_movie22_0", R.layout.item_movie22);
        LAYOUTS.put("layout/item_movie33_0", R.layout.item_movie33);
        LAYOUTS.put("layout/item_movie44_0", R.layout.item_movie44);
        LAYOUTS.put("layout/item_movie55_0", R.layout.item_movie55);
        LAYOUTS.put("layout/item_select_image_0", R.layout.item_select_image);
        LAYOUTS.put("layout/item_select_video_0", R.layout.item_select_video);
        LAYOUTS.put("layout/item_type_0", R.layout.item_type);
        LAYOUTS.put("layout/item_type_image_0", R.layout.item_type_image);
        LAYOUTS.put("layout/item_video_speed_0", R.layout.item_video_speed);
        LAYOUTS.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // containsValue scans every entry, so each call makes one pass over the 30 layouts. An id
        // outside the map returns null here before the tag is looked at.
        if (!LAYOUTS.containsValue(layoutId)) {
            return null;
        }
        // A known layout whose root carries no tag cannot be matched, so this is an error rather
        // than null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: a view tagged layout/item_file_0 passes only when layoutId is
        // R.layout.item_file, and with R.layout.item_back it throws. A tag that is not a String
        // key gives null here, so the String cast below only ever sees a key of LAYOUTS. tagged !=
        // layoutId unboxes the Integer and compares values.
        Integer tagged = LAYOUTS.get(tag);
        if (tagged == null || tagged != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Each case builds the Impl whose public constructor maps the root view's children, as
        // FragmentHomeBindingImpl does.
        switch ((String) tag) {
            case "layout/activity_add_video_0":
                return new ActivityAddVideoBindingImpl(component, view);
            case "layout/activity_like_wallpaper_0":
                return new ActivityLikeWallpaperBindingImpl(component, view);
            case "layout/activity_look_file_0":
                return new ActivityLookFileBindingImpl(component, view);
            case "layout/activity_look_wallpaper_0":
                return new ActivityLookWallpaperBindingImpl(component, view);
            case "layout/activity_main_0":
                return new ActivityMainBindingImpl(component, view);
            case "layout/activity_make_head_0":
                return new ActivityMakeHeadBindingImpl(component, view);
            case "layout/activity_movie_list_0":
                return new ActivityMovieListBindingImpl(component, view);
            case "layout/activity_select_image_0":
                return new ActivitySelectImageBindingImpl(component, view);
            case "layout/activity_select_video_0":
                return new ActivitySelectVideoBindingImpl(component, view);
            case "layout/activity_set_0":
                return new ActivitySetBindingImpl(component, view);
            case "layout/activity_tailor_picture_0":
                return new ActivityTailorPictureBindingImpl(component, view);
            case "layout/activity_video_edit_0":
                return new ActivityVideoEditBindingImpl(component, view);
            case "layout/fragment_home_0":
                return new FragmentHomeBindingImpl(component, view);
            case "layout/fragment_tools_0":
                return new FragmentToolsBindingImpl(component, view);
            case "layout/fragment_wallpaper_0":
                return new FragmentWallpaperBindingImpl(component, view);
            case "layout/item_angle_0":
                return new ItemAngleBindingImpl(component, view);
            case "layout/item_angle_image_0":
                return new ItemAngleImageBindingImpl(component, view);
            case "layout/item_back_0":
                return new ItemBackBindingImpl(component, view);
            case "layout/item_file_0":
                return new ItemFileBindingImpl(component, view);
            case "layout/item_movie11_0":
                return new ItemMovie11BindingImpl(component, view);
            case "layout/item_movie22_0":
                return new ItemMovie22BindingImpl(component, view);
            case "layout/item_movie33_0":
                return new ItemMovie33BindingImpl(component, view);
            case "layout/item_movie44_0":
                return new ItemMovie44BindingImpl(component, view);
            case "layout/item_movie55_0":
                return new ItemMovie55BindingImpl(component, view);
            case "layout/item_select_image_0":
                return new ItemSelectImageBindingImpl(component, view);
            case "layout/item_select_video_0":
                return new ItemSelectVideoBindingImpl(component, view);
            case "layout/item_type_0":
                return new ItemTypeBindingImpl(component, view);
            case "layout/item_type_image_0":
                return new ItemTypeImageBindingImpl(component, view);
            case "layout/item_video_speed_0":
                return new ItemVideoSpeedBindingImpl(component, view);
            case "layout/item_wallpaper_0":
                return new ItemWallpaperBindingImpl(component, view);
            // Each LAYOUTS key has its own case, so with the map as it stands this is reached only
            // if a key is added without a case.
            default:
                return null;
        }
    }

    /**
     * Layouts with several root views are not handled: every request through this overload gets
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * This is the reverse of the tag check. For example, getLayoutId("layout/item_file_0") gives
     * R.layout.item_file, while unknown or null tags give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUTS.get(tag);
        return id == null ? 0 : id;
    }

    /**
     * This mapper keeps no variable-id table, so no id gets a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
