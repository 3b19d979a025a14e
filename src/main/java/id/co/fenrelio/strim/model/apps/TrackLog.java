/*
 * Immutable record of latitude, longitude and fix time. A latitude of 360 marks that no position
 * is known, which TrackingService checks before sending.
 */
package id.co.fenrelio.strim.model.apps;

public class TrackLog {

	private double latitude;
	private double longitude;
	private long time;

	public TrackLog(double latitude, double longitude, long time) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.time = time;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public long getTime() {
		return time;
	}
}
