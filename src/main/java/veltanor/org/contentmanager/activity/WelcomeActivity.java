package veltanor.org.contentmanager.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.OpenMainActivityTask;

import veltanor.org.contentmanager.R;

public class WelcomeActivity extends AppCompatActivity {
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        TextView textViewBuild = findViewById(R.id.iTextVer);
        textViewBuild.setText(String.format("Version : %s", "8.3.4"));
        // Hands off to OpenMainActivityTask after 2500 ms (2.5 s), unless onDestroy drops it
        // first. The version label above is a literal string.
        handler.postDelayed(new OpenMainActivityTask(this), 2500);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
