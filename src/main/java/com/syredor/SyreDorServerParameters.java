/*
 * Passes the server's map to the parent's load and keeps a copy for getMap, which is empty before
 * any load.
 */
package com.syredor;

import com.google.ads.mediation.MediationServerParameters;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the server parameters (publisherId, host) as the mediation layer loads them; a parameter
 * the server did not send is absent from getMap().
 */
public class SyreDorServerParameters extends MediationServerParameters {

	private Map<String, String> map = new HashMap<String, String>();

	@Override
	public void load(Map<String, String> parameters) {
		super.load(parameters);
		// Set only after super.load returns, so a throw there keeps the old map.
		map = new HashMap<String, String>(parameters);
	}

	public Map<String, String> getMap() {
		return map;
	}
}
