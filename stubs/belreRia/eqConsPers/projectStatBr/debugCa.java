/*
 * Stand-in for the game engine's renderer: the GL renderer through which the game view hands the
 * engine its frames, touches, keys, sensor readings and text. The engine is not part of this tree;
 * this stand-in clears each frame and keeps the last input it was given so a run can show it.
 */
package belreRia.eqConsPers.projectStatBr;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class debugCa implements GLSurfaceView.Renderer {
    private boolean paused;
    private int width;
    private int height;
    private String text = "";
    private int frames;
    private String lastInput = "";

    public String getText() {
        return text;
    }

    public String getLastInput() {
        return lastInput;
    }

    public boolean isPaused() {
        return paused;
    }

    public int getFrames() {
        return frames;
    }

    void setPaused(boolean paused) {
        this.paused = paused;
    }

    void setScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void renderOnce() {
        frames++;
    }

    void handleText(String input) {
        text = text + input;
        lastInput = "text " + input;
    }

    void performEditorAction() {
        lastInput = "editor action";
    }

    void handleKeyDown(int keyCode) {
        lastInput = "key down " + keyCode;
    }

    void handleKeyUp(int keyCode) {
        lastInput = "key up " + keyCode;
    }

    void handleOnPause() {
        paused = true;
    }

    void handleOnResume() {
        paused = false;
    }

    void handleSensor(float x, float y, float z, long at) {
        lastInput = "sensor " + x + " " + y + " " + z;
    }

    void dispatchPoint(int id, float x, float y) {
        lastInput = "down " + id + " " + x + " " + y;
    }

    void setPosition(int id, float x, float y) {
        lastInput = "up " + id + " " + x + " " + y;
    }

    void dispatchPoints(int[] ids, float[] xs, float[] ys) {
        lastInput = "cancel " + ids.length;
    }

    void handleTouchesMove(int[] ids, float[] xs, float[] ys) {
        lastInput = "move " + ids.length;
    }

    void dismiss(int id) {
        lastInput = "dismiss " + id;
    }

    void scrollTo(int position, float x, float y) {
        lastInput = "scroll " + position;
    }

    void select(int id) {
        lastInput = "select " + id;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h) {
        setScreenSize(w, h);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (!paused) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            frames++;
        }
    }
}
