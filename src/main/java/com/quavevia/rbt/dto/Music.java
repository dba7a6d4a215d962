/*
 * Describes one song as read from the playlist JSON, plus screen and playback state attached to it
 * later. Its public String fields start as "", so an unset one reads as empty, not null. The
 * reference-typed fields without an initializer start as null.
 */
package com.quavevia.rbt.dto;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.widget.ImageView;

public class Music {

	/**
	 * These fields are public, so a direct assignment gives the same result as the setter.
	 */
	public String id = "";
	public String isrc = "";
	/**
	 * ProcessJson skips setImgUrl when image_path ends in "/", so for such songs this stays "".
	 */
	public String imgUrl = "";
	/**
	 * Starts null until a decoded image is set.
	 */
	private Bitmap imgBmp = null;
	public String artist = "";
	public String title = "";
	public String length = "";
	public String like = "";
	public String dislike = "";
	public String linkid = "";
	public String seq = "";
	/**
	 * Defaults to false. setIsPlaying only records the flag and does not start or stop
	 * mediaPlayer.
	 */
	private boolean isPlaying = false;
	private String musicPath = "";
	/**
	 * Unlike the String fields above, this starts as null, not "".
	 */
	private String streamId = null;
	
	/**
	 * An Integer, so it reads as null until set, not 0.
	 */
	private Integer resource;
	private String crt;
	private String rbt;
	
	/**
	 * Views and the player are stored by reference beside the song data, so this object must not
	 * outlive the screen that owns them.
	 */
	private ImageView iv_album;
	private ImageView iv_audio_icon;
	private MediaPlayer mediaPlayer;
	/**
	 * Both ints default to 0, which cannot be told apart from a real first position.
	 */
	private int list_position;
	private int playingPosition;
	
	public void setId( String id  ){
		this.id = id;
	}
	
	public String getId(){
		return id;
	}
	
	public void setIsrc( String isrc  ){
		this.isrc = isrc;
	}
	
	public String getIsrc(){
		return isrc;
	}
	
	public void setImgUrl( String img  ){
		this.imgUrl = img;
	}
	
	public String getImgUrl(){
		return imgUrl;
	}
	
	public void setArtist( String artist  ){
		this.artist = artist;
	}
	
	public String getArtist(){
		return artist;
	}
	
	public void setTitle( String title  ){
		this.title = title;
	}
	
	public String getTitle(){
		return title;
	}
	
	public void setLength( String length  ){
		this.length = length;
	}
	
	public String getLength(){
		return length;
	}
	
	public void setLike( String like  ){
		this.like = like;
	}
	
	public String getLike(){
		return like;
	}
	
	public void setDislike( String dislike  ){
		this.dislike = dislike;
	}
	
	public String getDislike(){
		return dislike;
	}

	public void setLinkid( String linkid  ){
		this.linkid = linkid;
	}
	
	public String getLinkid(){
		return linkid;
	}
	
	public void setSeq( String seq  ){
		this.seq = seq;
	}
	
	public String getSeq(){
		return seq;
	}
	public void setImgBmp( Bitmap imgBmp  ){
		this.imgBmp = imgBmp;
	}
	
	public Bitmap getImgBmp(){
		return imgBmp;
	}
	
	public void setIsPlaying( boolean isPlaying ){
		this.isPlaying = isPlaying;
	}

	public boolean getIsPlaying(){
		return this.isPlaying;
	}

	public void setMusicPath( String musicPath ){
		this.musicPath = musicPath;
	}

	public String getMusicPath(){
		return musicPath;
	}
	
	public void setResource(Integer resource) {
		this.resource = resource;
	}
	
	public Integer getResource() {
		return resource;
	}
	
	public void setIv_album(ImageView iv_album) {
		this.iv_album = iv_album;
	}
	
	public ImageView getIv_album() {
		return iv_album;
	}
	
	public void setList_position(int list_position) {
		this.list_position = list_position;
	}
	
	public int getList_position() {
		return list_position;
	}
	
	public void setMediaPlayer(MediaPlayer mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
	}
	
	public MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}
	
	public void setIv_audio_icon(ImageView iv_audio_icon) {
		this.iv_audio_icon = iv_audio_icon;
	}
	
	public ImageView getIv_audio_icon() {
		return iv_audio_icon;
	}
	
	public void setStreamId( String streamId ){
		this.streamId = streamId;
	}

	public String getStreamId(){
		return streamId;
	}
	
	public void setCrt(String crtCode) {
		this.crt = crtCode;
	}
	
	public String getCrt() {
		return crt;
	}
	
	public void setRbt(String rbtCode) {
		this.rbt = rbtCode;
	}
	
	public String getRbt() {
		return rbt;
	}
	
	public void setPlayingPosition(int playingPosition) {
		this.playingPosition = playingPosition;
	}
	
	public int getPlayingPosition() {
		return this.playingPosition;
	}
	
}
