/*
 * Callback that receives a Result and maps its unboxed value to a Resource of Communication. It
 * passes that Resource to the view model's translateText together with the text and the source and
 * target language strings captured at construction. It holds no other state and returns Unit.
 */
package communication;

import app.ui.common.Resource;
import app.data.model.Communication;
import kotlin.Result;
import app.ui.util.ResultMapperKt;

import com.pritatia.appm.ui.communication.CommunicationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranslateAndStoreAction extends Lambda implements Function1 {
    public final CommunicationViewModel viewModel;
    public final String text;
    public final String sourceLanguage;
    public final String targetLanguage;

    public final Object invoke(Object result) {
        // A non-Result argument fails this cast before anything reaches the view model.
        this.invoke((Result) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Result data) {
        // The result is unboxed and mapped first, so translateText receives a Resource rather than
        // the raw Result.
        Resource<Communication> resource = ResultMapperKt.toResource(app.usecase.result.ResultValues.unbox(data));
        String sourceLanguage = this.sourceLanguage;
        String targetLanguage = this.targetLanguage;

        this.viewModel.translateText(this.text, sourceLanguage, targetLanguage, resource);
    }

    /**
     * All four values are fixed here, and every call to invoke reuses them unchanged.
     */
    public TranslateAndStoreAction(CommunicationViewModel viewModel, String text, String sourceLanguage, String targetLanguage) {
        super(1);
        this.viewModel = viewModel;
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }
}
