/*
 * Loads remote images into ImageViews. DisplayImage records which URL each view should show and
 * serves a cached bitmap at once. Otherwise it shows a stub and pushes a request onto a shared
 * stack that one daemon thread drains. The loader thread downloads the image, caches it by URL,
 * and posts it to the UI thread only while the view's recorded URL still matches; the match is
 * checked again on the UI thread. The cache, the view map and the stack are shared between the
 * caller's thread and the loader, so each one is synchronized or locked.
 */
package com.fedorvlasov.lazylist.LazyListLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.quavevia.rbt.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows images from URLs in ImageViews, downloading them on one background thread and keeping
 * each bitmap by URL. A view gets a downloaded bitmap only if it is still meant for that URL.
 */
public class ImageLoader
{
	/**
	 * Every decoded bitmap stays here, keyed by URL, for the lifetime of the loader; nothing is
	 * ever removed.
	 */
	private Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * Weak keys let views that are no longer referenced drop out. Each value is the last URL asked
	 * for that view, and it decides whether a finished download may be shown.
	 */
	private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private PhotosQueue photosQueue = new PhotosQueue();
	private PhotosLoader photoLoaderThread = new PhotosLoader();
	/**
	 * The last activity passed to DisplayImage; the loader posts every result through it.
	 */
	private Activity activity;

	public ImageLoader(Context context)
	{
		// Keeps the UI responsive while images load
		photoLoaderThread.setPriority(Thread.NORM_PRIORITY - 1);
		// As a daemon thread, the loader does not keep the process alive once the other threads
		// end.
		photoLoaderThread.setDaemon(true);
	}

	public void DisplayImage(String url, Activity activity, ImageView imageView)
	{
		this.activity = activity;
		// This is recorded before the cache check, so a download still pending for an older URL
		// finds it is no longer meant for this view.
		imageViews.put(imageView, url);
		Bitmap bitmap = cache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		imageView.setImageResource(R.drawable.stub);
		// An empty URL means the song has no image: the stub stays.
		if (url == null || url.length() == 0)
			return;
		// The stack is held under the same lock the loader waits on, so the loader never pops
		// mid-update; notifyAll wakes it from wait.
		synchronized (photosQueue.photosToLoad) {
			photosQueue.Clean(imageView);
			photosQueue.photosToLoad.push(new PhotoToLoad(url, imageView));
			photosQueue.photosToLoad.notifyAll();
		}
		// The thread starts on the first request that needs a download. A Thread can be started
		// only once, so later calls skip this.
		if (photoLoaderThread.getState() == Thread.State.NEW)
			photoLoaderThread.start();
	}

	private Bitmap getBitmap(String url)
	{
		// Any failure here, such as a bad URL, a network error or undecodable data, yields null.
		try {
			InputStream is = new URL(url).openStream();
			try {
				return BitmapFactory.decodeStream(is);
			} finally {
				is.close();
			}
		} catch (Exception ex) {
			return null;
		}
	}

	private boolean isMeantFor(PhotoToLoad photo)
	{
		// A view mapped to null or to another URL gives false.
		return photo.url.equals(imageViews.get(photo.imageView));
	}

	class PhotosLoader extends Thread
	{
		public void run()
		{
			try {
				while (true) {
					PhotoToLoad photo;
					// Waits in a loop in case it wakes with nothing queued, and pops the most
					// recent push while holding the lock. The download then runs outside the lock,
					// so DisplayImage is never blocked by it.
					synchronized (photosQueue.photosToLoad) {
						while (photosQueue.photosToLoad.isEmpty())
							photosQueue.photosToLoad.wait();
						photo = photosQueue.photosToLoad.pop();
					}
					final Bitmap bmp = getBitmap(photo.url);
					// A failed download is neither cached nor retried, and the view keeps the
					// stub.
					if (bmp == null)
						continue;
					cache.put(photo.url, bmp);
					final PhotoToLoad shown = photo;
					// Checked here to skip posting at all when the view was rebound during the
					// download.
					if (isMeantFor(shown)) {
						activity.runOnUiThread(new Runnable() {
							public void run() {
								// The view may have been rebound while this waited
								if (isMeantFor(shown))
									shown.imageView.setImageBitmap(bmp);
							}
						});
					}
				}
			} catch (InterruptedException e) {
				// allow the thread to end
			}
		}
	}
}
