/*
 * A Handler subclass whose constructors pass the given looper, and optionally a callback, to
 * Handler. Its messages therefore run on that looper's thread.
 */
package app.compat2;

import android.os.Handler;
import android.os.Looper;

import android.os.Handler.Callback;

public class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper) {
        super(looper);
        Looper mainLooper = Looper.getMainLooper();
    }

    public MainThreadHandler(Looper looper, Callback callback) {
        super(looper, callback);
        Looper mainLooper = Looper.getMainLooper();
    }


}
