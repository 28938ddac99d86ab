/*
 * Tests ImagePicker with the game activity: a picked image's path comes back through the activity
 * result to ImagePicker.pendingImagePath and is passed to the media scanner, a cancelled pick
 * changes nothing, and compressImageFile keeps a photo's width and leaves a non-image untouched.
 * setUp starts the game, clears the shared static state, and starts a pick intent with
 * ImagePicker's request code, so a result can later be fed back for it. MediaStoreProvider is
 * registered at the media store authority and records each scan request it gets.
 */
package prineNo.endInte.inInstantiated.arrayFunctionalityPixe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player.activity.GameActivity;
import belreRia.eqConsPers.projectStatBr.GameStart;

/** Picking an image: the picker's result comes back through the game activity to ImagePicker. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    /** The device's media store, as far as the scanner asks it: records the files it is asked to scan. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static, so it is cleared in setUp; a concurrent list because the test polls it while the
         * scan may add to it from another thread.
         */
        static final List<String> scanned = new CopyOnWriteArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scanned.add(arg);
            return new Bundle();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private GameActivity activity;
    private Intent pick;

    @Before
    public void setUp() {
        activity = GameStart.start();
        // Static, so it is reset to keep a path from an earlier test out.
        ImagePicker.pendingImagePath = "";
        MediaStoreProvider.scanned.clear();
        pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        // receiveResult later matches this intent and request code.
        activity.startActivityForResult(pick, ImagePicker.REQUEST_PICK_IMAGE);
    }

    @Test
    public void pickedImageComesBackToThePickerAndIsScanned() throws Exception {
        // The provider is registered before the result arrives, so the scan that follows reaches
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File picked = new File(activity.getCacheDir(), "picked.png");
        picked.createNewFile();

        // The result intent carries the path as an extra; the activity passes it on to ImagePicker
        // at once.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("", picked.getPath()));
        assertEquals(picked.getPath(), ImagePicker.pendingImagePath);
        // Waits up to 100 × 20 ms = 2 s, since the scan can land after receiveResult has returned.
        for (int i = 0; i < 100 && MediaStoreProvider.scanned.isEmpty(); i++) {
            Thread.sleep(20);
        }
        // The scanner is given the canonical path, not the path as built.
        assertEquals(picked.getCanonicalPath(), MediaStoreProvider.scanned.get(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compressingAPhotoKeepsItsSize() throws Exception {
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 1000 by 600 JPEG; re-encoding at quality 80 must keep the width of 1000.
            Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImagePicker.compressImageFile(photo.getPath(), 80);
        assertEquals(1000, BitmapFactory.decodeFile(photo.getPath()).getWidth());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compressingAFileThatIsNoImageLeavesIt() throws Exception {
        File notes = new File(activity.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "notes".getBytes());
        // A text file does not decode as an image, so its bytes stay as they were.
        ImagePicker.compressImageFile(notes.getPath(), 80);
        assertEquals("notes", new String(Files.readAllBytes(notes.toPath())));
    }

    @Test
    public void cancelledPickLeavesThePathAlone() {
        // With RESULT_CANCELED the path in the extra is ignored and the pending path stays empty.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, new Intent().putExtra("", "/nowhere.png"));
        assertEquals("", ImagePicker.pendingImagePath);
    }
}
