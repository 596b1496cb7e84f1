/*
 * Callback for the open conversation. A null conversation empties the message list and hides the
 * title. An auto-saved conversation hides the title, and any other conversation shows its name.
 * Only a non-null conversation then triggers loadHistory; the null case does not reload.
 */
package communication;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.CommunicationBinding;
import app.data.model.Communication;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryResultHandler extends Lambda implements Function1 {
   public final CommunicationFragment fragment;

   @Override
   public final Object invoke(Object o) {
      Communication communication = (Communication) o;
      CommunicationFragment fragment = this.fragment;
      if (communication == null) {
         fragment.getAdapter().submitList(Collections.emptyList());
         CommunicationFragment.hideChatTitle(fragment);
      } else {
         if (communication.isAutoSaved()) {
            CommunicationFragment.hideChatTitle(fragment);
         } else {
            // The name is shown as it is, even when blank, unlike the check in
            // ConversationSavedAction.
            String name = communication.getName();
            AppCompatTextView nameText = ((CommunicationBinding) fragment.getBinding()).nameText;
            nameText.setText(name);
            nameText.setVisibility(0);
         }

         fragment.getViewModel().loadHistory();
      }
      return Unit.INSTANCE;
   }

   public HistoryResultHandler(CommunicationFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
