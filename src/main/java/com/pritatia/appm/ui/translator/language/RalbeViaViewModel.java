/*
 * Holds the three language lists for the language picker and turns a pick into a language change.
 * Each list has a MutableLiveData source that loadAllLanguages fills, first with loading and then
 * with the use case's mapped result. A CombinedLiveData pairs each source with the current
 * language of the opposite side, and a TripleCombinedLiveData merges all three through
 * CombineLanguages into combinedLanguages. selectLanguage launches ChangeLanguageCoroutine on this
 * view model, which reads the update, swap and camera-check use cases through the four getters.
 */
package com.pritatia.appm.ui.translator.language;

import analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.common.BaseViewModel;
import app.ui.common.CombinedLiveData;
import app.ui.common.Resource;
import app.ui.common.SingleEventLiveData;
import app.ui.common.TripleCombinedLiveData;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import language.GetAllLanguagesUseCase;
import language.GetMainLanguagesUseCase;
import language.GetRecentLanguagesUseCase;

import collect.proto.FragmentNavigation;

import app.ui.util.ResultMapperKt;

import app.data.model.Language;

import app.localization.LocalizedStringProvider;

import ralbevia.ChangeLanguageCoroutine;
import ralbevia.SourceLanguageFlow;
import ralbevia.TargetLanguageFlow;

import app.settings.usecase.NeedToSwapLanguagesCamera;
import app.settings.usecase.FavoriteLanguageFlowUseCase;
import app.settings.usecase.SwapLanguages;
import app.settings.usecase.TargetLanguageFlowUseCase;
import app.settings.usecase.UpdateLanguageFrom;
import app.settings.usecase.UpdateLanguageTo;

import app.usecase.result.ResultNoneParamsUseCase;
import app.usecase.result.ResultUseCase;

public final class RalbeViaViewModel extends BaseViewModel {
    /**
     * Recent, main and all each pass through a CombinedLiveData with the opposite side's language
     * and a pass-through remover before they are merged.
     */
    public final CombinedLiveData allLanguages;
    public final MutableLiveData<Resource<List<Language>>> allSource;
    /**
     * Merged sectioned list for the screen; in this class it is only derived from the three
     * CombinedLiveData and never set directly.
     */
    public final TripleCombinedLiveData<Resource<List<Language>>, Resource<List<Language>>, Resource<List<Language>>, Resource<List<Language>>> combinedLanguages;
    public final SingleEventLiveData<Resource<Unit>> completionEvent;
    /**
     * True only when saved state holds from_camera as true; a missing key means false.
     */
    public final boolean fromCamera;
    public final CombinedLiveData mainLanguages;
    public final MutableLiveData<Resource<List<Language>>> mainSource;
    /**
     * analyticsTracker and analytics both hold the same tracker instance.
     */
    public final AnalyticsTracker analyticsTracker;
    /** The tracker under the name RalbeViaFragment reads. */
    public final AnalyticsTracker analytics;
    public final GetAllLanguagesUseCase getAllLanguagesUseCase;
    public final GetMainLanguagesUseCase getMainLanguagesUseCase;
    public final GetRecentLanguagesUseCase getRecentLanguagesUseCase;
    public final FavoriteLanguageFlowUseCase sourceLanguageFlowUseCase;
    public final TargetLanguageFlowUseCase targetLanguageFlowUseCase;
    public final UpdateLanguageFrom updateLanguageFrom;
    public final UpdateLanguageTo updateLanguageTo;
    public final SwapLanguages swapLanguages;
    public final NeedToSwapLanguagesCamera needToSwapLanguagesCamera;
    public final LocalizedStringProvider resourceProvider;
    public final CombinedLiveData recentLanguages;
    public final MutableLiveData<Resource<List<Language>>> recentSource;
    /**
     * Side being chosen, read from the saved-state key type; "from" pairs the lists with the
     * target language, and "to" sets the list request flags to false.
     */
    public final String type;

