package com.pritatia.appm.ui.settings;

import app.settings.usecase.PreferenceFlowUseCase;
import app.settings.usecase.SetShowSuggestionDialog;
import app.ui.common.BaseViewModel;

import analytics.AnalyticsTracker;

/*
SettingsViewModel Class

This class defines a ViewModel for the data related to app settings.

Constructor:
- `logger`: An instance of AnalyticsTracker for recording analytics events.
- `dataStore` and `preferences`: The use cases for the settings preferences.

Usage:
This class holds what the settings screen needs. It is designed to be used in conjunction with SettingsFragment.
*/
public final class SettingsViewModel extends BaseViewModel {
   /**
    * Used by the fragment to log the screen view in onResume.
    */
   public final AnalyticsTracker logger;
   public final PreferenceFlowUseCase dataStore;
   public final SetShowSuggestionDialog preferences;

   /**
    * All three dependencies are passed in from outside; the class builds none of them.
    */
   public SettingsViewModel(AnalyticsTracker logger, PreferenceFlowUseCase dataStore, SetShowSuggestionDialog preferences) {
      this.logger = logger;
      this.dataStore = dataStore;
      this.preferences = preferences;
   }
}
