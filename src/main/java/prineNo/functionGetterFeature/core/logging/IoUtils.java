/*
 * Small I/O helpers: a directory on external storage created on demand, reading a whole stream
 * into memory, and closing a resource without throwing.
 */
package prineNo.functionGetterFeature.core.logging;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class IoUtils {

    public static File getExternalDir(String dirName) {
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        // The File is returned whether mkdirs created the directory, found it already there, or
        // failed.
        dir.mkdirs();
        return dir;
    }

    public static byte[] readBytes(InputStream is) {
        // Null input gives null, and so does a read error, in which case the bytes read before the
        // error are dropped. The stream is not closed here.
        if (is == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8 * 1024];
        try {
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is accepted and close errors are swallowed, so the call is fit for finally blocks.
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
