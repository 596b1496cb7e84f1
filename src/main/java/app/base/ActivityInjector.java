/*
 * Injects the activity once, when its context becomes available, using the component returned by
 * generatedComponent.
 */
package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pritatia.appm.ui.AppActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final BaseActivity activity;

    public ActivityInjector(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag turns repeated context callbacks into no-ops. It is set before
        // injecting, so it stays set even if the cast below throws.
        if (!activity.injected) {
            activity.injected = true;
            AppActivityInjector injector = (AppActivityInjector) activity.generatedComponent();
            // Fails fast when this activity is not an AppActivity.
            AppActivity appActivity = (AppActivity) activity;
            injector.injectAppActivity();
        }
    }
}
