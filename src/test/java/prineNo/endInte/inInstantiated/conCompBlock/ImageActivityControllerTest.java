/*
 * Checks that ImageActivityController's loading overlay attaches to the root layout coBasePrefix
 * gives out and leaves it when finished. GameStart starts the game with its engine view first so
 * that layout exists; the looper runs after init and after finish so their posted work has
 * happened before the checks.
 */
package prineNo.endInte.inInstantiated.conCompBlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import belreRia.eqConsPers.projectStatBr.GameStart;
import prineNo.endInte.inInstantiated.coBasePrefix;

/** The loading overlay as the engine drives it: shown over the game, its progress run to the end, gone. */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityControllerTest {

    @Test
    public void overlayShowsOverTheGameAndGoesWhenFinished() {
        GameStart.startWithEngineView();
        RelativeLayout overlayLayer = coBasePrefix.getRootLayout();
        // Clearing the static overlay makes the checks below see the overlay this init creates.
        ImageActivityController.overlay = null;

        ImageActivityController.init();
        GameStart.runLooper();
        assertTrue(ImageActivityController.overlay.isShowing());
        assertSame(overlayLayer, ImageActivityController.overlay.getContainer());
        assertTrue(overlayLayer.getChildCount() > 0);
        // The overlay's own root view is a direct child of the game's layout.
        assertSame(overlayLayer, ImageActivityController.overlay.getRootLayout().getParent());

        ImageActivityController.finish();
        GameStart.runLooper();
        assertFalse(ImageActivityController.overlay.isShowing());
        // Finishing leaves the layout with no children at all.
        assertEquals(0, overlayLayer.getChildCount());
    }
}
