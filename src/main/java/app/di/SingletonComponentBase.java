package app.di;

/**
 * Collects every injector and entry point interface, so one app component can inject all the
 * screens, dialogs and fragments listed.
 */
public abstract class SingletonComponentBase implements camera.FragmentInjector, callbacks.ResetListener, communication.Injectable, dialogs.DialogInjector, dialogs.DialogEntryPoint, dialogs.DialogEntry, saved.CommunicationFragmentInjector, app.suggest.NoInternetDialogEntryPoint, app.suggest.PermissionDialogEntryPoint, app.suggest.RateAppDialogEntryPoint, app.suggest.SuggestionListener, lookup.DictionaryTaskEntryPoint, privacy.PrivacyPolicyInjector, consent.ConsentInjector, word.WordInjector, app.favourites.FavouritesEntryPoint, app.ui.history.HistoryFragmentInjector, app.dialog.injection.DeleteAllHistoryInjector, app.dialog.injection.DeleteDialogInjector, app.ui.main.ComponentInjector, languages.dialog.CameraLanguageDialogInjector, languages.dialog.LanguagesDialogInjector, languages.dialog.SelectInputLanguageDialogInjector, languages.dialog.SelectionListener, browse.FragmentInjector, ui.saved.internal.SavedFragmentEntryPoint, app.settings.fragment.SettingsInjector, locale.LanguageEntryPoint, splash.FragmentInjector, app.translator.callbacks.TranslatorAction, intro.FragmentInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
