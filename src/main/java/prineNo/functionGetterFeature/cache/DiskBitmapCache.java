package prineNo.functionGetterFeature.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.core.logging.IoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

@SuppressLint("NamingConventionWarning")
/**
 * writes and reads bitmaps or byte arrays to files. 
 *
 */
public final class DiskBitmapCache {

	private static final String LOG_TAG = StringDecoder.decodeKeyFirst(
			(byte) -123,
			new byte[]{},
			new byte[]{});

	private static final String cacheNameSeed = StringDecoder.decodeKeyMiddle(
			new byte[]{},
			(byte) -123,
			new byte[]{});

	private static final int ioBufferSize = 8 * 1024;

	private static final float LOAD_FACTOR = 0.75f;

	/**
	 * Initial capacity of the entry map.
	 */
	private static final int INITIAL_CAPACITY = 32;

	/**
	 * Selects the files that are deleted when the cache is cleared.
	 */
	private static final FilenameFilter CACHE_FILE_FILTER = new CacheFileFilter();

	private final Map<String, String> entries;

	/**
	 * Number of entries recorded for {@link #cacheDir}.
	 */

	private int entryCount = 0;

	private int totalBytes = 0;

	/**
	 * Maximum number of bytes the cache may hold.
	 * If it is exceeded, {@link #trimToSize()} deletes the least recently used files.
	 */
	private final long maxSizeBytes;

	/**
	 * Max number of entries to attempt to trim per call to {@link #trimToSize()}.
	 * Helps make sure that {@link #trimToSize()} doesn't take too long.
	 */
	private static final int MAX_TRIM_ATTEMPTS = 4;

	/**
	 * Max number of ENTRIES allowed.
	 */
	private final static int MAX_ENTRIES = 8192;

	/**
	 * Parent directory of where bitmap files will be saved.
	 */
	private final File cacheDir;

	private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

	private int quality = 70;

	static Context appContext;

	/**
	 * Get a File handler to the cache directory
	 * of default size, maxSizeBytes
	 * @param dirName
	 *            a unique name for you cache
	 */
	public DiskBitmapCache(String dirName, Context appContext)
	{
		this(dirName, 16 * 1024 * 1024 /*16MB*/, appContext);
	}

	/**
	 * Get a File handler to the cache directory
	 * @param dirName
	 *            a unique name for you cache
	 * @param maxSizeBytes
	 *            maximum number of bytes that the cache can hold
	 */
	public DiskBitmapCache(String dirName, long maxSizeBytes, Context appContext)
	{
		this.entries = Collections
				.synchronizedMap(new LinkedHashMap<String, String>(
						INITIAL_CAPACITY, LOAD_FACTOR, true/* makes the map access-ordered*/));
		cacheDir = IoUtils.getExternalDir(dirName);
		this.maxSizeBytes = maxSizeBytes;
		DiskBitmapCache.appContext = appContext;
	}

	/**
	 * hashes the package name of the given context
	 * 
	 * @param context
	 * @return the hex digest, or an empty string on failure
	 */
	public static String packageHash(Context context)
	{
		try {
			return hashHex(context.getPackageName());
		} catch (Exception e) {
			AppLogger.error(LOG_TAG, e.getMessage());
		}
		return "";
	}

	/**
	 * create unique directories for every android app/package
	 * @param context
	 * @param name
	 * @return the name prefix for this app
	 */
	static String uniqueDirName(Context context, String name)
	{
		if (context == null) {
			AppLogger
					.error(LOG_TAG, StringDecoder.decodeKeyMiddle(
							new byte[]{},
							(byte) -123,
							new byte[]{}));
			return UUID.randomUUID().toString().substring(0, 5);
		}
		String hash = hashHex(name + packageHash(context));
		if (TextUtils.isEmpty(hash)) {
			hash = UUID.randomUUID().toString().substring(0, 5);
		}
		return hash + StringDecoder.decodeKeyMiddle(
				new byte[]{},
				(byte) -123,
				new byte[]{});
	}

