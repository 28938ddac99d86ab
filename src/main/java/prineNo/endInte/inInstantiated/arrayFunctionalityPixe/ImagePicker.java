/*
 * Turns the result of an image pick, a document pick or a camera capture into a local file path
 * and passes it on. Results arrive in onActivityResult, either directly or through resultListener,
 * and the request code picks the branch. Image picks read the path from an intent extra, start a
 * media scan through MediaScanClient and hand the path to the native iterForw. Document picks
 * resolve the returned Uri through getPathFromDocumentIntent and getDataColumn before calling
 * handleSelectedPath, while camera results reuse pendingCameraPath, which must be set before the
 * capture returns. decodeScaledBitmap and compressImageFile decode at a reduced sample size, and
 * compressImageFile rewrites the file in place as JPEG.
 */
package prineNo.endInte.inInstantiated.arrayFunctionalityPixe;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.coBasePrefix;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

/**
 * 使用系统应用获取图片
 */
public class ImagePicker {
	private static final String TAG = "networkPo";
	
	public static final String logPrefix = coBasePrefix.TAG_PREFIX + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 25);
	
	/**
	 * These codes tell the three result kinds apart in onActivityResult, so they must equal the
	 * request codes used when each picker or camera activity is started.
	 */
	public static final int REQUEST_PICK_IMAGE = 3011;
	public static final int REQUEST_PICK_DOCUMENT = 20110;
	public static final int REQUEST_CAPTURE_IMAGE = 10110;
	
	/**
	 * 画质
	 */
	private static int quality = 100;
	/**
	 * 图片最大尺寸
	 */
	private static int maxSize = 100;
	/**
	 * 目标路径
	 */
	public static String pendingImagePath = "";
	/**
	 * 相机路径
	 */
	public static String pendingCameraPath = "";
	public static Uri imageUri;
	/**
	 * 接收游戏界面转交的选图结果
	 */
	public static final PreferenceManager.OnActivityResultListener resultListener = new PreferenceManager.OnActivityResultListener() {
		@Override
		public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
			ImagePicker.onActivityResult(requestCode, resultCode, data);
			return false;
		}
	};
	
	/*================ 图片相关 ====================*/
	public static void onSizeChanged(int size, int callBackId) {
	}
	
	public static void onQualityChanged(int quality, int callBackId) {
	}
	
	/**
	 * 把选中的图片路径交给本地代码
	 */
	public static native void iterForw(String filename);
	
	/**
	 * Queries the intent's Uri with no selection and returns the chosen column of the first row,
	 * or "" when no row comes back.
	 */
	private static String getPathFromDataIntent(Intent data) {
		Uri uri = data.getData();
		AppLogger.error(TAG, StringDecoder.decodeByteFirst((byte) 25, new byte[]{}, new byte[]{}) + uri.getPath());
		return getDataColumn(uri, null/* selection */);
	}
	
	/**
	 * Uses a two-pass decode: the first pass reads only the bounds, and the second decodes pixels
	 * with a sample factor equal to the larger of the width and height ratios. For example, a
	 * 4000x3000 file with a 1000x1000 target gives ratios 4 and 3, so inSampleSize is 4 and the
	 * result is about 1000x750. An image that already fits keeps both ratios at 0, and
	 * BitmapFactory treats a sample size of 0 as 1. Returns null on any exception or failed
	 * decode.
	 */
	public static Bitmap decodeScaledBitmap(String filePath, int width, int height) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			// 只读取尺寸，不解码像素
			BitmapFactory.decodeFile(filePath, options);
			
			float hsampleSize = 0;
			float wsampleSize = 0;
			float sampleSize = 0;
			
			int outWidth = options.outWidth;
			int outHeight = options.outHeight;
			
			if (outWidth > width || outHeight > height) {
				wsampleSize = (float) outWidth / width;
				hsampleSize = (float) outHeight / height;
				AppLogger.error(TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 25) + outWidth);
				AppLogger.error(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 25, new byte[]{}) + outHeight);
				AppLogger.error(TAG, StringDecoder.decodeByteFirst((byte) 25, new byte[]{}, new byte[]{}) + width);
				AppLogger.error(TAG, StringDecoder.decodeByteFirst((byte) 25, new byte[]{}, new byte[]{}) + height);
			}
			
			// This must be cleared before the second decode, because with it still set decodeFile
			// returns no bitmap and only fills in the sizes.
			options.inJustDecodeBounds = false;
			sampleSize = Math.max(wsampleSize, hsampleSize);
			AppLogger.error(TAG, StringDecoder.decodeByteFirst((byte) 25, new byte[]{}, new byte[]{}) + wsampleSize);
			AppLogger.error(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 25, new byte[]{}) + hsampleSize);
			
			// The cast truncates, so a ratio of 2.5 becomes 2 and the decoded image can be larger
			// than the requested bounds.
			options.inSampleSize = (int) sampleSize;
			AppLogger.error(TAG, StringDecoder.decodeByteFirst((byte) 25, new byte[]{}, new byte[]{}) + sampleSize);
			WeakReference<Bitmap> bitmapRef = new WeakReference<Bitmap>(BitmapFactory.decodeFile(filePath, options));
			return bitmapRef.get();
		} catch (Exception e) {
			AppLogger.error(TAG, e.getMessage());
		}
		return null;
	}
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private static String getPathFromDocumentIntent(Intent data) {
		String filePath = null;
		Activity activity = coBasePrefix.getActivity();
		Uri uri = data.getData();
		AppLogger.error(TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 25) + uri.toString());
		if (DocumentsContract.isDocumentUri(activity, uri)) {
			final String id = DocumentsContract.getDocumentId(uri);
			if (StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 25).equals(uri.getAuthority())) {
				final String splits[] = id.split(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 25));
				// This needs the id to contain the separator. Otherwise the index throws, and the
				// exception is caught by the outer try in onActivityResult.
				final String imageId = splits[1];
				final String selection = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 25) + imageId;
				filePath = getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
			} else if (StringDecoder.decodeByteFirst((byte) 25, new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
				// Long.valueOf throws NumberFormatException for a non-numeric id, and that is also
				// caught in onActivityResult.
				final Uri contentUri = ContentUris.withAppendedId(Uri.parse(
						StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
								(byte) 25)),
						Long.valueOf(id));
				filePath = getDataColumn(contentUri, null);
			}
		}
		else if (StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 25, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
			filePath = getDataColumn(uri, null);
		}
		else if (StringDecoder.decodeByteFirst((byte) 25, new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
			filePath = uri.getPath();
		}
		return filePath;
	}
	
	/**
	 * A null projection returns all columns, and one named column is read from the first row only.
	 * Returns "" for a null cursor, an empty cursor or any exception, including the one from
	 * getString when the column is absent and getColumnIndex gives -1. The try-with-resources
	 * closes the cursor.
	 */
	private static String getDataColumn(Uri uri, String selection) {
		Context context = coBasePrefix.getActivity();
		String filePath = "";
		try (Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null)) {
			if (null != cursor) {
				if (cursor.moveToFirst()) {
					int columnindex = cursor.getColumnIndex(StringDecoder.decodeByteFirst((byte) 25, new byte[]{}, new byte[]{}));
					filePath = cursor.getString(columnindex);
				}
			}
		} catch (Exception e) {
			AppLogger.error(TAG, e.getMessage());
		}
		return filePath;
	}
	
	/**
	 * The outer try stops any exception from reaching the caller. Results other than RESULT_OK are
	 * ignored for all three request codes.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		String srcPath = null;
		Activity activity = coBasePrefix.getActivity();
		try {// 防止异常
			AppLogger.debug(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 25, new byte[]{}) + resultCode);
			if (requestCode == REQUEST_PICK_IMAGE) {
				if (resultCode == Activity.RESULT_OK) {
					pendingImagePath = data.getStringExtra(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 25));
					AppLogger.error(TAG, pendingImagePath);
					try {
						// If the extra was absent, the path is null and new File throws; the inner
						// catch logs it so processing continues.
						File file = new File(pendingImagePath);
						new MediaScanClient(activity, file);
					} catch (Exception e) {
						AppLogger.error(TAG, e.getMessage());
					}
					// The null is replaced here, after the scan attempt, so iterForw always
					// receives a non-null string.
					if (pendingImagePath == null) {
						pendingImagePath = "";
					}
					iterForw(pendingImagePath);
				}
			} else if (requestCode == REQUEST_PICK_DOCUMENT) {
				AppLogger.debug(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 25, new byte[]{}));
				if (resultCode == Activity.RESULT_OK) {
					srcPath = getPathFromDocumentIntent(data);
					AppLogger.error(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 25, new byte[]{}) + srcPath);
					handleSelectedPath(srcPath,false);
				}
			} else if (requestCode == REQUEST_CAPTURE_IMAGE) {
				if (resultCode == Activity.RESULT_OK) {
					try {
						AppLogger.error(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 25, new byte[]{}) + pendingCameraPath);
						// The intent data is not read here, because the capture is written to the
						// path stored in pendingCameraPath before the camera was launched.
						handleSelectedPath(pendingCameraPath,true);
					} catch (Exception e) {
						AppLogger.error(TAG, e.getMessage());
					}
				}
			}
		} catch (Exception e) {
			AppLogger.error(TAG, e.getMessage());
		}
	}
	
	public static void handleSelectedUri(Uri uri) {

	}
	
	public static void handleSelectedPath(String path, boolean isCamera){

	}
	
	/**
	 * Picks the sample size from the longer side against 1280. For 3000x2000, 3000/1280 truncates
	 * to 2, and the increment makes it 3, giving about 1000x667. Square images match neither
	 * branch and decode at full size.
	 */
	public static void compressImageFile(String filePath, int quality) {
		BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
		bitmapFactoryOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, bitmapFactoryOptions);
		bitmapFactoryOptions.inJustDecodeBounds = false;
		int width = bitmapFactoryOptions.outWidth;
		int height = bitmapFactoryOptions.outHeight;
		int sampleSize = 0;
		if (width > height && width > 1280) {
			sampleSize = (int) (width / 1280F);
		} else if (width < height && height > 1280) {
			sampleSize = (int) (height / 1280F);
		}
		// The increment keeps the factor at 1 or more, so a width between 1281 and 2559 gives 2.
		sampleSize++;
		bitmapFactoryOptions.inSampleSize = sampleSize;
		bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		bitmapFactoryOptions.inPurgeable = true;
		bitmapFactoryOptions.inInputShareable = true;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, bitmapFactoryOptions);
		// If decoding fails, the method returns without touching the file.
		if (bitmap == null) {
			return;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The whole JPEG is encoded in memory first and then written over the source path, which
		// replaces the original file's contents.
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		try {
			FileOutputStream fos = new FileOutputStream(new File(filePath));
			fos.write(baos.toByteArray());
			fos.flush();
			fos.close();
		} catch (Exception e) {
			AppLogger.error(TAG, e.getMessage());
		}
	}
	
	/**
	 * 创建文件并通知媒体库扫描
	 * 
	 * @param path
	 */
	public static void createScannedFile(Context activity, String path) {
		// Appends a fixed suffix to the given path. The file is created and scanned only when it
		// is missing, and an existing file is left as it is.
		File file = new File(path + StringDecoder.decodeByteFirst((byte) 25, new byte[]{}, new byte[]{}));
		if (!file.exists()) {
			try {
				file.createNewFile();
				new MediaScanClient(activity, file);
			} catch (Exception e) {
				AppLogger.error(TAG, e.getMessage());
			}
		}
	}
	
	public static void onResumePick(){

	}
	public static void handleActivityCreated(Activity activity, Bundle savedInstanceState) {

	}
}
