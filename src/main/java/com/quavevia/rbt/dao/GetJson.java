/*
 * Downloads the body at one URL over HttpURLConnection and turns it into a string or a parsed
 * JSONObject. Each call opens a new connection, so getJsonObj costs a second full download after
 * getJsonString.
 */
package com.quavevia.rbt.dao;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;
import org.json.JSONObject;

public class GetJson {

	String jsonUrl;

	public GetJson(String jsonUrl) {
		this.jsonUrl = "";
		this.jsonUrl = jsonUrl;
	}

	/**
	 * The body is read in 512-byte chunks into a growing buffer and decoded with the platform
	 * default charset. A bad URL or any I/O error leaves the result as the empty string.
	 */
	public String getJsonString() {
		String jsonString = "";
		HttpURLConnection httpConn = null;

		try {
			URL url = new URL(jsonUrl);
			httpConn = (HttpURLConnection) url.openConnection();
			httpConn.setAllowUserInteraction(false);
			httpConn.connect();
			InputStream inputStream = httpConn.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(inputStream);
			ByteArrayBuffer baf = new ByteArrayBuffer(50);
			int current = 0;
			int buffSize = 512;
			byte buffer[] = new byte[buffSize];
			while (true) {
				current = bis.read(buffer);
				if (current == -1)
					break;
				baf.append(buffer, 0, current);
			}
			jsonString = new String(baf.toByteArray());

		} catch (MalformedURLException e1) {
		} catch (IOException e) {
		} finally {
			// Closes the stream and the connection, whether the read ended or failed
			if (httpConn != null) httpConn.disconnect();
		}
		return jsonString;
	}
	
	// The passed string is not used; the JSON is fetched again from jsonUrl
	public JSONObject getJsonObj(String jsons) {
		// A failed fetch yields "", which JSONObject rejects, so both that case and a non-JSON
		// body return null.
		JSONObject jObject = null;
		try {
			 jObject = new JSONObject(getJsonString());
		} catch (JSONException e) {
		}
		return jObject;
	}

}
