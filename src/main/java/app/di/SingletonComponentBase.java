/*
 * Lets one object serve as every listed injector, entry point and listener at once, so code
 * holding this component can cast it to whichever of those interfaces it needs. Hilt's fragment
 * view model factory entry point is among them. The class body is empty, so the interface methods
 * are left to a concrete subclass.
 */
package app.di;

public abstract class SingletonComponentBase implements app.camera.coroutine.FragmentInjector, callbacks.ResetListener, communication.Injectable, app.dialog.CommunicationActionsInjector, app.dialog.DeleteCommunicationInjector, app.dialog.NewCommunicationInjector, saved.CommunicationFragmentInjector, app.suggest.NoInternetDialogEntryPoint, app.suggest.PermissionDialogEntryPoint, app.suggest.RateAppDialogEntryPoint, app.suggest.SuggestionListener, app.dictionary.tasks.Reloadable, privacy.PrivacyPolicyInjector, consent.ConsentInjector, word.WordInjector, app.favourites.FavouritesEntryPoint, app.ui.history.HistoryFragmentInjector, app.dialog.injection.DeleteAllHistoryInjector, app.dialog.injection.DeleteDialogInjector, app.ui.main.ComponentInjector, languages.dialog.CameraLanguageDialogInjector, languages.dialog.LanguagesDialogInjector, languages.dialog.SelectInputLanguageDialogInjector, languages.dialog.SelectionListener, priletra.FragmentInjector, ui.saved.internal.SavedFragmentEntryPoint, app.settings.fragment.SettingsInjector, locale.LanguageEntryPoint, splash.FragmentInjector, app.translator.callbacks.TranslatorFragmentInjector, ralbevia.FragmentInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
