// Stand-in for the in-app update helper's update modes (see InAppUpdateManager in stubs/).
package eu.dkaratzas.android.inapp.update;

public enum UpdateMode {
    FLEXIBLE,
    IMMEDIATE
}
