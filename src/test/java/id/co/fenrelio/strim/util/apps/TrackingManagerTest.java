/*
 * Robolectric tests of TrackingManager and StrimLocationListener against the shadowed
 * LocationManager. setUp clears the singleton by reflection and takes the shadow of the manager's
 * LocationManager. Through that shadow the tests plant last known fixes, toggle providers and
 * inspect registered listeners. They pin down the position fallback order, GPS state reporting and
 * the listener's store-and-broadcast behaviour; one test also checks that the Robolectric
 * application is AppMain.
 */
package id.co.fenrelio.strim.util.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.app.strim.valuequest.main.AppMain;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import id.co.fenrelio.strim.model.apps.TrackLog;

@RunWith(RobolectricTestRunner.class)
public class TrackingManagerTest {

	private static final String GPS = LocationManager.GPS_PROVIDER;
	private static final String NETWORK = LocationManager.NETWORK_PROVIDER;

	private Application app;
	private TrackingManager trackingManager;
	private ShadowLocationManager locations;

	@Before
	public void setUp() {
		ReflectionHelpers.setStaticField(TrackingManager.class, "trackingManager", null);
		app = RuntimeEnvironment.getApplication();
		trackingManager = TrackingManager.getInstance(app);
		locations = shadowOf(trackingManager.getLocationManager());
	}

	private static Location fix(String provider, double latitude, double longitude, long time) {
		Location location = new Location(provider);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(time);
		return location;
	}

	private static void assertTrackLog(double latitude, double longitude, long time, TrackLog trackLog) {
		assertEquals(latitude, trackLog.getLatitude(), 0);
		assertEquals(longitude, trackLog.getLongitude(), 0);
		assertEquals(time, trackLog.getTime());
	}

	@Test
	public void appStartsAsAppMainWithItsPreferences() {
		assertTrue(app instanceof AppMain);
		// put must write to the default shared preferences and be readable immediately.
		AppMain.secPref.put("key", "value");
		assertEquals("value", PreferenceManager.getDefaultSharedPreferences(app).getString("key", null));
	}

	@Test
	public void lastValidLocationTakesGpsThenNetworkThenTheStoredPosition() {
		// With no fix and nothing stored, the result is the sentinel 360, 360, 0.
		assertTrackLog(360, 360, 0, trackingManager.getLastValidLocation(false));
		// A network fix is used when GPS has none, and passing false registers no GPS listener.
		locations.setLastKnownLocation(NETWORK, fix(NETWORK, -6.2, 106.8, 1000));
		assertTrackLog(-6.2, 106.8, 1000, trackingManager.getLastValidLocation(false));
		assertTrue(locations.getLocationUpdateListeners(GPS).isEmpty());

		// A GPS fix wins over the network one, and passing true registers the manager's listener
		// for GPS updates.
		locations.setLastKnownLocation(GPS, fix(GPS, -6.3, 106.9, 2000));
		assertTrackLog(-6.3, 106.9, 2000, trackingManager.getLastValidLocation(true));
		assertEquals(Arrays.asList(trackingManager.getLocationListener()), locations.getLocationUpdateListeners(GPS));

		// With both providers cleared, the last returned position (-6.3, 106.9) comes back, so
		// getLastValidLocation stored it; the time is not checked here.
		locations.setLastKnownLocation(GPS, null);
		locations.setLastKnownLocation(NETWORK, null);
		TrackLog stored = trackingManager.getLastValidLocation(false);
		assertEquals(-6.3, stored.getLatitude(), 0);
		assertEquals(106.9, stored.getLongitude(), 0);
	}

	@Test
	public void gpsEnabledFollowsTheGpsProvider() {
		locations.setProviderEnabled(GPS, false);
		assertFalse(trackingManager.isGPSEnabled());
		locations.setProviderEnabled(GPS, true);
		assertTrue(trackingManager.isGPSEnabled());
	}

	@Test
	public void listenerStoresEachFixAndBroadcastsItAndStopsWhenOneShot() {
		// Calling the manager's listener directly stores the fix where getLastValidLocation reads
		// it back and sends the update broadcast.
		trackingManager.getLocationListener().onLocationChanged(fix(GPS, 1.5, 2.5, 3000));
		assertTrackLog(1.5, 2.5, 3000, trackingManager.getLastValidLocation(false));
		assertEquals(TrackingManager.LOCATION_UPDATE_ACTION, shadowOf(app).getBroadcastIntents().get(0).getAction());

		LocationManager locationManager = trackingManager.getLocationManager();
		trackingManager.getLastValidLocation(true);
		// A one-shot listener registered beside the manager's gets the simulated fix once the main
		// looper runs its pending work. It then removes itself, leaving only the manager's
		// listener on GPS.
		locationManager.requestLocationUpdates(GPS, 0, 0, new StrimLocationListener(app, locationManager, true));
		locations.simulateLocation(fix(GPS, 1.6, 2.6, 4000));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(trackingManager.getLocationListener()), locations.getLocationUpdateListeners(GPS));
	}
}
