/*
 * Callback contract that receives a status bundle with text, or a message under a key.
 */
package app.callback;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(Bundle status, String text);

    void onMessage(String key, String message);
}
