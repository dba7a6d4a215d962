/*
 * Shows one fixed web page in a WebView with JavaScript and zoom enabled, and tracks loading in
 * the window's progress bar and title. The back key steps back through page history before it
 * closes the activity.
 */
package com.quavevia.rbt;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebView extends Activity {
	WebView wv;

	/** Getting activity */
	final Activity activity = this;

	/**Loading content*/
	private final String url = "http://tones.example/?cid=YOUR_CLIENT_ID&artist=Artist+Name&song=Song+Title";

	@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The progress feature must be requested before setContentView, as with any window feature.
	getWindow().requestFeature(Window.FEATURE_PROGRESS);
	setContentView(R.layout.web_view);

	wv = (WebView) findViewById(R.id.webview); 

	getWindow().setFeatureInt(Window.FEATURE_PROGRESS,Window.PROGRESS_VISIBILITY_ON);
	wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
	wv.getSettings().setJavaScriptEnabled(true);
	wv.getSettings().setSupportZoom(true);
	wv.getSettings().setBuiltInZoomControls(true);
	wv.setWebChromeClient(new WebChromeClient() {
		public void onProgressChanged(WebView view, int progress) {
		activity.setTitle("Loading...");
		// WebChromeClient reports progress from 0 to 100, but the window progress bar runs from 0
		// to 10000, so 50 percent becomes 5000.
		activity.setProgress(progress * 100);

			if (progress == 100) {
				// Restores the app name once the page has fully loaded; every earlier update sets
				// the title to "Loading...".
				activity.setTitle(R.string.app_name);
			}
		}
	});

	// Setting any WebViewClient keeps followed links inside this WebView instead of handing them
	// to a browser.
	wv.setWebViewClient(new WebViewClientSubClass());
	wv.loadUrl(url);
   }
  
	public boolean onKeyDown(int keyCode, KeyEvent event) {

	// Back first steps through page history; back with no history finishes the activity.
	if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack()) {
		wv.goBack();
		return true;
	}
	
		if (keyCode == KeyEvent.KEYCODE_BACK) activity.finish();
		return super.onKeyDown(keyCode, event);
   }
   
	    public class WebViewClientSubClass extends WebViewClient {
	    }
	
}
