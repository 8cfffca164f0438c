/*
 * Value holder that pairs a station list with a genre map, with equality, hash code and text all
 * built from both fields.
 */
package app.music.ui;

import java.util.ArrayList;
import java.util.Map;

public final class StationGenreListing {
	public final ArrayList<StreamTrack> stations;
	public final Map genres;

	public StationGenreListing(ArrayList<StreamTrack> stations, Map genres) {
		this.stations = stations;
		this.genres = genres;
	}

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Equal when it is the same object, or another StationGenreListing whose list and map are
        // both equal. Null or any other type gives false.
        if (this != other) {
            StationGenreListing listing = other instanceof StationGenreListing ? (StationGenreListing)other : null;
            if (listing != null && this.stations.equals(listing.stations) && this.genres.equals(listing.genres)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null. For example, a list hash of 2 and a map hash of 5 give
        // 2*31+5 = 67.
        return this.stations.hashCode() * 31 + this.genres.hashCode();
    }

    @Override
    public final String toString() {
        return "Listing(stations=" + this.stations + ", genres=" + this.genres + ")";
    }
}
