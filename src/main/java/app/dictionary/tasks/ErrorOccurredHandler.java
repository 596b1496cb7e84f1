/*
 * Adapts the fragment's onErrorOccurred reference into a one-argument function. It clears the
 * shown words, then toasts the resource's message unless the error text mentions json.
 */
package app.dictionary.tasks;

import com.pritatia.appm.ui.dictionary.DictionaryFragment;

import app.ui.common.Resource;
import app.ui.util.FragmentKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ErrorOccurredHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ErrorOccurredHandler(Object obj) {
        super(1, obj, DictionaryFragment.class, "onErrorOccurred", "onErrorOccurred(Lcom/pritatia/appm/ui/core/Resource;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        boolean isJsonError;
        DictionaryFragment dictionaryFragment = (DictionaryFragment) this.receiver;
        // The word list is emptied before any toast, whatever the error.
        dictionaryFragment.showWords(EmptyList.INSTANCE);
        Throwable th = resource.throwable;
        if (th == null) {
            isJsonError = false;
        } else {
            String message = th.getMessage();
            // The match ignores case: a throwable message such as "Unexpected JSON token" matches,
            // while a null throwable or a null message does not.
            isJsonError = message == null ? false : kotlin.text.StringsKt.contains(message, "json", true);
        }
        // JSON parsing failures are not shown to the user.
        if (!isJsonError) {
            String str = resource.message;
            // A resource with no message shows no toast.
            if (str != null) {
                FragmentKt.showToastMessage(dictionaryFragment, str);
            }
        }
        return Unit.INSTANCE;
    }
}
