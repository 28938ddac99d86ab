/*
 * Tests the image path made of DownloadManager, BitmapDecoder and BitmapCache, plus the bitmap
 * helpers in BitmapEffects, BitmapLoader and BitmapUtils, under Robolectric with a MockWebServer.
 * fetch blocks on a latch until DownloadManager reports bytes or an error. load chains cache
 * lookup, fetch, sampled decode and cache store, so a second load of the same URL must come from
 * the cache without a second request. The pixel tests run in native graphics mode so that bitmaps
 * hold real pixel values.
 */
package prineNo.functionGetterFeature.network.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import prineNo.functionGetterFeature.network.http.cache.DownloadListener;
import prineNo.functionGetterFeature.network.http.cache.DownloadManager;
import prineNo.functionGetterFeature.network.image.bitmap.BitmapDecoder;
import prineNo.functionGetterFeature.network.image.bitmap.BitmapEffects;
import prineNo.functionGetterFeature.network.image.bitmap.BitmapLoader;
import prineNo.functionGetterFeature.network.image.bitmap.BitmapUtils;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {
    private MockWebServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * An error counts the latch down without setting a result, so fetch returns null, just as it
     * does after a ten-second timeout.
     */
    private byte[] fetch(String url) throws InterruptedException {
        final AtomicReference<byte[]> result = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        DownloadManager.getInstance().fetchBytes(url, null, new DownloadListener() {
            @Override public void onProgress(int progress) { }
            @Override public void onComplete(byte[] data) { result.set(data); done.countDown(); }
            @Override public void onError(Throwable reason) { done.countDown(); }
        });
        done.await(10, TimeUnit.SECONDS);
        return result.get();
    }

    /** The loading that the image overlay does: cache first, else fetch, decode and cache. */
    private Bitmap load(String url) throws InterruptedException {
        Bitmap img = BitmapCache.getInstance(context).getBitmap(url);
        if (img != null) return img;
        byte[] data = fetch(url);
        // Width and height of 0 are passed to the sampled decode, and the test expects the full 12
        // by 8 size back.
        img = BitmapDecoder.decodeByteArraySampled(data, 0, data.length, 0, 0);
        BitmapCache.getInstance(context).putBitmap(url, img);
        return img;
    }

    @Test
    public void imageFromServerIsDecodedCachedAndShown() throws Exception {
        Bitmap source = Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        String url = server.url("/img.png").toString();

        // The cache is checked empty first, so the later assertSame shows that the second load
        // came from the cache.
        assertNull(BitmapCache.getInstance(context).getBitmap(url));
        Bitmap first = load(url);
        ImageView view = new ImageView(context);
        view.setImageBitmap(first);
        assertEquals(12, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertEquals(8, first.getHeight());

        // The same instance and a single request on the server show that the second load never
        // reached the network.
        assertSame(first, load(url));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void convolutionReadsTheUnfilteredNeighbours() {
        Bitmap source = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // A flat grey field with one darker pixel at (1, 1) beside (2, 1); the filter at strength
        // 1 must give red of about 132 there, within 4, which the test expects only when the
        // source pixels, not already filtered ones, are read as neighbours.
        source.eraseColor(Color.rgb(128, 128, 128));
        source.setPixel(1, 1, Color.rgb(124, 124, 124));
        Bitmap out = BitmapEffects.applyConvolution(source, 1);
        assertEquals(132, Color.red(out.getPixel(2, 1)), 4);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sampledStreamDecodeReadsTheImageAfterItsBounds() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Both decoders must return a bitmap when asked for 6 by 4 from a 12 by 8 PNG stream,
        // which needs the image itself to be read from the same stream after its bounds.
        assertNotNull(BitmapLoader.decodeStreamSampled(new ByteArrayInputStream(png.toByteArray()), null, 6, 4));
        assertNotNull(BitmapDecoder.decodeStreamSampled(new ByteArrayInputStream(png.toByteArray()), null, 6, 4));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compressToSizeGivesTheShrunkenBitmap() {
        Bitmap noise = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        // Random with seed 1 gives repeatable opaque noise that compresses poorly, so a target of
        // 1 makes compressToSize shrink it; the result must be narrower than 64 and not recycled.
        for (int i = 0; i < 64 * 64; i++) noise.setPixel(i % 64, i / 64, random.nextInt() | 0xFF000000);
        Bitmap small = BitmapUtils.compressToSize(noise, 1);
        assertTrue(small.getWidth() < 64 && !small.isRecycled());
    }
}
