package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.pritatia.appm.ui.communication.dialog.NewCommunicationDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Turns Back on the new-communication dialog into a navigation pop, replacing the dialog's own
 * Back handling.
 */
public final class NewCommunicationKeyListener implements DialogInterface.OnKeyListener {

    /**
     * Свойство, хранящее ссылку на фрагмент
     */
    @NonNull
    public final NewCommunicationDialogFragment fragment;

    /**
     * Конструктор
     *
     * @param fragment Фрагмент
     */
    public NewCommunicationKeyListener(
            @NonNull final NewCommunicationDialogFragment fragment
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
            // Only ACTION_DOWN is consumed, so the up event of the same press does not pop a
            // second time.
            return true;
        }
        // Other keys, and Back's up event, are left to the dialog's default handling.
        return false;

    }

}
