package app.testing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pritatia.appm.R;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.TestViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Test host for the camera screens (HiltTestActivity's arrangement, plus the injector interfaces
 * their Hilt bases cast the component to: app.camera.coroutine.FragmentInjector, callbacks.ResetListener).
 * View models come from {@link HiltTestActivity#viewModels}.
 */
public class CameraTestActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    private final Component component = new Component();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object generatedComponent() {
        return component;
    }

    static final class Component implements GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder,
            dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
            app.camera.coroutine.FragmentInjector, callbacks.ResetListener {
        @Override public FragmentComponentBuilder fragmentComponentBuilder() { return this; }
        @Override public FragmentComponentBuilder fragment(Fragment fragment) { return this; }
        @Override public dagger.hilt.android.components.FragmentComponent build() { return this; }
        @Override public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return TestViewModelFactories.create(HiltTestActivity.viewModels.keySet(), new HiltTestActivity.ViewModels());
        }
        @Override public void injectCameraFragment() { }
        @Override public void onReset() { }
    }
}
