/*
 * Callback that JsonController invokes once playlist data is stored in SgtJson.
 */
package com.quavevia.rbt.callbacks;

public interface IntrJson {
	void jsonFinishedLoaded();
	boolean hasJsonFinishedLoad();
}
