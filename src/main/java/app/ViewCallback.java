/*
 * Contract for receiving a view and then hiding or showing it.
 */
package app;

import android.view.View;

public interface ViewCallback {
    void attachView(View view);

    void hide();

    void show();

}
