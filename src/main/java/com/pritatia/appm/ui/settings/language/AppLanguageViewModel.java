package com.pritatia.appm.ui.settings.language;

import androidx.lifecycle.MutableLiveData;

import app.data.model.Language;
import app.ui.common.BaseViewModel;
import app.ui.common.Resource;

import analytics.AnalyticsTracker;

import language.LanguageRepository;

import java.util.List;

/*
AppLanguageViewModel Class

This class represents the ViewModel in the language settings module of the application. 
 It holds the data related to the language settings screen.

Properties:
- `logger`: The analytics tracker used to record screen views.
- `repository`: The source from which the list of languages is loaded.
- `languages`: A MutableLiveData holding the resource data for the list of languages.

Usage:
This class is designed to be used in conjunction with the `AppLanguageFragment`.
*/
public final class AppLanguageViewModel extends BaseViewModel {
   public final AnalyticsTracker logger;
   public final LanguageRepository repository;
   /**
    * Starts without a value; the fragment sets it to loading before each load, and the load
    * callback sets the result.
    */
   public final MutableLiveData<Resource<List<Language>>> languages;

   /**
    * The repository is only held here; loading is started from the fragment.
    */
   public AppLanguageViewModel(AnalyticsTracker logger, LanguageRepository repository) {
      this.logger = logger;
      this.repository = repository;
      this.languages = new MutableLiveData<>();
   }
}
