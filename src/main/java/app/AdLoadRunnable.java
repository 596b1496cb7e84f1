/*
 * Runnable that passes the host's application context (or the context itself when there is none),
 * version.u, the force flag and the options to nb.i, then calls m on the result. A
 * NullPointerException raised along the way is reported together with the milliseconds spent.
 */
package app;

import android.content.Context;

import com.google.android.gms.internal.ads.nb;

public final class AdLoadRunnable implements Runnable {
    
    public final LoaderHost host;
    public final boolean         forceFlag;

    public AdLoadRunnable(LoaderHost host, boolean forceFlag) {
        this.host = host;
        this.forceFlag = forceFlag;
    }

    @Override
    public final void run() {
        boolean forceFlag=this.forceFlag;
        LoaderHost chipContext=this.host;
        // Taken before the try, so the elapsed time on failure covers the whole attempt.
        long startTime = System.currentTimeMillis();
        try
        {
            String locationOrCacheDir = chipContext.version.u;
            Context context = chipContext.context;

            // prefer the application context when there is one
            Context appContext = context.getApplicationContext();
            context =(appContext != null ? appContext :context);
            nb.i((Context)context, locationOrCacheDir, forceFlag, chipContext.options).m();
        }
        catch (final NullPointerException ex) {
            // report the failure together with the time spent
            long ms=System.currentTimeMillis()-startTime;
            // Code 2027, the elapsed time (for example 15 when the exception comes 15 ms in) and
            // the exception go to errorReporter.c. Other exception types are not caught here.
            chipContext.errorReporter.c(2027, ms, ex);
        }
    }
}
