package app.testing;

import android.app.Application;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Test application for HiltTestActivity: the Hilt fragment bases ask the application component
 * only for the getContext-fix flag (not bound, so the fix stays on, as in the app).
 */
public class HiltTestApplication extends Application implements GeneratedComponentManager<Object> {
    private final Object component = new Component();

    @Override
    public Object generatedComponent() {
        return component;
    }

    static final class Component implements GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }
    }
}
