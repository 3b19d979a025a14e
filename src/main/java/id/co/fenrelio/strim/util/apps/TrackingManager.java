package id.co.fenrelio.strim.util.apps;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.app.strim.valuequest.main.AppMain;
import com.app.strim.valuequest.main.TrackingService;

import id.co.fenrelio.strim.data.apps.ActiveAgent;
import id.co.fenrelio.strim.model.apps.Constants;
import id.co.fenrelio.strim.model.apps.TrackLog;

public class TrackingManager {
	
	private static TrackingManager trackingManager;
	private LocationManager locationManager;
	private StrimLocationListener locationListener;
	private Context context;
	public static final String LOCATION_UPDATE_ACTION = "id.co.fenrelio.strim.LOCATION_UPDATE";
	public static final String LAST_LATITUDE_PREFS = "id.co.fenrelio.strim.LAST_LATITUDE";
	public static final String LAST_LONGITUDE_PREFS = "id.co.fenrelio.strim.LAST_LONGITUDE";
	public static final String LAST_POSITION_TIME_PREFS = "id.co.fenrelio.strim.LAST_POSITION_TIME";
	private SharedPreferences prefs = null;
	private AppMain app = new AppMain();
	

	private TrackingManager(Context context) {
		this.context = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		if (this.locationListener == null) {
			this.locationListener = new StrimLocationListener(context, locationManager, false);
		}
	}

	public StrimLocationListener getLocationListener() {
		return locationListener;
	}

	public void setLocationListener(StrimLocationListener locationListener) {
		this.locationListener = locationListener;
	}

	public static TrackingManager getInstance(Context context) {
		if (trackingManager == null) {
			trackingManager = new TrackingManager(context);
		}
		return trackingManager; 
	}
	
	public boolean isGPSEnabled() {
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}
	
	public void stopTracking() {
		final Intent trackingIntent = new Intent(context, TrackingService.class);
		context.stopService(trackingIntent);
	}
	
	public void startTracking(ActiveAgent activeAgent) {
		stopTracking();
		prefs.edit().putInt(Constants.PREFS_AGENT_ID, activeAgent.getId())
				.putInt(Constants.PREFS_TRACK_INTERVAL, activeAgent.getTrackInterval()).commit();
		final Intent trackingIntent = new Intent(context, TrackingService.class);
		context.startService(trackingIntent);
	}
	
	public LocationManager getLocationManager() {
		return locationManager;
	}
	
	public TrackLog getLastValidLocation(boolean reset) {
		if (reset) {
			locationManager.requestLocationUpdates(
					LocationManager.GPS_PROVIDER,
					5000, 20, 
					locationListener);
		}
		Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location == null) {
			location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		if (location == null) {
			// Fall back to the last stored position
			return new TrackLog(
					Double.parseDouble(prefs.getString(LAST_LATITUDE_PREFS, "360")), 
					Double.parseDouble(prefs.getString(LAST_LONGITUDE_PREFS, "360")), 
					prefs.getLong(LAST_POSITION_TIME_PREFS, 0));
		} else {
			String latitude = String.valueOf(location.getLatitude());
			String longitude = String.valueOf(location.getLongitude());
			AppMain.secPref.put(LAST_LONGITUDE_PREFS, longitude);
			AppMain.secPref.put(LAST_LATITUDE_PREFS, latitude);
			Log.e("TrackingService"," Dari Traciking service latitude: "+latitude+", longitude: "+longitude);
			return new TrackLog(location.getLatitude(), location.getLongitude(), location.getTime());
		}
	}
}
