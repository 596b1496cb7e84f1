/*
 * Completion callback given a use case's boxed result; it unboxes the result and posts the
 * Resource mapping of it to the view model's speak event.
 */
package app.ui.history;

import app.usecase.result.ResultValues;

import com.pritatia.appm.ui.history.HistoryViewModel;

import app.ui.util.ResultMapperKt;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a text-to-speech outcome onto the speak event.
 */
public final class PostClearResult extends Lambda implements Function1 {
    public final HistoryViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // Unwrapped before mapping, so toResource receives the underlying result rather than its
        // box.
        obj = ResultValues.unbox(obj);
        this.viewModel.speakEvent.setValue(ResultMapperKt.toResource(obj));
        return Unit.INSTANCE;
    }

    public PostClearResult(HistoryViewModel historyViewModel) {
        super(1);
        viewModel = historyViewModel;
    }
}
