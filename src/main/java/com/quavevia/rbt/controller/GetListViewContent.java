/*
 * Binds a ListView to a ListViewAdapter built from song or artist data, chosen by a type string.
 * Each constructor stores its data, then calls controller, which picks the object handed to the
 * adapter and the row type. displayList then builds the adapter, attaches it and sets the
 * row-click handler. "playlist" and "searchResults" hand the adapter an ArrayList of Music;
 * "artistlist" hands it the ArtistList array. Any other type builds no adapter, so lv_adapter
 * stays null.
 */
package com.quavevia.rbt.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavevia.rbt.dto.ArtistList;
import com.quavevia.rbt.dto.Music;
import com.quavevia.rbt.dto.SearchDto;
import com.quavevia.rbt.tabs.ArtistSongs;

import java.util.ArrayList;
import java.util.Arrays;

public class GetListViewContent extends Activity{

	public ListView list;
	private ArrayList<Music> music_ArrLst;
	private String jsonType;
	private Context context;
	private Music[] music = null;
	private ArtistList[] artistList = null;
	private Handler handler = new Handler();
	private String dialogTitle = "";
	private String dialogMsg = "Processing....";
	private ListViewAdapter lv_adapter;
	private ProgressDialog dialog;
	private ProcessJson json;
	private boolean isArtistSongsList = false;
	Object obj;
	private SearchDto searchDto;
	
	/**
	 * The list is passed on by reference, so the adapter reads this same ArrayList, and later
	 * changes to it show after refreshList.
	 */
	public GetListViewContent(Context cntxt, ArrayList<Music> array_list, ListView lv, String json_type){
		
		list = lv;
		context = cntxt;
		music_ArrLst = array_list;
		jsonType = json_type;
		controller(jsonType);
	}
	
	public GetListViewContent(Context cntxt, ArtistList[] artistListObj, ListView lv, String json_type){
		list = lv;
		context = cntxt;
		artistList = artistListObj;
		jsonType = json_type;
		controller(jsonType);
	}
	
	/**
	 * The array is copied into a new ArrayList because the song row types read an ArrayList; the
	 * array itself is kept in music as well.
	 */
	public GetListViewContent(Context cntxt, Music[] musicObj, ListView lv, String json_type){
		list = lv;
		context = cntxt;
		music = musicObj;
		music_ArrLst = new ArrayList<Music>(Arrays.asList(musicObj));
		jsonType = json_type;
		controller(jsonType);
	}
	
	/**
	 * Matching ignores case, so "ArtistList" takes the second branch. The last if sits outside the
	 * chain, but the three strings differ, so at most one branch runs. With "artistlist" from the
	 * ArrayList constructor, artistList is null and the adapter shows zero rows.
	 */
	private void controller(String jsonType){
		
		if(jsonType.equalsIgnoreCase("playlist")){
			obj = music_ArrLst;
			displayList("playlist");
		}else if(jsonType.equalsIgnoreCase("artistlist")){
			obj = artistList;
			displayList("artistList");
		}
		
		if(jsonType.equalsIgnoreCase("searchResults")){
			obj = music_ArrLst;
			displayList("searchResults");
		}
	}
	
	/**
	 * Row clicks open ArtistSongs with the id and title of artistList at the clicked position;
	 * song rows have no artistList, and a click on one opens nothing.
	 */
	public void displayList(String objType){
		// Each call builds a new adapter and replaces the one held before.
		lv_adapter = new ListViewAdapter(context, obj, objType);
		lv_adapter.notifyDataSetChanged();
		this.setLv_adapter(lv_adapter);
		list.setAdapter(getLv_adapter());
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				if(artistList == null) return;
				Intent intent = new Intent(context, ArtistSongs.class);
				
				// The position indexes artistList directly; this lines up with the rows because
				// the adapter counts artist rows as artistList.length.
				intent.putExtra("id", artistList[position].getId());
				intent.putExtra("title", artistList[position].getTitle());
				context.startActivity(intent);
			}
		});
	}
	
	/**
	 * This only redraws from the list the adapter already holds. setMusic_ArrLst changes this
	 * field only, not the adapter's list.
	 */
	public void refreshList(){
		lv_adapter.notifyDataSetChanged();
	}
	
	public void setMusic_ArrLst(ArrayList<Music> music_ArrLst) {
		this.music_ArrLst = music_ArrLst;
	}

	public void setLv_adapter(ListViewAdapter lv_adapter) {
		this.lv_adapter = lv_adapter;
	}

	public ListViewAdapter getLv_adapter() {
		return lv_adapter;
	}
}
