/*
 * Creates the shared SecurePreferences once at application start and exposes it through a static
 * field.
 */
package com.app.strim.valuequest.main;

import android.app.Application;

public class AppMain extends Application {

	public static SecurePreferences secPref;

	@Override
	public void onCreate() {
		super.onCreate();
		secPref = new SecurePreferences(this);
	}
}
