/*
 * Declares the app's maps-receive permission name as a string constant.
 */
package cz.selvitia.modrava;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "cz.selvitia.modrava.permission.MAPS_RECEIVE";
    }
}
