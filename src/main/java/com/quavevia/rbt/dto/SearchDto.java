/*
 * Holds one page of search results: row and page counts, the page label and that page's songs.
 */
package com.quavevia.rbt.dto;

import java.util.ArrayList;

public class SearchDto {

	/**
	 * Both counts read 0 until set.
	 */
	private int total_row;
	private int total_page;
	/**
	 * The page is kept as the text the server sent, not parsed.
	 */
	private String current_page = "";
	/**
	 * Null until setMusic is called; ProcessJson sets it only after the whole song array has
	 * parsed.
	 */
	private ArrayList<Music> music;
	
	public void setTotal_row( int total_row  ){
		this.total_row = total_row;
	}
	
	public int getTotal_row(){
		return total_row;
	}
	
	public void setTotal_page( int total_page  ){
		this.total_page = total_page;
	}
	
	public int getTotal_page(){
		return total_page;
	}
	
	public void setCurrent_page( String current_page  ){
		this.current_page = current_page;
	}
	
	public String getCurrent_page(){
		return current_page;
	}
	
	public void setMusic( ArrayList<Music> music  ){
		this.music = music;
	}
	
	public ArrayList<Music> getMusic(){
		return music;
	}
}
