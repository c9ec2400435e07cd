package app.ui.listeners;

import android.content.Intent;

import veltanor.org.contentmanager.activity.MainActivity;
import veltanor.org.contentmanager.activity.WelcomeActivity;

public final class OpenMainActivityTask implements Runnable {
    public final WelcomeActivity activity;

    @Override
    public final void run(){
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK clears the existing task,
        // so back from MainActivity does not return to WelcomeActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public OpenMainActivityTask(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }
}
