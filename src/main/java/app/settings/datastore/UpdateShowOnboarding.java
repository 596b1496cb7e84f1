/*
 * Edit step that stores the onboarding flag under LanguageSettingsDataStore.showOnboardingKey.
 * LanguageSettingsRepository.updateShowOnboarding passes an instance built with a null
 * continuation to PreferencesKt.edit. Edit calls invoke with the MutablePreferences, create binds
 * them to a fresh instance, and invokeSuspend writes the flag and returns Unit without suspending.
 */
package app.settings.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.pritatia.core.datastore.impl.LanguageSettingsDataStore$updateShowOnboarding$2", f = "LanguageSettingsDataStore.kt", l = {}, m = "invokeSuspend")
public final class UpdateShowOnboarding extends SuspendLambda
        implements Function2<Object, Object, Object> {

    // Filled by create; via invoke it is the MutablePreferences being edited.
    public Object preferences;

    public final boolean showOnboarding;

    public UpdateShowOnboarding(boolean z2, Continuation<? super UpdateShowOnboarding> continuation) {
        // Arity 2: the preferences and the continuation.
        super(2, (Continuation) continuation);
        this.showOnboarding = z2;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
            Continuation<?> continuation) {
        // The flag is copied so the running instance writes the caller's value.
        UpdateShowOnboarding updateShowOnboarding = new UpdateShowOnboarding(this.showOnboarding, (Continuation) continuation);
        updateShowOnboarding.preferences = obj;
        return (Continuation<Unit>) (Continuation) updateShowOnboarding;
    }

    @Override
    public final Object invoke(Object obj,
            Object continuation) {
        return ((UpdateShowOnboarding) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit, so this throws only if a failure result is handed in directly.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(LanguageSettingsDataStore.showOnboardingKey, this.showOnboarding);
        return Unit.INSTANCE;
    }

}
