/*
 * Runs after a conversation is saved. It shows a toast, then reads the name of the item in
 * currentItemState and either shows that name in nameText or hides the chat title.
 */
package communication;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.Communication;
import app.ui.common.Resource;
import app.ui.util.FragmentKt;
import app.binding.CommunicationBinding;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ConversationSavedAction extends Lambda implements Function0 {
   public final CommunicationFragment fragment;

   @Override
   public final Object invoke() {
      CommunicationFragment fragment = this.fragment;
      FragmentKt.showToastResource(fragment, R.string.conversation_saved);
      Resource<Communication> resource = fragment.getViewModel().currentItemState.getValue();
      Communication communication;
      String name;
      // A missing resource and a resource without data both lead to a null name.
      if (resource != null && (communication = resource.getData()) != null) {
         name = communication.getName();
      } else {
         name = null;
      }

      // A blank name, such as three spaces, counts as no name and hides the title instead of
      // showing empty text.
      if (name == null || StringsKt.isBlank(name)) {
         CommunicationFragment.hideChatTitle(fragment);
      } else {
         AppCompatTextView nameText = ((CommunicationBinding) fragment.getBinding()).nameText;
         nameText.setText(name);
         // 0 is View.VISIBLE.
         nameText.setVisibility(0);
      }
      return Unit.INSTANCE;
   }

   public ConversationSavedAction(CommunicationFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
