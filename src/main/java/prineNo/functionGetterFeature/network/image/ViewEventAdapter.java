/*
 * Empty callbacks for a view being shown or hidden and for a finished image load; subclasses
 * override only the events they need.
 */
package prineNo.functionGetterFeature.network.image;

import android.view.View;

public abstract class ViewEventAdapter {
	public void onViewShown(View view){
	}
	public void onViewHidden(View view){
	}
	public void onImageLoaded(String url, String filePath){
	}
}
