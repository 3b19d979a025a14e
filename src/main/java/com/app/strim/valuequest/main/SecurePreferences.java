/*
 * Wraps the app's default SharedPreferences. put writes one string with commit, which is
 * synchronous, so the value can be read back as soon as put returns.
 */
package com.app.strim.valuequest.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SecurePreferences {

	private SharedPreferences prefs;

	public SecurePreferences(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public void put(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}
}
