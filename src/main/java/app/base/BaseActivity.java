package app.base;

import androidx.lifecycle.v0_2;

import builders.ViewModelScopeBuilder;

import components.ComponentHolder;

import java.util.Objects;
import java.util.Set;

import support.FragmentViewModelDelegates;

import viewmodels.InjectingViewModelFactory;
import viewmodels.ViewModelFactoryHelper;

public abstract class BaseActivity extends androidx.appcompat.app.c_2 implements ComponentHolder {
    /**
     * Volatile so the unsynchronized null check in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Registers the injector at construction so injection runs when the context first becomes
        // available.
        z(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and at most one
        // manager is ever created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final v0_2.b_2 f() {
        // The default factory is wrapped, so keys the injecting factory does not handle still get
        // it.
        v0_2.b_2 defaultFactory = super.f();

        ViewModelFactoryHelper.ActivityEntryPoint helper = (ViewModelFactoryHelper.ActivityEntryPoint)
                FragmentViewModelDelegates.getEntryPoint(ViewModelFactoryHelper.ActivityEntryPoint.class, this);
        ViewModelFactoryHelper.FactorySource builder = helper.getFactorySource();

        if (getIntent() != null) {
            getIntent().getExtras();
        }
        // Throws at once if the superclass supplies no default factory, before any injecting
        // factory is built.
        Objects.requireNonNull(defaultFactory);

        ViewModelScopeBuilder componentBuilder = builder.componentBuilder;
        Set<String> keys = builder.keys;
        return new InjectingViewModelFactory(keys, defaultFactory, componentBuilder);
    }
}
