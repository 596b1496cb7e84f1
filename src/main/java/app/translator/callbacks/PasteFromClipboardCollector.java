/*
 * Coroutine body run after a paste. It saves view-model state tagged "paste", then shows the
 * paste-success toast. It does not read the clipboard itself. create and invoke follow the
 * SuspendLambda pattern: each invoke makes a fresh instance around the same fragment and runs
 * invokeSuspend once.
 */
package app.translator.callbacks;

import app.ui.util.FragmentKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.pritatia.appm.ui.translator.TranslatorFragment$pasteFromClipboard$1", f = "TranslatorFragment.kt", l = {}, m = "invokeSuspend")
public final class PasteFromClipboardCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TranslatorFragment fragment;

    public PasteFromClipboardCollector(TranslatorFragment fragment, kotlin.coroutines.Continuation<? super PasteFromClipboardCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The incoming value is ignored; only the fragment is carried into the new instance.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PasteFromClipboardCollector(fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PasteFromClipboardCollector) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, so neither the save nor the
        // toast happens then.
        kotlin.ResultKt.throwOnFailure(obj);
        TranslatorFragment fragment = this.fragment;
        // State is saved before the toast, with null as the first argument and "paste" as the tag.
        fragment.getViewModel().saveState(null, "paste");
        FragmentKt.showToastResource(fragment, R.string.paste_successfully);
        return kotlin.Unit.INSTANCE;
    }
}
