/*
 * Bound reference to handleTranslatingResult, which acts on a finished translation. For a non-null
 * History it clears the input field and launches TextToSpeechCoroutine to speak history.result in
 * the language given by history.toCode. A null History does nothing.
 */
package communication;

import app.binding.CommunicationBinding;
import app.data.model.History;

import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.CommunicationViewModel;

import collect.proto.FragmentNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class TranslatingResultRef extends FunctionReference implements Function1 {
   public TranslatingResultRef(Object receiver) {
      super(1, receiver, CommunicationFragment.class, "handleTranslatingResult", "handleTranslatingResult(Lcom/pritatia/core/model/History;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      History history = (History) o;
      CommunicationFragment fragment = (CommunicationFragment) this.receiver;
      if (history != null) {
         ((CommunicationBinding) fragment.getBinding()).inputText.setText("");
         // The input field is cleared before the translation is spoken, so the text
         // comes from history, not from the field.
         CommunicationViewModel viewModel = fragment.getViewModel();
         String languageCode = history.toCode;
         String text = history.result;
         // The speech coroutine is launched through the view model, not the fragment, and receives
         // the language code first and the text last.
         FragmentNavigation.launch(viewModel, new TextToSpeechCoroutine(languageCode, viewModel, text, null));
      }
      return Unit.INSTANCE;
   }
}
