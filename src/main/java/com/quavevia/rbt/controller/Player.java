/*
 * Plays one preview at a time for the song rows of a ListViewAdapter. It uses a single static
 * MediaPlayer shared by every Player instance. playStopsAudio decides whether to stop, restart or
 * switch the preview. playController shows a progress dialog, marks the Music's playingPosition
 * and starts a thread that runs doPlay. doPlay prepares and starts the player, then posts the
 * dialog's dismissal to the handler. When a preview completes, fails or is cut off after one
 * minute, the adapter's playingPosition goes back to -1 and the list is redrawn.
 */
package com.quavevia.rbt.controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ImageView;

import com.quavevia.rbt.R;
import com.quavevia.rbt.dto.Music;
import com.quavevia.rbt.util.CommonUtil;

import java.io.IOException;

public class Player{
	
	/**
	 * Static, so a preview started from one list's Player is stopped or replaced by a click in
	 * another list.
	 */
	private static MediaPlayer mediaPlayer;
	private ListViewAdapter listAdapter;
	private Context context;
	private Music music;
	/**
	 * Row started last, -1 before any; a new click on it toggles, a click elsewhere switches.
	 */
	private int playingPosition = -1;
	private final int stop_icon = R.drawable.icon_stopbutton;
	private final int play_icon = R.drawable.icon_playbutton;
	private ImageView iv_audio;
	private int clickedPosition;
	ProgressDialog dialog;
	private CommonUtil util;
	/**
	 * Bound to the thread that builds the Player; the UI updates and timers posted from the worker
	 * thread run there.
	 */
	private Handler handler = new Handler();
	/**
	 * The player that the pending auto-stop was posted for.
	 */
	private MediaPlayer autoStopPlayer;
	
	/**
	 * Only the context is used, to build the CommonUtil for dialogs and toasts.
	 */
	public Player(Music[] muArr, Context cntxt){
		util = new CommonUtil(cntxt);
	}
	
	public MediaPlayer playStopsAudio(ListViewAdapter adapter, Context cntxt, int position, ImageView iv, Music mu){
		iv_audio = iv;
		clickedPosition = position;
		music = mu;
		context = cntxt;
		listAdapter = adapter;
		
		MediaPlayer player;
		// With playingPosition 3: a click on row 3 while it plays stops it, and a click on row 3
		// after it ended plays it again. A click on row 5 stops row 3 and plays row 5. A player
		// started by another instance never matches this instance's playingPosition, so it is
		// switched out.
		if(mediaPlayer != null){
			if(position == playingPosition){
				if(mediaPlayer.isPlaying()){
					player = stopAudio(position, iv, mu);
				}else{
					// The preview ran to its end; its player is released before the next
					mediaPlayer.release();
					mediaPlayer = null;
					player = playController();
				}
			}else{
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
				player = playController();
			}
		}else{
			player = playController();
		}
		
		return player;
	}
	
	private MediaPlayer playController(){
		dialog = util.loadsProgressDialog(context, "", "Streaming preview, please wait....");
		// This is set before the thread starts, so the adapter reads the new position as soon as
		// playStopsAudio returns.
		music.setPlayingPosition(clickedPosition);
		spawnPlayThread(music.getIsrc());	
		
		// The thread has not assigned mediaPlayer yet, so the value returned is whatever the field
		// holds at this moment.
		return mediaPlayer;
	}
	
	private MediaPlayer stopAudio(int position, ImageView iv, Music mu){
		mediaPlayer.stop();
		mu.setIsPlaying(false);
		mediaPlayer.release();
		mediaPlayer = null;
		mu.setPlayingPosition(-1);
		return mediaPlayer;
		
	}
	
	private MediaPlayer playAudio(){
		// playingPosition changes only here, on the worker thread, once playback is attempted.
		playingPosition = clickedPosition;
		// getMedia prepares the player synchronously, and that blocking wait is why this runs on
		// its own thread.
		mediaPlayer = getMedia(music.getMusicPath());
		
		if(mediaPlayer != null){
			mediaPlayer.start();
			music.setIsPlaying(true);
			// On natural completion the player is left unreleased; the next click on the same row
			// releases it in playStopsAudio.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
				@Override
				public void onCompletion(MediaPlayer arg0) {
					music.setPlayingPosition(-1);
					listAdapter.playingPosition = -1;
					listAdapter.notifyDataSetChanged();
					listAdapter.iv_audio_icon.setImageResource(stop_icon);
				}
			});
		}else{
			music.setPlayingPosition(-1);
			// Adapter changes are posted because this branch runs on the worker thread.
			handler.post(new Runnable(){
				public void run() {
					listAdapter.playingPosition = -1;
					listAdapter.notifyDataSetChanged();
					listAdapter.iv_audio_icon.setImageResource(stop_icon);
				}
			});
		}
		
		// previews are cut off after one minute
		if(mediaPlayer != null ){
			// Only the newest preview keeps a timer: any earlier pending stop of this Player is
			// cancelled before the new one is posted.
			handler.removeCallbacks(mediaPlayerAutoStop);
			autoStopPlayer = mediaPlayer;
			handler.postDelayed(mediaPlayerAutoStop, 60000);
		}
		
		return mediaPlayer;
	}
	
	Runnable doPlay = new Runnable()
	{	
		@Override
		public void run() {
				playAudio();
				// The dialog is dismissed only after playAudio returns; getMedia has already
				// dismissed it when the media failed.
				handler.post(stopProgressDialog);
		}
		
	};
	
	Runnable stopProgressDialog = new Runnable()
	{	
		@Override
		public void run() {
			util.stopsProgressDialog(dialog);
		}
		
	};
	
	Runnable mediaPlayerError = new Runnable()
	{	
		@Override
		public void run() {
			util.displayToast("Media error or not available.");
		}
		
	};
	
	private void spawnPlayThread(String isrc){
		// The isrc is used only as the thread's name.
		Thread thread = new Thread(null, doPlay, isrc);
		thread.start();
		
	}
	
	Runnable mediaPlayerAutoStop = new Runnable()
	{	
		@Override
		public void run() {
			// Another list's Player may have started the preview now playing
			if(mediaPlayer != null && mediaPlayer == autoStopPlayer){
				// If the preview already ended, the player is not playing and is left for the next
				// click to release.
				if(mediaPlayer.isPlaying()){
					mediaPlayer.stop();
					music.setIsPlaying(false);
					mediaPlayer.release();
					mediaPlayer = null;
					music.setPlayingPosition(-1);
					listAdapter.playingPosition = -1;
					listAdapter.notifyDataSetChanged();
					listAdapter.iv_audio_icon.setImageResource(stop_icon);
				}
			}
		}
		
	};
	
	
	/**
	 * Prepares a player for the URL synchronously. On IllegalArgumentException,
	 * IllegalStateException or IOException it dismisses the dialog, releases the player, posts an
	 * error toast and returns null.
	 */
	public MediaPlayer getMedia(String url){
		MediaPlayer mp = null;
		try {
			mp = new MediaPlayer();
			mp.setDataSource(url);
			mp.prepare();
		}catch (IllegalArgumentException e) {
			util.stopsProgressDialog(dialog);
			mp.release();
			mp = null;
			handler.post(mediaPlayerError);
		}catch (IllegalStateException e) {
			util.stopsProgressDialog(dialog);
			mp.release();
			mp = null;
			handler.post(mediaPlayerError);
		}catch (IOException e) {
			util.stopsProgressDialog(dialog);
			mp.release();
			mp = null;
			handler.post(mediaPlayerError);
		}
		return mp;
	}

}
