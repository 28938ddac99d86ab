package belreRia.eqConsPers.projectStatBr;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.rankConcurrentBinding.OrientationCallback;
import prineNo.endInte.inInstantiated.rankConcurrentBinding.OrientationController;

public class placementSave extends GLSurfaceView {
	private static final String TAG = "placementSave";

	static placementSave instance;

    /**
     * Returns a single instance of the view
     * @return instance
     */
	public static placementSave getInstance() {
		return instance;
	}

    /**
     * Get the EditText control that manages input
     * @return {InputField} edit view
     */
	public InputField getEditText() {
        return editText;
    }

    /**
     * Set the size listener for the view
     * @param {func} listener
     */
	private OrientationCallback sizeListener;

	public void setSizeListener(OrientationCallback listener) {
        sizeListener = listener;
    }

    /**
     * Set MultiTouch usage
     * @param {boolean} multiTouch
     */
	public void setMultiTouchEnabled(boolean multiTouch) {
        this.multiTouchEnabled = multiTouch;
    }

    /**
     * Set Touch blocked usage
     * @param {boolean} blocked
     */
	public void setTouchBlocked(boolean blocked) {
        this.touchBlocked = blocked;
    }

    /**
     * Returns if the keyboard is shown
     * @return {boolean}
     */
	public boolean isKeyboardShown() {
        return keyboardShown;
    }

    /**
     * Queues a string be sent as input in-event to the GL thread
     * @param {String} text
     */
	public void queueText(String text ) {
        queueEvent(new TextInputTask(this,text));
    }

	private boolean touchBlocked = false;

	private boolean keyboardShown = false;

	private boolean multiTouchEnabled = true;

	debugCa renderer;

	InputField editText;

	static EditorActionHandler editorActionListener;

	private static Handler uiHandler;

	private static final int MSG_OPEN_INPUT 		= 2;

	private static final int MSG_CLOSE_INPUT 	= 3;

	/**
	 * Returns the renderer's text
	 * @return the renderer's text
	 */
	private String rendererText() {
		return renderer.getText();
	}

	/**
	 * Posts the renderer's text to the UI handler
	 */
	public static void dispBusCache() {
		Message message = new Message();
		message.what = MSG_OPEN_INPUT;
		message.obj = instance.rendererText();
		uiHandler.sendMessage(message);
	}

	/**
	 * Posts an empty message to the UI handler
	 */
	public static void immuGeneric() {
		Message message = new Message();
		message.what = MSG_CLOSE_INPUT;
		uiHandler.sendMessage(message);
	}

    /**
     * Queues sensor event from application
     * @param {float} x - x event
     * @param {float} y - y event
     * @param {float} z - z event
     * @param {long} at - time stamped
     */
	public static void queueSensorEvent(float x, float y, float z, long at) {
        instance.queueEvent(new SensorEventTask(x, y, z, at));
    }

