package com.quavevia.rbt.tabs;

import android.app.Activity;

/**
 * The blank tab shown when there is no data connection.
 */
public class EmptyTab extends Activity {
}
