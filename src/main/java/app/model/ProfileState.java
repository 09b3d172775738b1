/*
 * Models the three states of loading a user's profile: Loading, Loaded with its data, and Failed.
 * Loading and Failed carry no data and expose shared INSTANCE objects; UserDataCallback publishes
 * Loaded or Failed into a state flow.
 */
package app.model;

import com.ixtavik.posture.model.UserPrivateData;

public abstract class ProfileState {

    /**
     * User data was successfully loaded
     */
    public static final class Loaded extends ProfileState {
        /**
         * The profile that was loaded, stored exactly as passed to the constructor.
         */
        public final UserPrivateData profile;

        public Loaded(UserPrivateData userPrivateData) {
            this.profile = userPrivateData;
        }
    }

    /**
     * Something went wrong
     */
    public static final class Failed extends ProfileState {
        public static final Failed INSTANCE = new Failed();

        public Failed() {
        }
    }

    /**
     * User data is being loaded
     */
    public static final class Loading extends ProfileState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    public ProfileState() {
    }

}
