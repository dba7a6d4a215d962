/*
 * Holds a stack of pending photo loads and can drop every pending entry that targets a given
 * ImageView.
 */
package com.fedorvlasov.lazylist.LazyListLoader;

import android.widget.ImageView;

import java.util.Stack;

// Stores list of images to download
class PhotosQueue
{
	public Stack<PhotoToLoad> photosToLoad = new Stack<PhotoToLoad>();
	public void Clean(ImageView view) 
    {
    	// The index advances only when nothing was removed, since remove shifts the next entry
    	// into slot i.
    	for(int i = 0 ;i < photosToLoad.size();)
    	{
    		if(photosToLoad.get(i).imageView == view)
        	photosToLoad.remove(i);
    		else 
    			++i;
    	}
    }
}