	/**
	 * computes the file path for the key inside the given directory
	 * @param dir
	 * @param key
	 * @return the path, or null if the key cannot be encoded
	 */
	public static String getFilePath(File dir, String key)
	{
		try {
			return dir.getAbsolutePath()
					+ File.separator
					+ uniqueDirName(appContext, cacheNameSeed)
					+ URLEncoder.encode(
							key.replace(StringDecoder.decodeKeyFirst(
									(byte) -123,
									new byte[]{},
									new byte[]{}), ""),
							StringDecoder.decodeKeyMiddle(
									new byte[]{},
									(byte) -123,
									new byte[]{}));
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	private static File externalCacheDir(Context context)
	{
		return context.getExternalCacheDir();
	}

	/**
	 * @return true if external storage is removable
	 */
	private static boolean externalStorageRemovable()
	{
		return Environment.isExternalStorageRemovable();
	}

	/**
	 * picks the internal or the external cache directory
	 * @param context
	 * @param uniqueName
	 * @return the directory for uniqueName
	 */
	public static File getDiskCacheDir(Context context, String uniqueName)
	{
		final String cachePath = !StringDecoder.decodeKeyMiddle(
				new byte[]{}, (byte) -123, new byte[]{}).equals(Environment.getExternalStorageState())
				&& externalStorageRemovable() ? context.getCacheDir()
						.getPath() : externalCacheDir(context).getPath();

		return new File(cachePath + File.separator + uniqueName);
	}

	public static String hashHex(String url)
	{
		try {
			MessageDigest digest = MessageDigest
					.getInstance(StringDecoder.decodeKeyFirst(
							(byte) -123,
							new byte[]{},
							new byte[]{}));
			digest.update(url.getBytes());
			byte[] messageDigest = digest.digest();
			StringBuilder hexString = new StringBuilder();
			for (byte digestMsg : messageDigest) {
				String h = Integer.toHexString(0xFF & digestMsg);

				while (h.length() < 2)
					// 0xFF = b11111111
					h = "0" + h;

				hexString.append(h);
			}
			return hexString.toString();
		} catch (Exception e) {
			AppLogger.error(LOG_TAG, e.getMessage());
		}
		return "";
	}

	private boolean writeBitmap(Bitmap bitmap, String filename) throws IOException,
			FileNotFoundException
	{
		if (bitmap == null)
			return false;
		BufferedOutputStream bufferedOutputStream = null;
		try {
			bufferedOutputStream = new BufferedOutputStream(
					new FileOutputStream(filename), ioBufferSize);
			return bitmap.compress(compressFormat, quality,
					bufferedOutputStream);
		} finally {
			IoUtils.closeQuietly(bufferedOutputStream);
		}
	}

	public void setCompressParams(Bitmap.CompressFormat compressFormat, int quality)
	{
		this.compressFormat = compressFormat;
		this.quality = quality;
	}

	/**
	 * Deletes allcache files
	 * @param context
	 * @param uniqueDirName
	 */
	public static void clearCache(Context context, String uniqueDirName)
	{
		deleteFiles(getDiskCacheDir(context, uniqueDirName));
	}

	private static void deleteFiles(File cacheDir)
	{
		/*
		 * Deletes cache files (non-recursively).
		 */
		File[] files = cacheDir.listFiles(CACHE_FILE_FILTER);
		if (files == null) {
			return;
		}
		for (int i = 0; i < files.length; i++) {
			files[i].delete();
		}
	}

	/**
	 * Deletes allcache files
	 */
	public void clear()
	{
		synchronized (entries) {
			deleteFiles(cacheDir);
			entries.clear();
			entryCount = 0;
			totalBytes = 0;
		}
	}

	/**
	 * Delete entries if the entry count of filesize are greater than thresholds.
	 * 
	 */
	private void trimToSize()
	{
		int numRemoved = 0;
		while (numRemoved < MAX_TRIM_ATTEMPTS
				&& (entryCount > MAX_ENTRIES || totalBytes > maxSizeBytes)) {
			Map.Entry<String, String> eldest = entries.entrySet().iterator()
					.next();
			File file = new File(eldest.getValue());
			long fileSize = file.length();

			entries.remove(eldest.getKey());
			file.delete();
			entryCount = entries.size();
			totalBytes -= fileSize;

			numRemoved++;
		}

	}

	/**
	 * checks if the Bitmap with the given key has been saved. 
	 * Extracting Bitmap from that file is an expensive task,
	 * therefore it might be more cost efficient to only check if 
	 * @param key
	 * @return the case if you now that you have saved the Bitmap with that
	 * key  
	 */
	public boolean containsKey(String key)
	{
		synchronized (entries) {
			// checks only if there is an entry. Does not check if
			// the file still exists on disk
			if (true == entries.containsKey(key)) {
				return true;
			}

			// check it the file exists on the disk
			String file = getFilePath(key);
			// does the file exist on disk
			if (true == new File(file).exists()) {
				// record that the file is on disk!
				recordEntry(key, file);
				return true;
			}
			return false;
		}

	}

	/**
	 * returns the bitmap with key if one was saved
	 * @param key
	 * @return null if you haven't saved a file with that key, Bitmap otherwise
	 */
	public Bitmap getBitmap(String key)
	{
		Bitmap result = null;
		synchronized (entries) {
			String fileName = entries.get(key);
			if (null == fileName) {
				String file = getFilePath(key);
				// does the file exist on disk
				if (true == new File(file).exists()) {
					// record that the file is on disk!
					recordEntry(key, file);
					result = BitmapFactory.decodeFile(file);
				}
			} else {
				result = BitmapFactory.decodeFile(fileName);
			}
		}
		return result;
	}

	public byte[] getBytes(String key)
	{
		byte[] result = null;
		synchronized (entries) {
			String fileName = entries.get(key);
			FileInputStream bufferedInputStream = null;
			if (null == fileName) {
				String file = getFilePath(key);
				// does the file exist on disk
				if (true == new File(file).exists()) {
					// record that the file is on disk!
					recordEntry(key, file);
					try {
						bufferedInputStream = new FileInputStream(file);
					} catch (FileNotFoundException e) {

					}
					result = IoUtils.readBytes(bufferedInputStream);
				}
			} else {
				try {
					bufferedInputStream = new FileInputStream(fileName);
				} catch (FileNotFoundException e) {

				}
				result = IoUtils.readBytes(bufferedInputStream);
			}
			IoUtils.closeQuietly(bufferedInputStream);
		}
		return result;

	}

	/**
	 * saves the file based on key and opt bitmap
	 * @param key
	 * @param bitmap
	 */
	public void putBitmap(String key, Bitmap bitmap)
	{
		synchronized (entries) {
			if (entries.get(key) == null) {
				try {
					String file = getFilePath(key);
					boolean saved = writeBitmap(bitmap, file);
					if (saved) {
						recordEntry(key, file);
						trimToSize();
					}
				} catch (IOException e) {
					return;
				}
			}
		}
	}

	/**
	 * records a cached file and updates the counters
	 * @param key
	 * @param file
	 */
	private void recordEntry(String key, String file)
	{
		entries.put(key, file);
		entryCount = entries.size();
		totalBytes += new File(file).length();
	}

	/**
	 * Get the absolute path of a file in {@link #cacheDir}
	 * with the name {@code filename}
	 * @param filename
	 * @return the path, or null if the name cannot be encoded
	 */
	public String getFilePath(String filename)
	{
		return DiskBitmapCache.getFilePath(cacheDir, filename);
	}
}
