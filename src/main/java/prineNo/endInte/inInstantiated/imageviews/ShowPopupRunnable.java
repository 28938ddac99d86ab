/*
 * Shows a LoadingPopup's window centered in the anchor view's window, but only if the popup's
 * visible flag is set when run executes; both branches log an error-level message.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.view.Gravity;
import android.view.View;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class ShowPopupRunnable implements Runnable {
	final LoadingPopup loadingPopup;
	final View anchor;

	ShowPopupRunnable(LoadingPopup loadingPopup, View anchor) {
		this.loadingPopup = loadingPopup;
		this.anchor = anchor;
	}

	@Override
	public void run() {
		// The flag is read at run time rather than at construction, so clearing it before this
		// executes skips the show.
		if (loadingPopup.visible) {
			AppLogger.error(StringDecoder.decode(new byte[]{}, (byte)5,new byte[]{}),
					StringDecoder.decode(new byte[]{}, (byte)5,new byte[]{}));
			loadingPopup.popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
		} else {
			AppLogger.error(StringDecoder.decode(new byte[]{}, (byte)5,new byte[]{}),
					StringDecoder.decode(new byte[]{}, (byte)5,new byte[]{}));
		}
	}
}
