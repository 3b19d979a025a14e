/*
 * Robolectric tests of the tracking lifecycle. One checks that startTracking stops and then starts
 * TrackingService and that stopTracking stops it. The other checks that the running service sends
 * the agent's position over HTTP each interval until it is destroyed. setUp clears
 * TrackingManager's static singleton by reflection, so state from earlier tests does not leak. The
 * network test sets the http proxy system properties so that HttpURLConnection's request for the
 * tracking URL reaches a local TrackingServer, whatever host the URL names.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.app.strim.valuequest.main.TrackingService;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import id.co.fenrelio.strim.data.apps.ActiveAgent;
import id.co.fenrelio.strim.util.apps.TrackingManager;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

	private Application app;
	private TrackingManager trackingManager;

	@Before
	public void setUp() {
		ReflectionHelpers.setStaticField(TrackingManager.class, "trackingManager", null);
		app = RuntimeEnvironment.getApplication();
		trackingManager = TrackingManager.getInstance(app);
	}

	private static void assertService(Intent intent) {
		assertEquals(TrackingService.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void startTrackingRestartsTheServiceAndStopTrackingStopsIt() {
		ShadowApplication shadowApp = shadowOf(app);
		trackingManager.startTracking(new ActiveAgent(7, 1));
		// The stopped intent must come before the started one.
		assertService(shadowApp.getNextStoppedService());
		assertService(shadowApp.getNextStartedService());
		trackingManager.stopTracking();
		assertService(shadowApp.getNextStoppedService());
	}

	@Test
	public void serviceSendsTheAgentsPositionEachIntervalUntilDestroyed() throws Exception {
		// Port 0 lets the system pick a free port, which getPort reads back.
		TrackingServer server = new TrackingServer(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		try {
			trackingManager.startTracking(new ActiveAgent(7, 1));
			ServiceController<TrackingService> service = Robolectric.buildService(TrackingService.class,
					shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
			Thread.sleep(1500);
			// No fix exists yet, so each timer run in these 1.5 s finds latitude 360 and sends
			// nothing.
			assertTrue(server.points.isEmpty());

			Location fix = new Location(LocationManager.GPS_PROVIDER);
			fix.setLatitude(-6.2);
			fix.setLongitude(106.8);
			fix.setTime(1234);
			shadowOf(trackingManager.getLocationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
			// Polls every 100 ms, up to 100 times (about 10 s), until two points arrive.
			for (int i = 0; i < 100 && server.points.size() < 2; i++) {
				Thread.sleep(100);
			}
			Map<String, String> point = Map.of("userId", "7", "longitude", "106.800000", "latitude", "-6.200000", "timestamp", "1234");
			assertEquals(point, server.points.get(0));
			// Two equal points show that the same last fix is resent each interval.
			assertEquals(point, server.points.get(1));

			trackingManager.stopTracking();
			service.destroy();
			// The 300 ms pause lets a send already in flight finish before counting; the count
			// must then stay flat for 1.5 s, showing destroy stopped the timer.
			Thread.sleep(300);
			int sent = server.points.size();
			Thread.sleep(1500);
			assertEquals(sent, server.points.size());
		} finally {
			server.stop();
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
