package veltanor.org.contentmanager.helper;

import android.app.Application;
import android.content.Context;

import c.b.b.j_2;
import c.b.b.o;
import c.b.b.p;
import c.b.b.x.b_2;
import c.b.b.x.d_2;
import c.b.b.x.f_2;
import c.b.b.x.l;

import java.util.Objects;

public class DBUtils extends Application {

    public static final String TAG = DBUtils.class.getSimpleName();

    public p requestQueue;

    public static DBUtils instance;

    /**
     * Builds the shared queue on the first call only; later calls reuse it while requestQueue is
     * non-null.
     */
    public <T> void addToRequestQueue(o<T> req) {
        if (requestQueue == null) {
            Context context = getApplicationContext();
            b_2 cache = new b_2(new f_2());
            Context appContext = context.getApplicationContext();
            l network = new l(appContext);
            p queue = new p(
                    new d_2(network),
                    cache);

            // Stop any dispatchers that are already running before starting new ones
            c.b.b.d_2 temp = queue.i;
            if (temp != null) {
                temp.p = true;
                temp.interrupt();
            }

            for (j_2 networkDispatcher : queue.h) {
                if (networkDispatcher != null) {
                    networkDispatcher.o = true;
                    networkDispatcher.interrupt();
                }
            }

            queue.i = new c.b.b.d_2(queue.c, queue.d,  queue.e, queue.g);
            queue.i.start();

            // Each slot of queue.h gets a new object, so the array's length sets how many are
            // started.
            for (int i = 0; i < queue.h.length; i++) {
                j_2 networkDispatcher =
                        new j_2(queue.d, queue.f, queue.e, queue.g);
                queue.h[i] = networkDispatcher;
                networkDispatcher.start();
            }

            // Stored only after every dispatcher above has started.
            requestQueue = queue;

        }

        p activeQueue = requestQueue;
        Objects.requireNonNull(activeQueue);
        req.r = activeQueue;
        // Other code touching activeQueue.b must hold this same lock.
        synchronized (activeQueue.b) {
            activeQueue.b.add(req);
        }
        // Each request takes the next value of the shared counter, one above the previous
        // request's.
        req.q = activeQueue.a.incrementAndGet();
        req.b("add-to-queue");
        activeQueue.a(req, 0);
        if (!req.s) {
            activeQueue.d.add(req);
        } else {
            activeQueue.c.add(req);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until Android calls onCreate.
        instance = this;
    }
}