    public RalbeViaViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, GetAllLanguagesUseCase getAllLanguagesUseCase, GetMainLanguagesUseCase getMainLanguagesUseCase,
                                       GetRecentLanguagesUseCase getRecentLanguagesUseCase, FavoriteLanguageFlowUseCase sourceLanguageFlowUseCase, TargetLanguageFlowUseCase targetLanguageFlowUseCase, UpdateLanguageFrom updateLanguageFrom,
                                       UpdateLanguageTo updateLanguageTo, SwapLanguages swapLanguages, NeedToSwapLanguagesCamera needToSwapLanguagesCamera, LocalizedStringProvider resourceProvider) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.analyticsTracker = analyticsTracker;
        this.analytics = analyticsTracker;
        this.getAllLanguagesUseCase = getAllLanguagesUseCase;
        this.getMainLanguagesUseCase = getMainLanguagesUseCase;
        this.getRecentLanguagesUseCase = getRecentLanguagesUseCase;
        this.sourceLanguageFlowUseCase = sourceLanguageFlowUseCase;
        this.targetLanguageFlowUseCase = targetLanguageFlowUseCase;
        this.updateLanguageFrom = updateLanguageFrom;
        this.updateLanguageTo = updateLanguageTo;
        this.swapLanguages = swapLanguages;
        this.needToSwapLanguagesCamera = needToSwapLanguagesCamera;
        this.resourceProvider = resourceProvider;
        // type is required: without it, the constructor throws IllegalArgumentException before any
        // LiveData is built.
        String str = (String) savedStateHandle.get("type");
        if (str != null) {
            this.type = str;
            Boolean bool = (Boolean) savedStateHandle.get("from_camera");
            this.fromCamera = bool != null ? bool.booleanValue() : false;
            // Sources hold no value until loadAllLanguages runs.
            MutableLiveData<Resource<List<Language>>> recentData = new MutableLiveData<>();
            this.recentSource = recentData;
            // For type "from", each list is paired with the target-language LiveData, otherwise
            // with the source one; each ternary calls the getter anew, so the three
            // CombinedLiveData get separate LiveData instances.
            this.recentLanguages = new CombinedLiveData<>(recentData, Intrinsics.areEqual(this.type, "from") ? targetLanguage() : sourceLanguage(), new RemoveRecentLanguageRef(this));
            MutableLiveData<Resource<List<Language>>> mainData = new MutableLiveData<>();
            this.mainSource = mainData;
            this.mainLanguages = new CombinedLiveData<>(mainData, Intrinsics.areEqual(this.type, "from") ? targetLanguage() : sourceLanguage(), new RemoveMainLanguageRef(this));
            MutableLiveData<Resource<List<Language>>> allData = new MutableLiveData<>();
            this.allSource = allData;
            this.allLanguages = new CombinedLiveData<>(allData, Intrinsics.areEqual(this.type, "from") ? targetLanguage() : sourceLanguage(), new RemoveAllLanguageRef(this));
            // Must run after the three CombinedLiveData exist, since it takes them as inputs along
            // with CombineLanguages bound to this view model.
            this.combinedLanguages = new TripleCombinedLiveData<>(this.recentLanguages, this.mainLanguages, this.allLanguages, new CombineLanguages(this));
            this.completionEvent = new SingleEventLiveData<>();
            return;
        }
        throw new IllegalArgumentException("missing type");
    }

    public final androidx.lifecycle.LiveData sourceLanguage() {
        // Each call wraps the use case's flow in SourceLanguageFlow and converts it to a new
        // LiveData.
        Flow<Language> invoke = this.sourceLanguageFlowUseCase.flow();
        return androidx.lifecycle.FlowLiveDataConversions.asLiveData(new SourceLanguageFlow(invoke));
    }

    public final androidx.lifecycle.LiveData targetLanguage() {
        // Counterpart for the target side, built the same way through TargetLanguageFlow.
        Flow<Language> invoke = this.targetLanguageFlowUseCase.flow();
        return androidx.lifecycle.FlowLiveDataConversions.asLiveData(new TargetLanguageFlow(invoke));
    }

    public final void selectLanguage(Language languageItem) {
        Intrinsics.checkNotNullParameter(languageItem, "languageItem");
        // Hands this view model and the chosen item to ChangeLanguageCoroutine, which
        // FragmentNavigation.launch then starts.
        FragmentNavigation.launch(this, new ChangeLanguageCoroutine(this, languageItem, null));
    }

    /**
     * Runs all, then recent, then main; the all and recent requests are built from type, while the
     * main request takes no type-based params.
     */
    public final void loadAllLanguages() {
        // Each list shows loading first; its use case then posts the mapped result.
        Resource.Companion companion = Resource.Companion;
        this.allSource.setValue(Resource.Companion.loading(companion));
        GetAllLanguagesUseCase getAllLanguagesUseCase = this.getAllLanguagesUseCase;
        String currentType = this.type;
        // fromList is true for every type except "to"; for example, type "from" gives true and
        // type "to" gives false.
        boolean fromList = true;
        if (Intrinsics.areEqual(currentType, "to")) {
            fromList = false;
        }
        GetAllLanguagesUseCase.GetAllLanguagesParams params = new GetAllLanguagesUseCase.GetAllLanguagesParams(fromList);
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);

        final class AllLanguagesResultHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                // The handler unboxes the use case's result and maps it with toResource before
                // storing it in allSource, which feeds allLanguages.
                Object value = app.usecase.result.ResultValues.unbox(result);
                RalbeViaViewModel.this.allSource.setValue(ResultMapperKt.toResource(value));
                return Unit.INSTANCE;
            }

            public AllLanguagesResultHandler() {
                super(1);
            }
        }

        // Started in the view model scope, so the request is tied to this view model's lifetime.
        ResultUseCase.invokeWithDefaults(getAllLanguagesUseCase, params, coroutineScope, new AllLanguagesResultHandler(), 4);
        this.recentSource.setValue(Resource.Companion.loading(companion));
        GetRecentLanguagesUseCase getRecentLanguagesUseCase = this.getRecentLanguagesUseCase;
        // The recent request derives its flag from type in the same way as the all request.
        String currentType2 = currentType;
        boolean fromList2 = true;
        if (Intrinsics.areEqual(currentType2, "to")) {
            fromList2 = false;
        }
        GetRecentLanguagesUseCase.GetRecentLanguagesParams params2 = new GetRecentLanguagesUseCase.GetRecentLanguagesParams(fromList2);
        CoroutineScope coroutineScope2 = ViewModelKt.getViewModelScope(this);

        final class RecentLanguagesResultHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                Object value = app.usecase.result.ResultValues.unbox(result);
                RalbeViaViewModel.this.recentSource.setValue(ResultMapperKt.toResource(value));
                return Unit.INSTANCE;
            }

            public RecentLanguagesResultHandler() {
                super(1);
            }
        }

        ResultUseCase.invokeWithDefaults(getRecentLanguagesUseCase, params2, coroutineScope2, new RecentLanguagesResultHandler(), 4);
        this.mainSource.setValue(Resource.Companion.loading(companion));
        GetMainLanguagesUseCase getMainLanguagesUseCase = this.getMainLanguagesUseCase;
        CoroutineScope coroutineScope3 = ViewModelKt.getViewModelScope(this);

        final class MainLanguagesResultHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                Object value = app.usecase.result.ResultValues.unbox(result);
                RalbeViaViewModel.this.mainSource.setValue(ResultMapperKt.toResource(value));
                return Unit.INSTANCE;
            }

            public MainLanguagesResultHandler() {
                super(1);
            }
        }

        // Main languages are requested through the no-params use case, so type plays no part here.
        ResultNoneParamsUseCase.invokeWithDefaults(getMainLanguagesUseCase, coroutineScope3, null, new MainLanguagesResultHandler(), 2);
    }

    /** The camera check ChangeLanguageCoroutine reads as languageStore. */
    public final NeedToSwapLanguagesCamera getLanguageStore() {
        return this.needToSwapLanguagesCamera;
    }

    /** The swap ChangeLanguageCoroutine reads as historyStore (run before and after a change from the camera). */
    public final SwapLanguages getHistoryStore() {
        return this.swapLanguages;
    }

    /** The "from" update ChangeLanguageCoroutine reads as settingsStore. */
    public final UpdateLanguageFrom getSettingsStore() {
        return this.updateLanguageFrom;
    }

    /** The "to" update ChangeLanguageCoroutine reads as preferences. */
    public final UpdateLanguageTo getPreferences() {
        return this.updateLanguageTo;
    }
}
