package app.testing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.pritatia.appm.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.TestViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Test host for the app's Hilt screens while the DI root is out of the build (with HiltTestApplication): one hand-made
 * component plays the activity, fragment and view-model components, and hands out the view models
 * put in {@link #viewModels} (keyed by class name, as ViewModelComponentImpl keys them).
 */
public class HiltTestActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    public static final Map<String, Provider<ViewModel>> viewModels = new HashMap<>();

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
            app.settings.fragment.SettingsInjector {
        @Override public FragmentComponentBuilder fragmentComponentBuilder() { return this; }
        @Override public FragmentComponentBuilder fragment(Fragment fragment) { return this; }
        @Override public dagger.hilt.android.components.FragmentComponent build() { return this; }
        @Override public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return TestViewModelFactories.create(viewModels.keySet(), new ViewModels());
        }
        @Override public void inject() { }
    }

    static final class ViewModels implements GeneratedComponent, ViewModelComponentBuilder,
            dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) { return this; }
        @Override public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) { return this; }
        @Override public dagger.hilt.android.components.ViewModelComponent build() { return this; }
        @Override public Map<String, Provider<ViewModel>> getHiltViewModelMap() { return viewModels; }
        @Override public Map<String, Object> getHiltViewModelAssistedMap() { return Collections.emptyMap(); }
    }
}
