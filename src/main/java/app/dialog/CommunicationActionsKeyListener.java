package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.pritatia.appm.ui.communication.dialog.CommunicationActionsDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Turns the Back key on this dialog into a navigation pop, instead of letting the dialog handle
 * Back itself.
 */
public final class CommunicationActionsKeyListener implements DialogInterface.OnKeyListener {

   /**
    * Свойство, хранящее ссылку на фрагмент
    */
   @NonNull
   public final CommunicationActionsDialogFragment fragment;

   /**
    * Конструктор
    *
    * @param fragment Фрагмент
    */
   public CommunicationActionsKeyListener(
         @NonNull final CommunicationActionsDialogFragment fragment
   ) {
      this.fragment = fragment;
   }

   /**
    * Метод, вызываемый системой при нажатии на клавишу
    *
    * @param dialogInterface Интерфейс диалогового окна
    * @param keyCode         Код текущей кнопки
    * @param keyEvent        Событие, происходящее с кнопкой
    * @return {@code true} Был произведен обработка нажатия клавиши
    * <br/>
    * {@code false} Обработка не потребовалась
    */
   @Override
   public final boolean onKey(
         final DialogInterface dialogInterface,
         final int keyCode,
         final KeyEvent keyEvent
   ) {

      // Если нажата клавиша "Назад"
      if (keyCode == KeyEvent.KEYCODE_BACK &&
            keyEvent.getAction() == KeyEvent.ACTION_DOWN
      ) {

         // Вернуться на предыдущий экран
         NavHostFragment.findNavController(fragment).popBackStack();
         // Only ACTION_DOWN is consumed. The matching ACTION_UP falls through and returns false,
         // so one press pops exactly once.
         return true;
      }
      // Every other key, and Back's up event, is left to the dialog's default handling.
      return false;

   }

}
