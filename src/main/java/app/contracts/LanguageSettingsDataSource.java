package app.contracts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.model.DictionaryLanguage;
import app.repository.SwapLanguagesContinuation;
import app.settings.datastore.BooleanSettingFlow;
import app.settings.datastore.LocalePairFlow;
import app.settings.datastore.LowerCaseFlow;
import app.settings.datastore.TargetLowerCaseFlow;

/**
 * Settings are read as flows. Each Object-returning method takes its continuation or callback as
 * the last parameter.
 */
public interface LanguageSettingsDataSource {
    TargetLowerCaseFlow getAccountInfo();
    Object applyUpdate(SwapLanguagesContinuation continuation);
    Object setEnabled(boolean enabled, SetEnabledContinuation callback);
    Object requestToken(String token, ContinuationImpl continuation);
    LowerCaseFlow getNetworkState();
    Object refreshToken(String token, ContinuationImpl continuation);
    BooleanSettingFlow getSettings();
    Object submitRequest(DictionaryLanguage language, SubmitRequestContinuation continuation);
    LocalePairFlow getSessionStore();
}
