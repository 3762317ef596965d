// Stand-in for the maker's analytics helper (stark.common.core.util.UmengUtil): events go to the log.
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Analytics events, written to the log.
 */
public class UmengUtil {
    public static void umEvent(Context context, String eventKey, HashMap<String, String> values) {
        Log.i("UmengUtil", eventKey + " " + values);
    }
}
