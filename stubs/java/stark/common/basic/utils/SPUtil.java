// Stand-in for the maker's SDK preferences helper (stark.common.basic.utils.SPUtil).
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Objects kept as JSON in SharedPreferences, one entry per type.
 */
public class SPUtil {
    private static final Gson GSON = new Gson();

    /**
     * The stored object of that type; when none is stored, an empty ArrayList for a list type,
     * else null.
     */
    public static Object getObject(Context context, Type type) {
        String json = prefs(context).getString(type.toString(), null);
        if (json != null) return GSON.fromJson(json, type);
        return List.class.isAssignableFrom(TypeToken.get(type).getRawType()) ? new ArrayList<>() : null;
    }

    public static void putObject(Context context, Object value, Type type) {
        prefs(context).edit().putString(type.toString(), GSON.toJson(value, type)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }
}
