// Stand-in for the maker's SDK media helper (stark.common.basic.utils.MediaUtil); it reads
// metadata with the system's ffprobe.
package stark.common.basic.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import stark.common.basic.media.MediaMetadataInfo;

/**
 * Media file metadata.
 */
public class MediaUtil {

    /**
     * The file's duration, bitrate (the video stream's, else the file's), picture size and sound,
     * or null when it cannot be read.
     */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "stream=codec_type,width,height,bit_rate:format=duration,bit_rate", "-of", "json", path).start();
            JsonObject json;
            try (InputStreamReader in = new InputStreamReader(p.getInputStream())) {
                json = JsonParser.parseReader(in).getAsJsonObject();
            }
            if (p.waitFor() != 0) {
                return null;
            }
            JsonObject format = json.getAsJsonObject("format");
            int bitrate = 0, width = 0, height = 0;
            boolean audio = false;
            for (JsonElement e : json.getAsJsonArray("streams")) {
                JsonObject s = e.getAsJsonObject();
                if ("audio".equals(string(s, "codec_type"))) {
                    audio = true;
                } else if (width == 0 && s.has("width")) {
                    width = s.get("width").getAsInt();
                    height = s.get("height").getAsInt();
                    bitrate = (int) number(s, "bit_rate");
                }
            }
            if (bitrate == 0) {
                bitrate = (int) number(format, "bit_rate");
            }
            return new MediaMetadataInfo((long) (number(format, "duration") * 1000), bitrate, width, height, audio);
        } catch (Exception e) {
            return null;
        }
    }

    private static String string(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsString() : null;
    }

    /** The number ffprobe writes as a string, 0 when absent. */
    private static double number(JsonObject o, String key) {
        String s = string(o, key);
        return s == null ? 0 : Double.parseDouble(s);
    }
}
