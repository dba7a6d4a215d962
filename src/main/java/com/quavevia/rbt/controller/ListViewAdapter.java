/*
 * Supplies rows for three list types chosen by objType. "playlist" and "searchResults" rows come
 * from an ArrayList of Music and show album art, artist, title, a play/stop icon and a button that
 * opens CrtRequest with the song's details. "artistlist" rows come from an ArtistList array and
 * show only a title. A click on the album art hands the row's Music to Player, which starts or
 * stops a preview. The adapter then copies the resulting playingPosition and redraws every row so
 * that only the playing row shows the stop icon. Player also writes playingPosition and
 * iv_audio_icon back when a preview ends or fails.
 */
package com.quavevia.rbt.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fedorvlasov.lazylist.LazyListLoader.ImageLoader;
import com.quavevia.rbt.R;
import com.quavevia.rbt.dto.ArtistList;
import com.quavevia.rbt.dto.Music;
import com.quavevia.rbt.dto.SearchDto;
import com.quavevia.rbt.tabs.CrtRequest;
import com.quavevia.rbt.util.CommonUtil;

import java.util.ArrayList;

public class ListViewAdapter extends BaseAdapter implements AbsListView.OnScrollListener, View.OnClickListener{
	
	private Music[] music; 
	private ArrayList<Music> music_arrLst = new ArrayList<Music>();
	private Context context;
	/**
	 * context is still null when this initializer runs; the constructor replaces util with one
	 * built on cntxt.
	 */
	private CommonUtil util = new CommonUtil(context);
	private Music musicObj = new Music();
	private MediaPlayer mediaPlayer = null;
	/**
	 * Row whose icon shows stop, or -1 for none; set after an album click and reset to -1 by
	 * Player.
	 */
	public int playingPosition = -1;
	private final int stop_icon = R.drawable.icon_stopbutton;
	private final int play_icon = R.drawable.icon_playbutton;
	/**
	 * Holds the icon of the row bound most recently, not of the clicked row, because every
	 * musicList call overwrites it.
	 */
	public ImageView iv_audio_icon;
	private ArtistList[] artistList;
	private String objType;
	private Object dataObj;
	ProgressDialog dialog = null;
	private ImageLoader imageLoader; 
	private Player player;
	private SearchDto searchDto;
	boolean checkValidStream;
	
