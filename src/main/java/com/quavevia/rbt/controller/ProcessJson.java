package com.quavevia.rbt.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.quavevia.rbt.dao.GetJson;
import com.quavevia.rbt.dto.ArtistList;
import com.quavevia.rbt.dto.Music;
import com.quavevia.rbt.dto.Playlist;
import com.quavevia.rbt.dto.SearchDto;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one playlist-service response into DTOs. The fetch runs in the constructor and blocks on
 * network I/O, so construct off the Android main thread, which rejects network access.
 */
public class ProcessJson {
	
	private String musicJsonUrl = "http://music-api.example/playlist/list";
	private String artistListUrl = "http://music-api.example/playlist/artist/list?alpha=";
	private String artistSongsUrl = "http://music-api.example/playlist/artist/get?artist=";
	/**
	 * xkeyx and xpagex are replaced as plain text by setupSearchResultsUrl. key and page go in
	 * without URL encoding.
	 */
	private String searchResultsUrl = "http://music-api.example/playlist/search?keyword=xkeyx&page=xpagex";

	private String key;
	private String page;
	private String parameterPassed;
	
	private JSONObject jsonObj;
	private GetJson getJson;
	private ArrayList<Music> music_arrLst;
	
	/**
	 * context and type are not read; this constructor always runs a search. parameterPassed is set
	 * to "" before setupJsonObj appends it. For example, key "love" and page "2" request
	 * "...search?keyword=love&page=2".
	 */
	public ProcessJson(Context context, String key, String page, String type) {
		this.key = key;
		this.page = page;
		this.parameterPassed = "";
		setupJsonObj(setupSearchResultsUrl(key, page));
	}
	/**
	 * type is matched case-insensitively. Any other value leaves jsonObj null, as a failed fetch
	 * does, and every getter then returns null.
	 */
	public ProcessJson(String parameterPassed, String type) {
		// type = 'artistList' = Get all artist name
		// type = 'artistSongs' = Get all songs of an artist
		// type = 'musicList' = Get all featured music
		this.parameterPassed = parameterPassed;
		// parameterPassed is appended straight after the base URL. For example, artistList with
		// "A" requests "...artist/list?alpha=A".
		if (type.equalsIgnoreCase("artistList")) setupJsonObj(artistListUrl);
		else if (type.equalsIgnoreCase("artistSongs")) setupJsonObj(artistSongsUrl);
		else if (type.equalsIgnoreCase("musicList")) setupJsonObj(musicJsonUrl);
	}
	
	private String setupSearchResultsUrl(String key, String page) {
		return searchResultsUrl.replace("xkeyx", key).replace("xpagex", page);
	}
	
	/**
	 * parameterPassed must be assigned before this runs. If the fetch fails, the body is "", which
	 * does not parse, so jsonObj ends up null.
	 */
	private void setupJsonObj(String url) {
		url += parameterPassed;
		getJson = new GetJson(url);
		String temp = getJson.getJsonString();
		jsonObj = getJson.getJsonObj(temp);
	}
	
	/**
	 * Returns null when the fetch failed or errorcode is non-zero; a missing errorcode reads as 0.
	 * On JSONException the partly filled result is returned, and music is set only if the whole
	 * song array parsed.
	 */
	public SearchDto getSearchDto() {
		SearchDto searchDtoResult = new SearchDto();
		
		music_arrLst = new ArrayList<Music>();
		try {
			if (jsonObj != null && jsonObj.optInt("errorcode") == 0) {
				// total_row and total_page arrive as strings; a non-numeric value throws
				// NumberFormatException, which is not caught here.
				searchDtoResult.setTotal_row(Integer.parseInt(jsonObj.getJSONObject("playlist").getString("total_row")));
				searchDtoResult.setTotal_page(Integer.parseInt(jsonObj.getJSONObject("playlist").getString("total_page")));
				searchDtoResult.setCurrent_page(jsonObj.getJSONObject("playlist").getString("page"));
			
				JSONArray musicJsonArr = jsonObj.getJSONObject("playlist").getJSONArray("song");
				for (int x = 0; x < musicJsonArr.length(); x++) {
					Music music = new Music();
					music.setId(musicJsonArr.getJSONObject(x).optString("id"));
					
					// Paths ending in "/" carry no image file
					if (!musicJsonArr.getJSONObject(x).optString("image_path").endsWith("/")) music.setImgUrl(musicJsonArr.getJSONObject(x).optString("image_path"));
					
					music.setArtist(musicJsonArr.getJSONObject(x).optString("artist_name"));
					music.setTitle(musicJsonArr.getJSONObject(x).optString("name"));
					music.setMusicPath(musicJsonArr.getJSONObject(x).optString("song_path"));
					music_arrLst.add(music);
				}
				searchDtoResult.setMusic(music_arrLst);
				
			} else return null;
		} catch (JSONException e) {
		}
		return searchDtoResult;
	}
	
