/*
 * Loads Typefaces and caches them by path in a static map, so a repeated path returns the cached
 * object; the synchronized method guards the shared map.
 */
package belreRia.eqConsPers.projectStatBr;

import android.content.Context;
import android.graphics.Typeface;

import decoding.StringDecoder;

import java.util.HashMap;

public class FontLoader {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface loadTypeface(Context context, String path) {
        if (!cache.containsKey(path)) {
            Typeface tf;

            // Paths starting with the decoded prefix are read from the file system, and all others
            // from the app's assets.
            if (path.startsWith(StringDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 42))) {
                tf = Typeface.createFromFile(path);
            } else {
                tf = Typeface.createFromAsset(context.getAssets(), path);
            }
            cache.put(path, tf);
        }
        return cache.get(path);
    }
}
