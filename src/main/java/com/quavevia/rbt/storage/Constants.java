/*
 * Holds one process-wide flag, written by CommonUtil.setSystem and false until that call.
 */
package com.quavevia.rbt.storage;

public class Constants {
	/** True when the app runs as a system app; analytics are then skipped. */
	public static boolean issystem = false;
}
