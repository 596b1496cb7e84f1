/*
 * This is the concrete end of a three-level chain. It adds nothing and passes its sixteen views to
 * CommunicationFragmentBinding, which passes them on to app.binding.CommunicationBinding, so one
 * instance satisfies casts to any of the three types.
 */
package binding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;

/** The name CommunicationFragment gives its binding; its helpers cast it to app.binding.CommunicationBinding or CommunicationFragmentBinding. */
public final class CommunicationBinding extends CommunicationFragmentBinding {
    public CommunicationBinding(LinearLayoutCompat root, MaterialButton buttonDelete, MaterialButton buttonMicLeft,
            MaterialButton buttonMicRight, MaterialButton buttonSave, MaterialButton buttonSavedChat, MaterialButton buttonSend,
            MaterialButton buttonSwapLanguages, AppCompatEditText editTextMessage, MotionLayout footer,
            RecyclerView recyclerViewCommunication, RipplePulseConstraintLayout rippleLeft, RipplePulseConstraintLayout rippleRight,
            AppCompatTextView textViewChatTitle, AppCompatTextView textViewLeft, AppCompatTextView textViewRight) {
        // The argument order must match the parent constructor exactly. Seven MaterialButtons sit
        // side by side, so swapping two of them would still compile.
        super(root, buttonDelete, buttonMicLeft, buttonMicRight, buttonSave, buttonSavedChat, buttonSend, buttonSwapLanguages,
                editTextMessage, footer, recyclerViewCommunication, rippleLeft, rippleRight, textViewChatTitle, textViewLeft,
                textViewRight);
    }
}