	/**
	 * Same song mapping as getSearchDto, without paging fields. Returns null on a failed fetch or
	 * a non-zero errorcode. On JSONException it returns music_arrLst as it stands, which is the
	 * list from an earlier call, or null, if the failure came before it was reset.
	 */
	public ArrayList<Music> getArtistSongsList() {
		Music music = new Music();
		try {
			if (jsonObj != null && jsonObj.optInt("errorcode") == 0) {
	
				JSONArray musicJsonArr = jsonObj.getJSONObject("playlist").getJSONArray("song");
				music_arrLst = new ArrayList<Music>();
				for (int x = 0; x < musicJsonArr.length(); x++) {
					music = new Music();
					music.setId(musicJsonArr.getJSONObject(x).optString("id"));

					// As in the search mapping, an image path ending in "/" leaves imgUrl at its
					// "" default.
					if (!musicJsonArr.getJSONObject(x).optString("image_path").endsWith("/")) music.setImgUrl(musicJsonArr.getJSONObject(x).optString("image_path"));
					
					music.setArtist(musicJsonArr.getJSONObject(x).optString("artist_name"));
					music.setTitle(musicJsonArr.getJSONObject(x).optString("name"));
					music.setMusicPath(musicJsonArr.getJSONObject(x).optString("song_path"));
					music_arrLst.add(music);
				}
			} else return null;
		} catch (JSONException e) {
		}
		return music_arrLst;
	}

	private String constructStreamPath(String streamId) {
		String path = "";
		path += streamId;
		return path;
	}

	/**
	 * One slot per artist entry. If a JSONException stops the loop, the remaining slots stay null.
	 * Returns null when the fetch failed, errorcode is non-zero or playlist/artist is missing.
	 */
	public ArtistList[] getArtistList() {
		ArtistList[] artistListArr = null;
		try {
			if (jsonObj != null && jsonObj.optInt("errorcode") == 0) {
				JSONArray artistJsonArr = jsonObj.getJSONObject("playlist").getJSONArray("artist");
				artistListArr = new ArtistList[artistJsonArr.length()];
				
				for (int x = 0; x < artistJsonArr.length(); x++) {
					artistListArr[x] = new ArtistList();
					artistListArr[x].setTitle(artistJsonArr.getJSONObject(x).optString("artist_name"));
				}
			} else artistListArr = null;
		} catch (JSONException e) {
		}
		return artistListArr;
	}
	
	/**
	 * Reads the top-level "playlists" array; each element wraps a "playlist" object holding its
	 * own "song" array. On JSONException the error is logged and the partly filled array, with
	 * trailing nulls, is returned.
	 */
	public Playlist[] getPlaylist() {
		Playlist[] playlist = null;
		try {
			if (jsonObj != null && jsonObj.optInt("errorcode") == 0) {
				
				JSONArray playlistArr = jsonObj.getJSONArray("playlists");
				playlist = new Playlist[playlistArr.length()];
				music_arrLst = new ArrayList<Music>();
				
				for (int x = 0; x < playlistArr.length(); x++) {
					// A fresh list per playlist keeps playlists from sharing one song list.
					music_arrLst = new ArrayList<Music>();
					
					playlist[x] = new Playlist();
					playlist[x].setId(playlistArr.getJSONObject(x).getJSONObject("playlist").optString("id"));
					playlist[x].setName(playlistArr.getJSONObject(x).getJSONObject("playlist").optString("name"));
					for (int y = 0; y < playlistArr.getJSONObject(x).getJSONObject("playlist").getJSONArray("song").length(); y++) {
						Music music = new Music();
						music.setId(playlistArr.getJSONObject(x).getJSONObject("playlist").getJSONArray("song").getJSONObject(y).optString("id"));
						if (!playlistArr.getJSONObject(x).getJSONObject("playlist").getJSONArray("song").getJSONObject(y).optString("image_path").endsWith("/")) music.setImgUrl(playlistArr.getJSONObject(x).getJSONObject("playlist").getJSONArray("song").getJSONObject(y).optString("image_path"));
						music.setArtist(playlistArr.getJSONObject(x).getJSONObject("playlist").getJSONArray("song").getJSONObject(y).optString("artist_name"));
						music.setTitle(playlistArr.getJSONObject(x).getJSONObject("playlist").getJSONArray("song").getJSONObject(y).optString("name"));
						music.setMusicPath(playlistArr.getJSONObject(x).getJSONObject("playlist").getJSONArray("song").getJSONObject(y).optString("song_path"));
						music_arrLst.add(music);
					}
					playlist[x].setMusic(music_arrLst);
				}
			} else playlist = null;
		} catch (JSONException e) {
			Log.e("JSON Error @ ProcessJson-getPlaylist", e.toString());
		}
		return playlist;
	}
	
	private Bitmap getImgBitmapObj(String imgUrl) {
		Bitmap temp = null;
		try {
			temp = BitmapFactory.decodeStream((InputStream) new URL(imgUrl).getContent());
		} catch (MalformedURLException e1) {
		} catch (IOException e) {
		}
		return temp;
	}

	private String returnNotAvailable(String crtRbt) {
		String display;
		if (crtRbt != null && crtRbt.length() > 0) display = crtRbt;
		else display = "Not Available";
		return display;
	}

}
