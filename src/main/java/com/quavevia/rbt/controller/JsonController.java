package com.quavevia.rbt.controller;

import android.os.Handler;

import com.quavevia.rbt.callbacks.IntrJson;
import com.quavevia.rbt.dto.Music;
import com.quavevia.rbt.dto.Playlist;
import com.quavevia.rbt.storage.SgtJson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fetches playlists on a worker thread, then on the handler's thread stores them in SgtJson and
 * notifies the callback.
 */
public class JsonController {
	
	private ArrayList<Music> music_ArrLst = new ArrayList<Music>();
	private HashMap<String, ArrayList<Music>> musicHash= new HashMap<String, ArrayList<Music>>();
	Playlist[] playlistArr;
	ProcessJson json;
	SgtJson sgtJson = SgtJson.getInstance();
	/**
	 * Bound to the constructing thread, which must have a Looper; the finish callback runs there.
	 */
	Handler handler = new Handler();
	IntrJson interfaceJson;
	
	public JsonController(IntrJson interfaceJson){
		this.interfaceJson = interfaceJson;
	}
	
	public void initJson(){
		jsonRetrieveController();
	}
	
	private void jsonRetrieveController(){
		Thread thread = new Thread(null, retrieveJsonRunnable, "retrieveJsonRunnable");
		thread.setPriority(Thread.MAX_PRIORITY);
		thread.start();
	}
	
	Runnable retrieveJsonRunnable = new Runnable()
	{	
		public void run() {
			/*-- JSON --*/
			json = new ProcessJson("", "musicList");
			playlistArr = json.getPlaylist();
			handler.post(jsonFinishedCallBack);
		}		
	};
	
	Runnable jsonFinishedCallBack = new Runnable(){
		public void run() {
			setJsonData();
			setDataToSingleton();
			issueJsonFinishedLoaded();
		}
	};
	
	/**
	 * Only playlists with ids "1" to "4" are kept, keyed by id; a later playlist with the same id
	 * replaces the earlier one.
	 */
	private void setJsonData(){
		// A failed fetch or a non-zero errorcode leaves no playlists
		if(playlistArr == null) return;
		
		String internationalTop = "1";
		String internationalLatest = "2";
		String asianTop = "3";
		String asianLatest = "4";
		
		for(int x=0; x < playlistArr.length; x++){
			if(playlistArr[x].getId().equalsIgnoreCase(internationalTop)){
				musicHash.put(internationalTop, playlistArr[x].getMusic());
			}else if(playlistArr[x].getId().equalsIgnoreCase(internationalLatest)){
				musicHash.put(internationalLatest, playlistArr[x].getMusic());
			}else if(playlistArr[x].getId().equalsIgnoreCase(asianTop)){
				musicHash.put(asianTop, playlistArr[x].getMusic());
			}else if(playlistArr[x].getId().equalsIgnoreCase(asianLatest)){
				musicHash.put(asianLatest, playlistArr[x].getMusic());
			}
		}
	}
	
	private void setDataToSingleton(){
		sgtJson.setMusicHash(musicHash);
	}
	
	/**
	 * The flag is set first so code run from the callback already sees loading as finished.
	 */
	private void issueJsonFinishedLoaded(){
		sgtJson.setHasFinishLoading(true);
		interfaceJson.jsonFinishedLoaded();
	}
	
}
