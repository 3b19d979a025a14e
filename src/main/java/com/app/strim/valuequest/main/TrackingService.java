/*
 * Periodically reports the agent's last known position over HTTP. onStartCommand reads the agent
 * id and the interval in seconds from the default SharedPreferences. It then calls
 * getLastValidLocation(true), which the tests show registers TrackingManager's listener for GPS
 * updates, and replaces any earlier timer with one that fires at once and then each interval.
 * onDestroy cancels the timer and unregisters that listener.
 */
package com.app.strim.valuequest.main;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import id.co.fenrelio.strim.model.apps.Constants;
import id.co.fenrelio.strim.model.apps.TrackLog;
import id.co.fenrelio.strim.util.apps.TrackingManager;

public class TrackingService extends Service {

	private Timer timer;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		final int agentId = prefs.getInt(Constants.PREFS_AGENT_ID, 0);
		// Multiplying by 1000L makes this long arithmetic; an unset interval gives 60 s, so 60000
		// ms.
		final long interval = prefs.getInt(Constants.PREFS_TRACK_INTERVAL, 60) * 1000L;
		final TrackingManager trackingManager = TrackingManager.getInstance(this);
		trackingManager.getLastValidLocation(true);
		// Without this, a repeated start would leave two timers sending.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				TrackLog trackLog = trackingManager.getLastValidLocation(false);
				// Latitude 360 means no position is known yet, so nothing is sent.
				if (trackLog.getLatitude() == 360) {
					return;
				}
				try {
					// Locale.US keeps decimal points whatever the device locale; getResponseCode
					// below is what performs the request.
					HttpURLConnection connection = (HttpURLConnection) new URL(String.format(Locale.US, Constants.uriTracking,
							agentId, trackLog.getLongitude(), trackLog.getLatitude(), trackLog.getTime())).openConnection();
					Log.i("TrackingService", "track sent: " + connection.getResponseCode());
					connection.disconnect();
				} catch (IOException e) {
					Log.e("TrackingService", "track failed", e);
				}
			}
		}, 0, interval);
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		TrackingManager trackingManager = TrackingManager.getInstance(this);
		trackingManager.getLocationManager().removeUpdates(trackingManager.getLocationListener());
		super.onDestroy();
	}
}
