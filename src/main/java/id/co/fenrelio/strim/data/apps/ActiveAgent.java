/*
 * Immutable pair of an agent id and its tracking interval, which the tests pass to
 * TrackingManager.startTracking.
 */
package id.co.fenrelio.strim.data.apps;

public class ActiveAgent {

	private int id;
	private int trackInterval;

	public ActiveAgent(int id, int trackInterval) {
		this.id = id;
		this.trackInterval = trackInterval;
	}

	public int getId() {
		return id;
	}

	public int getTrackInterval() {
		return trackInterval;
	}
}
