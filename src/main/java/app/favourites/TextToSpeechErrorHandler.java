/*
 * A bound reference to FavouritesFragment.handleTextToSpeechError. It takes a Resource, requires
 * it to be non-null, and shows the Resource's message as a toast through the fragment helper.
 */
package app.favourites;

import app.ui.common.Resource;

import app.ui.util.FragmentKt;

import com.pritatia.appm.ui.favourites.FavouritesFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TextToSpeechErrorHandler extends FunctionReferenceImpl implements Function1 {
    public TextToSpeechErrorHandler(Object obj) {
        super(1, obj, FavouritesFragment.class, "handleTextToSpeechError", "handleTextToSpeechError(Lcom/pritatia/appm/ui/core/Resource;)V", 0);
    }

    @Override
    public final Object invoke(Object object0) {
        Resource p1 = (Resource)object0;
        Intrinsics.checkNotNullParameter(p1, "p0");
        FavouritesFragment $this$handleTextToSpeechError$iv = (FavouritesFragment)this.receiver;
        $this$handleTextToSpeechError$iv.getClass();
        String s = p1.message;
        // A Resource with a null message shows nothing, so such an error passes without any toast.
        if(s != null) {
            FragmentKt.showToastMessage($this$handleTextToSpeechError$iv, s);
        }
        return Unit.INSTANCE;
    }
}
