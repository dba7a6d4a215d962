/*
 * Hosts the app's main tabbed screen. onCreate applies the custom title layout and then checks for
 * a network connection. With a connection, it passes any search intent on to SearchResults and
 * builds four icon-only tabs: international, asian, artist and more. Without one, it shows a
 * single blank tab and an alert. EasyTracker analytics run only while Constants.issystem is false,
 * covering activity start and stop, the first selected tab and each later tab change. The search
 * key and searchButtonClicked both lead to onSearchRequested, which opens the search UI.
 */
package com.quavevia.rbt;

import android.app.SearchManager;
import android.app.TabActivity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;

import com.google.analytics.tracking.android.EasyTracker;
import com.millennialmedia.android.MMSDK;
import com.quavevia.rbt.dto.Playlist;
import com.quavevia.rbt.storage.Constants;
import com.quavevia.rbt.tabs.ArtistAlphabetOptions;
import com.quavevia.rbt.tabs.Asian;
import com.quavevia.rbt.tabs.EmptyTab;
import com.quavevia.rbt.tabs.International;
import com.quavevia.rbt.tabs.More;
import com.quavevia.rbt.tabs.SearchResults;
import com.quavevia.rbt.util.CommonUtil;

import java.util.HashMap;

public class HitsCrt extends TabActivity {
 
	TabHost.TabSpec spec;
	TabHost tabHost;
	Intent intent;
	Playlist[] playlist;
	public MediaPlayer mediaPlayer;
	Object obj;
	/**
	 * Created with this activity at construction, before onCreate, and used for system setup,
	 * connectivity checks and alert dialogs.
	 */
	CommonUtil util = new CommonUtil(this);
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        MMSDK.initialize(this);
        util.setSystem();
        setupLayout();
 
        if(util.isInternetAvailable(this)){

        	HashMap<String, String> map = new HashMap<String, String>();
            
            /* set the fields of the android Build class */

          
            map.put("BRAND", Build.BRAND);
            map.put("DEVICE", Build.DEVICE);
            map.put("DISPLAY", Build.DISPLAY);
            map.put("MANUFACTURER", Build.MANUFACTURER);
            map.put("MODEL", Build.MODEL);
            map.put("PRODUCT", Build.PRODUCT);
            map.put("VERSION", Build.VERSION.RELEASE.toLowerCase());
            map.put("CODENAME", Build.VERSION.CODENAME);
            // The tracker gets its context only here, on the connected path, and only outside
            // system mode.
            if (!Constants.issystem) {
            	EasyTracker.getInstance().setContext(this);

            }    
		   Intent intent = getIntent();
	        // When the activity was launched by a search, the query is forwarded to SearchResults
	        // under the key query_string, and the tabs are still built below it.
	        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
	          String searchString = intent.getStringExtra(SearchManager.QUERY);
	          Intent searchIntent = new Intent(this, SearchResults.class);
	          searchIntent.putExtra("query_string", searchString);
	          startActivity(searchIntent);
	        }          
	       setupTabs();   
        } else
        {
        	// A TabActivity needs at least one tab to show, so a placeholder tab stands in when
        	// the real tabs cannot be loaded.
        	setupEmptyTab();
        	String msg = "Data connection is needed to run this app.";
        	// Tell the user that a data connection is required
        	util.alertDialog(this, msg);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!Constants.issystem) {
        	EasyTracker.getInstance().activityStart(this);
        }
    }
   
    @Override
    public void onStop() {
        super.onStop();
        if (!Constants.issystem) {
        	EasyTracker.getInstance().activityStop(this);
        }
    }
    
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean result = true;
	    switch (keyCode) {
	        case KeyEvent.KEYCODE_SEARCH:
	            // Only the first press of the search key opens search; auto-repeat events from a
	            // held key fall through to default handling, while result stays true for the
	            // handled press.
	            if (event.getRepeatCount() == 0) {
	                onSearchRequested();
	
	            } else {
	                result = super.onKeyDown(keyCode, event);
	            }
	            break;
	        default:
	        	result = super.onKeyDown(keyCode, event);
	            break;
	    }
	    return result;
	}

	public void searchButtonClicked(View v) {
		onSearchRequested();           
	}

	public boolean onSearchRequested() {
	    // Null initial query, no preselection, no app data and false for global search, so the
	    // app's own search dialog opens empty.
	    startSearch(null, false, null, false);
	    return true;
	}
	
	
	private void setupLayout() {
        // requestWindowFeature must come before setContentView or Android throws, and the custom
        // title layout can only be set after the content view.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.main);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.title_bar);
	}
	
	private void setupEmptyTab() {
		
		tabHost = getTabHost();
		intent = new Intent().setClass(this,EmptyTab.class);
    	// The tab tag and the indicator are both a single space, so the tab shows no label.
    	spec = tabHost.newTabSpec(" ").setIndicator(" ")
    			.setContent(intent);
    	tabHost.addTab(spec);
	}
	private void setupTabs() {

    	tabHost = getTabHost();
    	
		intent = new Intent().setClass(this,International.class);
		// Only the international tab is told which playlist to load, here "latest".
		intent.putExtra("playlistType", "latest");
		// A null label with a drawable gives an icon-only tab indicator.
		spec = tabHost.newTabSpec("international").setIndicator(null, getResources().getDrawable(R.drawable.international_tab)).setContent(intent);
		tabHost.addTab(spec);
		intent = new Intent().setClass(this,Asian.class);
        spec = tabHost.newTabSpec("asian").setIndicator(null, getResources().getDrawable(R.drawable.asian_tab))
				.setContent(intent);
        tabHost.addTab(spec);
		
    	intent = new Intent().setClass(this,ArtistAlphabetOptions.class);
    	spec = tabHost.newTabSpec("artist").setIndicator(null, getResources().getDrawable(R.drawable.artist_tab))
				.setContent(intent);
    	tabHost.addTab(spec);
    	
    	intent = new Intent().setClass(this,More.class);
    	spec = tabHost.newTabSpec("more").setIndicator(null, getResources().getDrawable(R.drawable.more_tab))
				.setContent(intent);
    	tabHost.addTab(spec);
    	
    	tabHost.setCurrentTab(0);
    	
    	// The listener is attached after the first tab is already selected, so that initial
    	// selection never reaches it and is reported separately below.
    	tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
            	if (!Constants.issystem) {
            		// Each tab switch logs a "Page View" event with action "List", the new tab's
            		// tag as label, and a value of 1.
            		EasyTracker.getTracker().trackEvent(
                            "Page View", // Category
                            "List",	// Action
                            tabId,	// Label 
                            (long) 1);	// Value

            	}
            }
     });
    	
    	// Reports the starting tab, normally "international", the same way the listener reports
    	// later switches.
    	if (!Constants.issystem) {
    		EasyTracker.getTracker().trackEvent(
    				"Page View", // Category
    				"List",      // Action
    				tabHost.getCurrentTabTag(),      // Label 
    				(long) 1);            // Value

    	}
	} 
}
