package api

import android.location.Location

/**
 * Model type for the current state of location feature.
 */
sealed class LocationState {
    /**
     * Idle state which means location feature has not worked.
     */
    object Idle : LocationState()

    /**
     * Waiting state which means location feature is working.
     */
    object Waiting : LocationState()

    /**
     * Stopped state which means location feature has stopped.
     */
    object Stopped : LocationState()

    /**
     * Get location update successfully.
     */
    class UpdatedLocation(val location: Location) : LocationState() {
        /**
         * Written out by hand because a plain class gets no generated toString.
         */
        override fun toString(): String {
            return "UpdatedLocation(location=$location)"
        }

        /**
         * Equality rests solely on the wrapped location, so two updates carrying equal locations
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdatedLocation) return false

            if (location != other.location) return false

            return true
        }

        /**
         * Kept consistent with equals by hashing only the location.
         */
        override fun hashCode(): Int {
            return location.hashCode()
        }
    }
}
