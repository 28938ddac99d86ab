/*
 * Asks EGL for the first config that matches six requested bit sizes with OpenGL ES 2 rendering,
 * and throws if none exists.
 */
package app.player.activity;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/** Chooses the EGL config the engine asks for: red, green, blue, alpha, depth and stencil bits. */
class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * Value for EGL_RENDERABLE_TYPE that requests OpenGL ES 2 support, which EGL10 has no constant
     * for.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;
    /**
     * Needs at least six entries, in the order red, green, blue, alpha, depth, stencil; a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    final int[] bits;

    EglConfigChooser(int[] bits) {
        this.bits = bits;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attributes = {
                EGL10.EGL_RED_SIZE, bits[0],
                EGL10.EGL_GREEN_SIZE, bits[1],
                EGL10.EGL_BLUE_SIZE, bits[2],
                EGL10.EGL_ALPHA_SIZE, bits[3],
                EGL10.EGL_DEPTH_SIZE, bits[4],
                EGL10.EGL_STENCIL_SIZE, bits[5],
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only one config is requested; a false return or a zero count ends in
        // IllegalArgumentException instead of returning null.
        if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
            throw new IllegalArgumentException("no EGL config");
        }
        return configs[0];
    }
}
