// Stand-in for the legacy AdMob mediation API's ad size.
package com.google.ads;

public class AdSize {

	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Returns the largest (by area) of the given options that fits inside this size and covers at
	 * least 80% of its width and of its height, or null if none does. The result is one of the
	 * given instances.
	 */
	public AdSize findBestSize(AdSize... options) {
		AdSize best = null;
		for (AdSize option : options) {
			boolean fits = option.width <= width && option.height <= height;
			boolean covers = option.width * 5 >= width * 4 && option.height * 5 >= height * 4;
			if (fits && covers && (best == null
					|| option.width * option.height > best.width * best.height)) {
				best = option;
			}
		}
		return best;
	}
}
