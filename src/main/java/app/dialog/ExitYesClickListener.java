/*
 * Runs one of several confirm actions, picked by kind, on the object held in target, casting
 * target to the type that branch expects. Kinds 0 and 3 pop the back stack of a dialog fragment's
 * nav controller and 2 pops a given NavController. Kind 1 invokes a view holder's
 * onShowOriginalClicked, 4 calls the main fragment's onMenuClick, 5 calls setupRecycler and 6
 * navigates to the app language destination. Every other value launches ClearTextCoroutine in a
 * translator fragment's lifecycle scope.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.dialog.DeleteCommunicationDialogFragment;
import com.pritatia.appm.ui.history.dialog.DeleteAllHistoryDialogFragment;
import com.pritatia.appm.ui.main.MainFragment;
import com.pritatia.appm.ui.main.dialog.SelectOutputLanguageDialogFragment;
import com.pritatia.appm.ui.settings.SettingsFragment;
import com.pritatia.appm.ui.translator.TranslatorFragment;

import app.ui.dictionary.ShowOriginalViewHolder;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import app.translator.callbacks.ClearTextCoroutine;

import app.ui.util.FragmentKt;
import app.ui.util.NavigationKt;

public final class ExitYesClickListener implements View.OnClickListener {

   /**
    * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
    */
   public final Object target;

   /**
    * Values outside 0 to 6, negatives included, take the default TranslatorFragment branch.
    */
   public final int kind;

   public ExitYesClickListener(final int kind, final Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Метод, вызываемый системой при нажатии на вид
    *
    * @param v Нажатый вид
    */
   @Override
   public final void onClick(final View v) {
      switch (kind) {
         case 0:
            final DeleteCommunicationDialogFragment fragment =
                  (DeleteCommunicationDialogFragment) target;

            // Вернуться на предыдущий экран
            NavHostFragment.findNavController(fragment).popBackStack();
            break;
         case 1:;
            ((ShowOriginalViewHolder) target).onShowOriginalClicked.invoke();
            // This branch ignores the clicked view and only runs the holder's stored callback.
            break;
         case 2:
            final NavController navController =
                  (NavController) target;

            // Вернуться на предыдущий экран
            navController.popBackStack();
            break;
         case 3:
            final DeleteAllHistoryDialogFragment f =
                  (DeleteAllHistoryDialogFragment) target;

            // Вернуться на предыдущий экран
            NavHostFragment.findNavController(f).popBackStack();
            break;
         case 4:
            final MainFragment mainFragment =
                  (MainFragment) target;
            // The clicked view is forwarded along with the fragment's own nav controller.
            mainFragment.onMenuClick(v, mainFragment.getNavController());
            break;
         case 5:
            ((SelectOutputLanguageDialogFragment) target).setupRecycler();
            break;
         case 6:
            final SettingsFragment settingsFragment =
                  (SettingsFragment) target;

            final Bundle bundle =
                  new Bundle();
            // The destination receives this flag through the bundle argument of the navigation
            // call below.
            bundle.putBoolean("search", true);

            NavigationKt.navigateToDestinationSafely(
                  NavHostFragment.findNavController(settingsFragment),
                  R.id.action_to_appLanguage,
                  bundle,
                  null,
                  12
            );
            break;
         default:
            final TranslatorFragment translatorFragment =
                  (TranslatorFragment) target;
            FragmentKt.launchLifecycleScope(
                  translatorFragment,
                  new ClearTextCoroutine(
                        translatorFragment,
                        null
                  )
            );
            break;

      }
   }
}
