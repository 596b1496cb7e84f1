package app.testing;

import android.app.Application;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Test application for the camera screens: its component answers the one application entry point
 * their Hilt bases read on attach (FragmentGetContextFix: the fix stays enabled).
 */
public class CameraTestApp extends Application implements GeneratedComponentManager<Object> {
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
