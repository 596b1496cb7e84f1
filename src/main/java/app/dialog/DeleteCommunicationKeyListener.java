package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.pritatia.appm.ui.communication.dialog.DeleteCommunicationDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Turns the Back key on the delete dialog into a navigation pop, instead of the dialog's own Back
 * handling.
 */
public final class DeleteCommunicationKeyListener implements DialogInterface.OnKeyListener {

   /**
    * Свойство, хранящее ссылку на фрагмент
    */
   @NonNull
   public final DeleteCommunicationDialogFragment fragment;

   /**
    * Конструктор
    *
    * @param fragment Фрагмент
    */
   public DeleteCommunicationKeyListener(
         @NonNull final DeleteCommunicationDialogFragment fragment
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
         // Only ACTION_DOWN is consumed. The up event returns false, so a single press triggers a
         // single pop.
         return true;
      }
      // Other keys, and the Back up event, go on to the dialog's default handling.
      return false;

   }

}
