/*
 * Pairs an image URL with the view it targets; the loader compares url with the view's latest
 * request before showing the result.
 */
package com.fedorvlasov.lazylist.LazyListLoader;

import android.widget.ImageView;

// One image to download and the view it is meant for
class PhotoToLoad
{
	public String url;
	public ImageView imageView;

	public PhotoToLoad(String url, ImageView imageView)
	{
		this.url = url;
		this.imageView = imageView;
	}
}
