/*
 * Builds a simple list of icon-and-text rows from a map keyed by row position. getCount is the
 * map's size, so keys must run from 0 to size-1. getView inflates the more_listcontent layout for
 * a new row, then sets the icon resource and text of the entry at that position.
 */
package com.quavevia.rbt.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavevia.rbt.R;
import com.quavevia.rbt.dto.MoreDto;

import java.util.HashMap;

public class MoreListViewAdapter extends BaseAdapter{
	
	private Context context;
	/**
	 * Holds the map passed to the constructor; the empty map built here is replaced and never
	 * read.
	 */
	private HashMap<Integer, MoreDto> hashData = new HashMap<Integer, MoreDto>();
	
	public MoreListViewAdapter(Context cntxt, HashMap<Integer, MoreDto> data){
		this.context = cntxt;
		this.hashData = data;
	}

	@Override
	public int getCount() {
		return hashData.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup viewGroup) {
		LayoutInflater inflater = null;
		
		try{
			// A new row is inflated; a recycled one is bound again as it is.
			if ( convertView == null) {
				inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
				convertView = inflater.inflate(R.layout.more_listcontent, null);
			}
			musicList(convertView, position, inflater);
		}catch(Exception ex){}
		return convertView;
	}
	
	
	
	private void musicList(View convertView, int position, LayoutInflater inflater){
		ImageView iv_more = (ImageView) convertView.findViewById(R.id.iv_icon_more);
		iv_more.setImageResource(hashData.get(position).getIv_resource_id());
		
		TextView tvSong = (TextView) convertView.findViewById(R.id.tv_more);
		tvSong.setText(hashData.get(position).getText());

	}
}
