/*
 * Pairs an image resource id with a text label; both stay null until set.
 */
package com.quavevia.rbt.dto;

public class MoreDto {
	private Integer iv_resource_id;
	private String text;

	public void setIv_resource_id(Integer iv_resource_id) {
		this.iv_resource_id = iv_resource_id;
	}

	public Integer getIv_resource_id() {
		return iv_resource_id;
	}

	public void setText( String text ) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
