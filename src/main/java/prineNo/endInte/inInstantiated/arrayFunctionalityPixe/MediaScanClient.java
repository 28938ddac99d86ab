/*
 * Asks the system media scanner to index one file. The constructor connects, the connection
 * callback scans the file's absolute path, and completion disconnects, so each instance handles
 * exactly one file for one scan.
 */
package prineNo.endInte.inInstantiated.arrayFunctionalityPixe;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
	
	private MediaScannerConnection scanner;
	private File file;
	
	public MediaScanClient(Context context, File file) {
		this.file = file;
		this.scanner = new MediaScannerConnection(context, this);
		this.scanner.connect();
	}
	
	@Override
	public void onMediaScannerConnected() {
		scanner.scanFile(file.getAbsolutePath(), null);
	}
	
	@Override
	public void onScanCompleted(String path, Uri uri) {
		scanner.disconnect();
	}
	
}
