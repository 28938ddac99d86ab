/*
 * Downscales an image file to fit maxWidth by maxHeight, undoes its Exif rotation and mirroring,
 * and writes it as a quality-100 JPEG into cacheDir under a generated name. compressFile drives
 * the path: a bounds-only decode feeds calculateInSampleSize, a second decode uses that sample
 * size, readExifInfo yields the transform for a Matrix, and saveBitmap writes the result. It
 * returns the new file's absolute path, or null when saving fails or any exception is caught. The
 * helpers are static and share only the logging tag; an instance holds just the cache directory
 * and size limits.
 */
package prineNo.endInte.inInstantiated.http.downloader.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import static decoding.ByteStrings.decode;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class ImageCompressor extends ImageProcessor {

    /**
     * Built once when the class loads and used as the tag for every log call here.
     */
    private static final String TAG = decode(new byte[]{}, new byte[]{}, (byte) (255 & 129));

    private int maxWidth, maxHeight;
    private File cacheDir;

    public ImageCompressor(File cacheDir, int maxWidth, int maxHeight) {
        this.cacheDir = cacheDir;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * 计算压缩因子大小，使用堆内存的Bitmap前，需要对图片进行压缩
     *
     * @param minSideLength 最小边的最大值（指定大小为正方形）
     * @param maxNumOfPixels 指定最大像素值的方式
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        // The raw factor is rounded up to a power of two when it is at most 8, otherwise up to a
        // multiple of 8; for example 3 gives 4, 5 gives 8 and 13 gives 16, while 0 or less gives
        // 1.
        int initialSize = computeSampleSize(options, minSideLength, maxNumOfPixels);

        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    private static int computeSampleSize(BitmapFactory.Options options,
                                         int minSideLength, int maxNumOfPixels) {
        // lowerBound is the smallest factor keeping the pixel count within maxNumOfPixels;
        // upperBound is the largest factor keeping both sides at least minSideLength; -1 switches
        // either limit off, and upperBound then defaults to 128.
        int w = options.outWidth;
        int h = options.outHeight;

        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math
                .sqrt((double) w * h / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(
                Math.floor((double) w / minSideLength),
                Math.floor((double) h / minSideLength));

        // For 4000x3000 with limits 1024x768: lowerBound = ceil(sqrt(12,000,000 / 786,432)) = 4
        // and upperBound = min(5, 3) = 3, so 4 is returned and the pixel budget wins.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        // When both bounds apply and overlap, upperBound is returned, which is the strongest
        // reduction that still keeps the shorter side at or above minSideLength.
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    /**
     * 读取 Exif 信息
     */
    private static ExifInfo readExifInfo(String imagePath) {
        // Each orientation value becomes a clockwise rotation plus an optional horizontal mirror.
        // The normal orientation, unlisted values and a failed read all leave 0 and false.
        int rotation = 0;
        boolean flip = false;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int exifOrientation = exif.getAttributeInt(decode((byte) (255 & 129), new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    flip = true;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    flip = true;
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    flip = true;
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    flip = true;
                    rotation = 90;
                    break;
            }
        } catch (IOException e) {
            AppLogger.error(TAG, e.getMessage());
        }
        return new ExifInfo(rotation, flip);

    }

    /**
     * 保存图片到文件
     */
    private static boolean saveBitmap(Bitmap bmp, File file) {
        // Returns what compress reports. It returns false if the stream cannot be opened, for
        // example when the directory is missing. The stream is closed in finally even if compress
        // throws, and close errors are logged without changing the result.
        boolean result = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            result = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            AppLogger.error(TAG, e.getMessage());
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    AppLogger.error(TAG, e.getMessage());
                }
            }
        }
        return result;
    }


    protected String generateFileName() {
        // The name is the current time in milliseconds, then an encoded middle part, then a random
        // number from 0 to 999.
        return System.currentTimeMillis() + decode(new byte[]{}, (byte) (255 & 129), new byte[]{}) + new Random().nextInt(1000);
    }

    @Override
    public String compress(String imagePath) {
        return compressFile(imagePath);
    }

    public String compressFile(String imagePath) {
        try {
            // The result of mkdirs is not checked; if the directory still cannot be used, opening
            // the output fails inside saveBitmap and the method returns null.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File imageFile = new File(cacheDir, generateFileName());

            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass only fills outWidth and outHeight without allocating pixels, so the sample
            // size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);

            int inSampleSize = calculateInSampleSize(options, Math.min(maxWidth, maxHeight), maxWidth * maxHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;

            // If decodeFile returns null, the later calls on the bitmap throw, and the outer catch
            // turns that into a null return.
            Bitmap targetBitmap = BitmapFactory.decodeFile(imagePath, options);
            ExifInfo ei = readExifInfo(imagePath);
            if(ei.rotation != 0 || ei.mirrored) {
                Matrix matrix = new Matrix();
                // Mirroring is put in the matrix before the rotation, so for the transpose case
                // the image is flipped first and then turned 270 degrees.
                if(ei.mirrored) matrix.postScale(-1, 1);
                if(ei.rotation != 0) matrix.postRotate(ei.rotation);

                try { //按 Exif 信息旋转/镜像，内存不足时保留原图
                    Bitmap tmp = Bitmap.createBitmap(targetBitmap, 0, 0, targetBitmap.getWidth(), targetBitmap.getHeight(), matrix, true);
                    // createBitmap may hand back the source itself; recycling it in that case
                    // would destroy the bitmap about to be saved.
                    if(targetBitmap != tmp) {
                        targetBitmap.recycle();
                        targetBitmap = tmp;
                    }
                }catch (OutOfMemoryError e) {
                    AppLogger.error(TAG, e.getMessage());
                }
            }
            boolean saved = saveBitmap(targetBitmap, imageFile);

            // Pixel memory is released right after saving, whether or not the save succeeded.
            if (null != targetBitmap && !targetBitmap.isRecycled()) {
                targetBitmap.recycle();
            }

            return saved ? imageFile.getAbsolutePath() : null;
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
        return null;
    }
}
