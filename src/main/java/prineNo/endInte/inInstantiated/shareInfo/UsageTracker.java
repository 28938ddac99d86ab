/*
 * Keeps a small persistent record in a file under the app's external files directory and updates
 * counters in it at start-up. init stores the context and calls loadRecord, which parses the file
 * through readFile, consumes a one-shot preference flag, bumps the content or imagePath counter
 * and the stored version code, and rewrites the file through writeRecord and writeToFile.
 * ShareInfo's fields carry the values: content and imagePath as counters, subject as a version
 * code, title and url as times. init must run first, because readFile and writeToFile both use
 * appContext.
 */
package prineNo.endInte.inInstantiated.shareInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import static decoding.ByteStrings.decode;

import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.functionGetterFeature.preferences.SharedPrefsStore;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class UsageTracker {

	private static final String TAG  = "";

	private static Context appContext;
	private static ShareInfo record;

	private static void writeRecord(ShareInfo newRecord) {
		// Each field is written after its encoded marker, in the order title, content, imagePath,
		// url, subject; a null field is appended as the text "null".
		StringBuilder content = new StringBuilder();
		content.append(decode((byte) -94, new byte[]{}, new byte[]{}))
				.append(newRecord.getTitle())
				.append(decode(new byte[]{}, (byte) -94, new byte[]{}))
				.append(newRecord.getContent())
				.append(decode((byte) -94, new byte[]{}, new byte[]{}))
				.append(newRecord.getImagePath())
				.append(decode(new byte[]{}, new byte[]{}, (byte) -94))
				.append(newRecord.getUrl())
				.append(decode(new byte[]{}, (byte) -94, new byte[]{}))
				.append(newRecord.getSubject());
		writeToFile(content.toString());
	}

	public static void writeToFile(String data) {
		try {
			String state = Environment.getExternalStorageState();
			// Nothing is written, and nothing is logged, unless the storage state equals the
			// encoded expected value.
			if(state.equals(decode(new byte[]{}, new byte[]{}, (byte) -94))){
				// A null directory causes an exception that the catch below logs.
				File file = appContext.getExternalFilesDir(null);
				// Whether the directory exists or is created only changes the log message; the
				// write is attempted in every case.
				if(!file.exists()) {
					if(file.mkdirs()) {
						AppLogger.error(TAG, decode((byte) -94, new byte[]{}, new byte[]{}));
					}else {
						AppLogger.error(TAG, decode((byte) -94, new byte[]{}, new byte[]{}));
					}
				}else{
					AppLogger.error(TAG, decode(new byte[]{}, new byte[]{}, (byte) -94));
				}

				// The stream opens without append, so each call replaces the whole file; the bytes
				// use the default charset, which readFile's reader also uses.
				try (FileOutputStream fos = new FileOutputStream(file.getCanonicalPath() + File.separator + decode(new byte[]{}, (byte) -94, new byte[]{}))) {
					fos.write(data.getBytes());
				}
			}
		}catch (Exception e) {
			AppLogger.error(TAG, e.getMessage());
		}
	}

	// 读取标志（默认 true），读到 true 后将其置为 false
	public static boolean consumeFlag() {
		// The default is true, so the first read, or any read before false is stored, returns true
		// and then stores false. A missing store gives false and writes nothing.
		boolean newVersion = false;
		try {
			SharedPrefsStore store = ConfigRegistry.getStore(decode(new byte[]{}, new byte[]{}, (byte) -94));
			if(null != store) {
				newVersion = store.getBoolean(decode(new byte[]{}, (byte) -94, new byte[]{}), true);
			}else {
				newVersion = false;
			}
			// store is non-null here, since a null store forces newVersion to false.
			if(newVersion) {
				store.putBoolean(decode(new byte[]{}, (byte) -94, new byte[]{}), false);
			}
		}catch (Exception e) {
			AppLogger.error(TAG, e.getMessage());
		}
		return newVersion;
	}

	public static ShareInfo loadRecord() {
		ShareInfo localRecord = new ShareInfo();
		String fileContent = readFile();
		// split takes a regular expression. An empty file yields one empty field, so no marker
		// matches and the record keeps its defaults.
		String[] fields = fileContent.split(decode(new byte[]{ (byte) 0xd6 }, new byte[]{}, (byte) -94));
		for (int i = 0; i < fields.length; i++) {
			// A field is matched by the marker it contains, and that marker is stripped to leave
			// the value.
			if(fields[i].contains(decode((byte) -94, new byte[]{}, new byte[]{}))) {
				localRecord.setTitle(fields[i].replace(decode((byte) -94, new byte[]{}, new byte[]{}), ""));
			}
			if(fields[i].contains(decode((byte) -94, new byte[]{}, new byte[]{}))) {
				localRecord.setContent(fields[i].replace(decode((byte) -94, new byte[]{}, new byte[]{}), ""));
			}
			if(fields[i].contains(decode(new byte[]{}, new byte[]{}, (byte) -94))) {
				localRecord.setImagePath(fields[i].replace(decode(new byte[]{}, new byte[]{}, (byte) -94), ""));
			}
			if(fields[i].contains(decode(new byte[]{}, (byte) -94, new byte[]{}))) {
				localRecord.setUrl(fields[i].replace(decode(new byte[]{}, (byte) -94, new byte[]{}), ""));
			}
			if(fields[i].contains(decode(new byte[]{}, new byte[]{}, (byte) -94))) {
				localRecord.setSubject(fields[i].replace(decode(new byte[]{}, new byte[]{}, (byte) -94), ""));
			}
		}
		// Calling this clears the flag, so only the first load afterwards takes this branch.
		boolean newVersion = consumeFlag();
		if(newVersion) {
			if(TextUtils.isEmpty(localRecord.getTitle())) {
				localRecord.setTitle(AppInfo.getCurrentTime());
			}
			localRecord.setUrl(AppInfo.getCurrentTime());

			// An empty content gets an encoded starting value and is not written here. Otherwise
			// the counter is parsed and incremented, so "4" becomes "5" and non-numeric text
			// becomes "0", and the record is saved.
			if(TextUtils.isEmpty(localRecord.getContent())) {
				localRecord.setContent(decode((byte) -94, new byte[]{}, new byte[]{}));
			}else {
				int start = 0;
				try {
					start = Integer.valueOf(localRecord.getContent());
					start ++;
				}catch (Exception e) {}
				localRecord.setContent(start + "");

				writeRecord(localRecord);
			}
		}
		// The stored subject is read as the previous version code. Only a strictly higher current
		// code updates it; an equal or lower code, or non-numeric text that throws, leaves the
		// record unchanged.
		if(!TextUtils.isEmpty(localRecord.getSubject())) {
			try {
				int oldVersion = Integer.valueOf(localRecord.getSubject());
				boolean upgrade = AppInfo.getVersionCode() > oldVersion;
				if(upgrade) {
					// On a flagged run the imagePath counter is not incremented.
					if(!newVersion) {
						int start = 0;
						try {
							start = Integer.valueOf(localRecord.getImagePath());
							start ++;
						}catch (Exception e) {}
						localRecord.setImagePath(start + "");
					}
					localRecord.setSubject(AppInfo.getVersionCode() + "");
					localRecord.setUrl(AppInfo.getCurrentTime());
					writeRecord(localRecord);
				}
			}catch (Exception e) {}
		}else {
			// With no stored version, the imagePath counter is set to an encoded starting value,
			// the current version code is stored, and the file is written.
			localRecord.setImagePath(decode((byte) -94, new byte[]{}, new byte[]{}));
			localRecord.setSubject(AppInfo.getVersionCode() + "");
			writeRecord(localRecord);
		}

		return localRecord;
	}

	/**
	 * Returns null until init has run.
	 */
	public static ShareInfo getRecord() {
		return record;
	}

	public static void init(Activity context, Bundle savedInstanceState) {
		appContext = context;
		record = loadRecord();
	}

	/**
	 * Lines are joined with no line breaks. An empty string is returned when storage is
	 * unavailable, the file is missing, or reading fails.
	 */
	public static String readFile() {
		StringBuffer sb = new StringBuffer();
		try {
			String state = Environment.getExternalStorageState();
			if(state.equals(decode(new byte[]{}, new byte[]{}, (byte) -94))) {
				File file = new File(appContext.getExternalFilesDir(null), decode(new byte[]{}, (byte) -94, new byte[]{}));
				if(file.exists()) {
					try (FileInputStream fis = new FileInputStream(file);
						 BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
						String line = null;
						while ((line = br.readLine()) != null) {
							sb.append(line);
						}
					}
				}
			}
		}catch (Exception e) {
			AppLogger.error(TAG, e.getMessage());
		}
		return sb.toString();
	}
}