	public placementSave(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

	public placementSave(Context context) {
        super(context);
        init();

        setPreserveEGLContextOnPause(true);
    }

	private static void traceTouchEvent(MotionEvent evt) {
		String[] actionStrings = {};
		int action = evt.getAction() & MotionEvent.ACTION_MASK;
		StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -26);
		String actionName = actionStrings[action];

		// masks the actionMASK to get index of pointer.
		if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
			StringDecoder.decodeWithLeadingKey((byte) -26, new byte[]{}, new byte[]{});
			StringDecoder.decodeWithLeadingKey((byte) -26, new byte[]{}, new byte[]{});
		}
		StringDecoder.decodeWithLeadingKey((byte) -26, new byte[]{}, new byte[]{});
		// index pointer populates each motion event through for the number of taps.
		for (int i = 0; i < evt.getPointerCount(); i++) {
			StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -26);
			StringDecoder.decodeWithLeadingKey((byte) -26, new byte[]{}, new byte[]{});
			evt.getPointerId(i);
			StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -26, new byte[]{});
			evt.getX(i);
			StringDecoder.decodeWithLeadingKey((byte) -26, new byte[]{}, new byte[]{});
			evt.getY(i);
			if (1 + i < evt.getPointerCount())
				StringDecoder.decodeWithLeadingKey((byte) -26, new byte[]{}, new byte[]{});
		}
		StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -26, new byte[]{});
	}

    /**
     * Initialization
     */
	protected void init() {

        // Create an OpenGL ES 2.0 context
        setEGLContextClientVersion(2);

        // Allow Key events
        setFocusableInTouchMode(true);

        // Acquire instance
        instance = this;

        // Create callbacks
        editorActionListener = new EditorActionHandler(this);

        uiHandler = new MessageHandler(this);

    }

	public void setDebugRenderer(debugCa renderer) {
		this.renderer = renderer;
		setRenderer(renderer);
	}

    /**
     * Sets the InputField control and attaches the editor action listener
     * @param {InputField} edt
     */
	public void setEditText(final InputField edt) {
        editText = edt;
        if(editText != null && editorActionListener != null) {
            editText.setOnEditorActionListener(editorActionListener);
            requestFocus();
        }
    }

    public void setKeyboardShown(boolean value) {
        keyboardShown = value;
    }

	public void queueRefresh() {
		queueEvent(new RefreshTask(this));
	}

	public boolean isMultiTouchEnabled() {
		return multiTouchEnabled;
	}

	/**
     * Absorb key up events passing to the engine
     * @param {int} keyCode
     * @param {KeyEvent} event
     * @return {bool}
     */
    @Override
    public boolean onKeyUp(final int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:

            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                queueEvent(new KeyUpTask(this, keyCode));
                return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Absorb key down events passing to the engine
     * @param {int} keyCode
     * @param {KeyEvent} event
     * @return
     */

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                bracSuspend.handler.sendEmptyMessage(bracSuspend.KEY_EVENT_BACK);
                // falls through
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                queueEvent(new KeyDownTask(this, keyCode));
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * GL Render Pause
     */
    @Override
	public void onPause() {
		queueEvent(new PauseTask(this));
		setRenderMode(RENDERMODE_WHEN_DIRTY);
		renderer.setPaused(true);
		super.onPause();
    }

    /**
     * GL Render Resume
     */
    @Override
	public void onResume() {
        super.onResume();
        setRenderMode(RENDERMODE_CONTINUOUSLY);
        queueEvent(new ResumeTask(this));
		renderer.setPaused(false);
    }

    /**
     * Invoked when the size of view has changed
     * @param {int} w
     * @param {int} h
     * @param {int} oldw
     * @param {int} oldh
     */
    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        if(!isInEditMode() &&  View.VISIBLE == getVisibility()) {
            OrientationController.updateDisplaySize(w,h);
			renderer.setScreenSize(OrientationController.getDisplayWidth(), OrientationController.getDisplayHeight());

            // Update surface view
            getHolder().setFixedSize(OrientationController.getDisplayWidth(), OrientationController.getDisplayHeight());

            if(getHolder().getSurfaceFrame().right > 0 && getHolder().getSurfaceFrame().bottom > 0) {
                // Check new screen setup and see if the default case
                boolean widthGreater = getHolder().getSurfaceFrame().right > getHolder().getSurfaceFrame().bottom;
                boolean isOriented = OrientationController.isLandscape() == widthGreater;

                // Re-orient
                if (!isOriented) {
                    if (!OrientationController.unlocked) OrientationController.applyOrientation(!OrientationController.isLandscape());
                    else OrientationController.unlocked = false;
                }
            }

            // Notify contained sub view
            if(sizeListener != null) {
                sizeListener.onRotationChanged();
            }
        }
    }

    /**
     * Touch events
     */
    @Override
	public boolean onTouchEvent(final MotionEvent event) {
		int count = event.getPointerCount();
		final int pointerIds[] = new int[count];
		final float xPositions[] = new float[count];
		final float yPositions[] = new float[count];
		if (keyboardShown) {
			InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -26, new byte[]{}));
			View currentView = ((Activity) getContext()).getCurrentFocus();
			if (currentView != null) {
				// hide virtual keyboard
				inputMgr.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
				keyboardShown = false;
			}
			// put focus on glview so no residual focus on the button
			requestFocus();
		}

		for (int i = 0; i < count; i++) {
			pointerIds[i] = event.getPointerId(i);
			xPositions[i] = event.getX(i);
			yPositions[i] = event.getY(i);
		}
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				if (touchBlocked) {
					TouchBlockNotifier.notifyTouchBlocked();
					return true;
				}

				queueEvent(new TouchDownTask(this, pointerIds[0], xPositions[0], yPositions[0]));

				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				if (touchBlocked) {
					TouchBlockNotifier.notifyTouchBlocked();
					return true;
				}

				int activePointerOneIndex = event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				if (multiTouchEnabled || activePointerOneIndex == 0) {
					queueEvent(new TouchDownTask(this, pointerIds[activePointerOneIndex], xPositions[activePointerOneIndex], yPositions[activePointerOneIndex]));
				}
				break;
			case MotionEvent.ACTION_UP:
				queueEvent(new TouchUpTask(this, pointerIds[0], xPositions[0], yPositions[0]));
				break;
			case MotionEvent.ACTION_POINTER_UP:
				int activePointerTwoIndex = event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				if (multiTouchEnabled || activePointerTwoIndex == 0) {
					queueEvent(new TouchUpTask(this, pointerIds[activePointerTwoIndex], xPositions[activePointerTwoIndex], yPositions[activePointerTwoIndex]));
				}
				break;

			case MotionEvent.ACTION_CANCEL:
				if (!multiTouchEnabled) {
					for (int index = 0; index < count; index++) {
						if (pointerIds[index] == 0) {
							queueEvent(new TouchCancelTask(this, new int[]{pointerIds[index]}, new float[]{xPositions[index]}, new float[]{yPositions[index]}));
							return true;
						}
					}
				} else {
					queueEvent(new TouchCancelTask(this, pointerIds, xPositions, yPositions));
				}
				break;

			case MotionEvent.ACTION_MOVE:
				if (!multiTouchEnabled) {
					for (int index = 0; index < count; index++) {
						if (pointerIds[index] == 0) {
							queueEvent(new TouchMoveTask(this, new int[]{pointerIds[index]}, new float[]{xPositions[index]}, new float[]{yPositions[index]}));
							return true;
						}
					}
				} else {
					queueEvent(new TouchMoveTask(this, pointerIds, xPositions, yPositions));
				}
				break;
		}
		return true;
	}

}
