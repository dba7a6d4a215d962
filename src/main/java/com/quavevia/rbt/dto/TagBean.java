/*
 * Bundles an image view, its image URL, a list position and a song, so that they can travel
 * together as one object.
 */
package com.quavevia.rbt.dto;

import android.widget.ImageView;

public class TagBean {
	private ImageView imageView;
	private String imgUrl;
	/**
	 * Defaults to 0 until set, which matches the first list position.
	 */
	private int listPosition;
	private Music musicObj;
	
	public void setListPosition(int listPosition) {
		this.listPosition = listPosition;
	}
	
	public int getListPosition() {
		return listPosition;
	}
	
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	
	public String getImgUrl() {
		return this.imgUrl;
	}
	
	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}
	
	public ImageView getImageView() {
		return imageView;
	}
	
	public void setMusicObj(Music musicObj) {
		this.musicObj = musicObj;
	}
	
	public Music getMusicObj() {
		return musicObj;
	}
}
