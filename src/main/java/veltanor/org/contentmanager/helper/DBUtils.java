/*
 * Keeps one Volley request queue for the whole process. The application object stores itself in a
 * static field when it is created. The first request that is added builds the queue from the
 * application context, and later requests reuse that queue.
 */
package veltanor.org.contentmanager.helper;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Objects;

public class DBUtils extends Application {

    public static final String TAG = DBUtils.class.getSimpleName();

    public RequestQueue requestQueue;

    public static DBUtils instance;

    public <T> void addToRequestQueue(Request<T> req) {
        if (requestQueue == null) {
            Context context = getApplicationContext();
            Context appContext = context.getApplicationContext();
            // Volley builds the cache and network and starts the dispatchers.
            RequestQueue queue = Volley.newRequestQueue(appContext);

            requestQueue = queue;

        }

        RequestQueue activeQueue = requestQueue;
        Objects.requireNonNull(activeQueue);
        activeQueue.add(req);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This field is set only here, so it stays null until the system has created the
        // application.
        instance = this;
    }
}
