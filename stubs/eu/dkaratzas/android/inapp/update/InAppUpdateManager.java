// Stand-in for the eu.dkaratzas in-app update helper, which no registry serves. It asks Google
// Play's update service for the update info and starts the update flow of its mode. Google Play
// itself is app-update's FakeAppUpdateManager: it offers no update unless a test's own call sets
// one through appUpdateManager.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdateManager {
    /** Error code for a failed update info request. */
    public static final int UPDATE_ERROR_CHECK = 101;
    /** Error code for an update flow that could not be started. */
    public static final int UPDATE_ERROR_START_FLOW = 102;

    /**
     * Reports only errors here; the real helper's handler also receives update status changes.
     */
    public interface InAppUpdateHandler {
        void onInAppUpdateError(int code, Throwable error);
    }

    private static InAppUpdateManager instance;

    public final FakeAppUpdateManager appUpdateManager;
    private final int requestCode;
    private Activity activity;
    private boolean resumeUpdates;
    private UpdateMode mode = UpdateMode.FLEXIBLE;
    private InAppUpdateHandler handler;

    private InAppUpdateManager(Activity activity, int requestCode) {
        this.appUpdateManager = new FakeAppUpdateManager(activity.getApplicationContext());
        this.requestCode = requestCode;
    }

    /** Returns the one shared instance, now working for the given activity. */
    public static synchronized InAppUpdateManager Builder(Activity activity, int requestCode) {
        if (instance == null) {
            instance = new InAppUpdateManager(activity, requestCode);
        }
        instance.activity = activity;
        return instance;
    }

    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager mode(UpdateMode mode) {
        this.mode = mode;
        return this;
    }

    public InAppUpdateManager handler(InAppUpdateHandler handler) {
        this.handler = handler;
        return this;
    }

    public void checkForAppUpdate() {
        int type = mode == UpdateMode.IMMEDIATE ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            boolean available = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(type);
            boolean interrupted = resumeUpdates && type == AppUpdateType.IMMEDIATE
                    && info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
            if (available || interrupted) {
                startUpdate(info, type);
            }
        }).addOnFailureListener(e -> reportError(UPDATE_ERROR_CHECK, e));
    }

    /**
     * Only starts the flow: unlike the real helper, nothing here watches install state or calls
     * completeUpdate, so a downloaded flexible update is never installed.
     */
    private void startUpdate(AppUpdateInfo info, int type) {
        try {
            appUpdateManager.startUpdateFlowForResult(info, type, activity, requestCode);
        } catch (Exception e) {
            reportError(UPDATE_ERROR_START_FLOW, e);
        }
    }

    private void reportError(int code, Throwable error) {
        if (handler != null) {
            handler.onInAppUpdateError(code, error);
        }
    }
}
