/*
 * Small file helpers: create a directory with any missing parents, and read a whole file into a
 * String, returning null when the file is missing or reading fails.
 */
package belreRia.eqConsPers.projectStatBr;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.File;
import java.io.FileInputStream;

public class FileUtils {

    private static String logTag = StringDecoder.decode(new byte[] { }, (byte) 178, new byte[] { });

    public static void createDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static String readFileText(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        } else {
            String str = null;
            try {
                FileInputStream inputStream = new FileInputStream(file);
                // The buffer is sized by available() and filled by a single read, and the bytes
                // are decoded with the charset name StringDecoder returns; any exception is logged
                // and leaves str null.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                str = new String(buffer, StringDecoder.unscramble((byte) 178, new byte[] { }, new byte[] { }));
            } catch (Exception e) {
                AppLogger.error(logTag, e.getMessage());
            }

            return str;
        }
    }
}
