/*
 * Function reference to MainFragment.handleReviewResult, which takes no argument. Invoking it only
 * fetches the receiver and returns Unit, so a finished review triggers no further action here.
 */
package app.ui.main;

import com.pritatia.appm.ui.main.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewResultHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public ReviewResultHandler(Object obj) {
        super(0, obj, MainFragment.class, "handleReviewResult", "handleReviewResult()V", 0);
    }

    @Override
    public final Object invoke() {
        MainFragment mainFragment = (MainFragment) this.receiver;
        int i = MainFragment.DEFAULT_TAB_INDEX;
        mainFragment.getClass();
        return Unit.INSTANCE;
    }
}
