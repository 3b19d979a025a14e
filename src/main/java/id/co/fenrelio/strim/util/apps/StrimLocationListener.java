/*
 * Receives location fixes and writes each one into the default SharedPreferences under
 * TrackingManager's keys: latitude and longitude as strings, time as a long. It then broadcasts
 * LOCATION_UPDATE_ACTION. When built with removeAfterFix it unregisters itself on its first fix,
 * making it one-shot.
 */
package id.co.fenrelio.strim.util.apps;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.preference.PreferenceManager;

public class StrimLocationListener implements LocationListener {

	private Context context;
	private LocationManager locationManager;
	private boolean removeAfterFix;

	public StrimLocationListener(Context context, LocationManager locationManager, boolean removeAfterFix) {
		this.context = context;
		this.locationManager = locationManager;
		this.removeAfterFix = removeAfterFix;
	}

	@Override
	public void onLocationChanged(Location location) {
		if (removeAfterFix) {
			locationManager.removeUpdates(this);
		}
		// commit is synchronous, so a receiver woken by the broadcast below already sees the new
		// values.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(TrackingManager.LAST_LATITUDE_PREFS, String.valueOf(location.getLatitude()))
				.putString(TrackingManager.LAST_LONGITUDE_PREFS, String.valueOf(location.getLongitude()))
				.putLong(TrackingManager.LAST_POSITION_TIME_PREFS, location.getTime())
				.commit();
		context.sendBroadcast(new Intent(TrackingManager.LOCATION_UPDATE_ACTION));
	}
}