	public ListViewAdapter(Context cntxt, Object data, String type){
		this.context = cntxt;
		this.dataObj = data;
		this.objType = type;
		util = new CommonUtil(cntxt);
		// this.music is still null here; Player's constructor builds its CommonUtil from cntxt.
		this.player = new Player(this.music, cntxt);
		
		
		// The data is cast by type, so passing the wrong kind of object throws ClassCastException.
		// An unknown type leaves both sources unset.
		if(objType.equalsIgnoreCase("playlist")){
			this.setMusic_arrLst((ArrayList<Music>) data);
		}else if(objType.equalsIgnoreCase("artistlist")){
			this.artistList = (ArtistList[]) data;
		}else if(objType.equalsIgnoreCase("searchResults")){
			this.setMusic_arrLst((ArrayList<Music>) data);
		}
		
		imageLoader = new ImageLoader(cntxt); 
	}
	

	
	@Override
	public int getCount() {
		// Counts the source that matches objType, and a null source counts as 0. An unknown type
		// also gives 0 rows, so getView is never asked for one.
		int count = 0;
		if(objType.equalsIgnoreCase("playlist")){
			if(getMusic_ArrLst()==null){
				count = 0;
			}else{
				count = getMusic_ArrLst().size();
			}
		}else if(objType.equalsIgnoreCase("artistlist")){
			if(artistList==null){
				count = 0;
			}else{
				count = artistList.length;
			}
		}else if(objType.equalsIgnoreCase("searchResults")){
			
			if(getMusic_ArrLst()==null){
				count = 0;
			}else{
				count = getMusic_ArrLst().size();
			}
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Music or ArtistList at that row.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup viewGroup) {
		LayoutInflater inflater = null;
		
		try{
			// Only a new row is inflated, with the layout for its type; a recycled row is bound
			// again as it is.
			if ( convertView == null) {
				inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
				if(objType.equalsIgnoreCase("playlist")){
					convertView = getConvertView(inflater, R.layout.listview, false);
				}else if(objType.equalsIgnoreCase("artistlist")){
					convertView = getConvertView(inflater, R.layout.artist_listing, true);
				}else if(objType.equalsIgnoreCase("searchResults")){
					convertView = getConvertView(inflater, R.layout.listview, false);
				}
	        }
			
			if(objType.equalsIgnoreCase("playlist")){
				musicList(convertView, position, inflater, viewGroup);
			}else if(objType.equalsIgnoreCase("artistlist")){
				artistList(convertView, position, inflater);
			}else if(objType.equalsIgnoreCase("searchResults")){
				musicList(convertView, position, inflater, viewGroup);
			}
			
			
		}catch(Exception ex){}
		
		
		return convertView;
	}
	
	private View getConvertView(LayoutInflater inflater, Integer layout, boolean clickable){
		return inflater.inflate(layout, null);
	}
	
	private void artistList(View convertView, int position, LayoutInflater inflater){
		
		TextView tv_artistList = (TextView) convertView.findViewById(R.id.tv_artist_listing);
		tv_artistList.setText(artistList[position].getTitle());
		
	}
	
	private void musicList(View convertView, int position, LayoutInflater inflater, ViewGroup viewGroup){
		ImageView iv_album = (ImageView) convertView.findViewById(R.id.iv_album);
		ImageView iv_audio_icon = (ImageView) convertView.findViewById(R.id.iv_audio_icon);
		
		
		// Positions index the list directly, so the list must not shrink between getCount and
		// getView.
		String imgUrl = getMusic_ArrLst().get(position).getImgUrl();
		  
		Activity activity=(Activity)context;
		this.iv_audio_icon = iv_audio_icon;
		// With playingPosition 2, binding row 2 sets the stop icon and every other row gets the
		// play icon.
		changePlayStopButton(position);
		
		
		// The position is stored on the view so the shared listener reads the row the view shows
		// now; each bind of a recycled view rewrites it.
		iv_album.setTag(R.id.list_int, position);
		iv_album.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				int pos = (Integer) v.getTag(R.id.list_int);
				// Only a Music with a non-empty musicPath is passed to Player; a null or empty
				// path shows a toast instead.
				if(getMusic_ArrLst().get(pos).getMusicPath() != null && getMusic_ArrLst().get(pos).getMusicPath().length() > 0){
					mediaPlayer = player.playStopsAudio(ListViewAdapter.this, v.getContext(), pos, ListViewAdapter.this.iv_audio_icon, getMusic_ArrLst().get(pos));
					// Player sets the Music's playingPosition to pos before it starts its thread,
					// and sets -1 when it stops a playing preview. A click on row 4 therefore
					// gives 4 when starting and -1 when stopping.
					playingPosition = getMusic_ArrLst().get(pos).getPlayingPosition();
					// Redrawing every row moves the stop icon off the previous row and onto the
					// new one.
					notifyDataSetChanged();
				}else{
					Toast.makeText(v.getContext(), "Media error/No media found...", Toast.LENGTH_LONG).show();
				}
			}
		});
		
		imageLoader.DisplayImage(imgUrl, activity, iv_album);
		
		TextView tvArtist = (TextView) convertView.findViewById(R.id.tv_artist);
		tvArtist.setText(getMusic_ArrLst().get(position).getArtist());
		
		TextView tvSong = (TextView) convertView.findViewById(R.id.tv_song);
		tvSong.setText(getMusic_ArrLst().get(position).getTitle());
		
		Button next_pg_button = (Button) convertView.findViewById(R.id.purchase_page_btn);
		next_pg_button.setTag(position);
		// The position is read from the button's tag at click time, so a recycled button opens the
		// song it now shows.
		next_pg_button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Integer pos = (Integer) v.getTag();
				
				Intent intent = new Intent(v.getContext(), CrtRequest.class);
				intent.putExtra("song", getMusic_ArrLst().get(pos).getTitle());
				intent.putExtra("artist", getMusic_ArrLst().get(pos).getArtist());
				intent.putExtra("digiRbt", getMusic_ArrLst().get(pos).getRbt());
				intent.putExtra("maxisCrt", getMusic_ArrLst().get(pos).getCrt());
				intent.putExtra("imgUrl", getMusic_ArrLst().get(pos).getImgUrl());
				v.getContext().startActivity(intent);
					
			}
		});
	}
	
	
	private void changePlayStopButton(int position){
		if(playingPosition == position){
			iv_audio_icon.setImageResource(stop_icon);
		}else{
			iv_audio_icon.setImageResource(play_icon);
		}
	}
	
	
	public void setMusic_arrLst(ArrayList<Music> music_arrLst) {
		this.music_arrLst = music_arrLst;
	}

	public ArrayList<Music> getMusic_ArrLst() {
		return music_arrLst;
	}
	
	@Override
	public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	@Override
	public void onClick(View arg0) {
	}
	
}
