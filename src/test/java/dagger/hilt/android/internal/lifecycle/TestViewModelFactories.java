package dagger.hilt.android.internal.lifecycle;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Test access to Hilt's package-private InternalFactoryFactory constructor (for app.testing.HiltTestActivity). */
public final class TestViewModelFactories {
    private TestViewModelFactories() {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory create(Set<String> keys, ViewModelComponentBuilder builder) {
        return new DefaultViewModelFactories.InternalFactoryFactory(keys, builder);
    }
}
