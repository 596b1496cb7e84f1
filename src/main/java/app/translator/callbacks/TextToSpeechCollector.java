package app.translator.callbacks;

import app.tts.StartTextToSpeech;
import app.ui.util.ResultMapperKt;
import app.usecase.result.ResultUseCase;

import com.pritatia.appm.ui.translator.TranslatorViewModel;

import java.util.List;
import java.util.Locale;

/**
 * Speaks text in the locale built from languageCode and posts the result to selectionCount.
 */
@bg.e_2(c = "com.pritatia.appm.ui.translator.TranslatorViewModel$textToSpeech$1", f = "TranslatorViewModel.kt", l = {}, m = "invokeSuspend")
public final class TextToSpeechCollector extends bg.g implements gg.p_2 {
    public final String languageCode;
    public final TranslatorViewModel viewModel;
    public final String text;

    @Override
    public final Object s(Object result) {
        yb.u0_2.O(result);
        String[] delimiter = {"_"};
        List<String> parts = og.o_2.T0(languageCode, delimiter);
        // The code is split on "_" into language and country: "en_US" becomes Locale("en","US"). A
        // code with no "_" uses the same part for both.
        Locale locale = new Locale((String) wf.l_2.W(parts), (String) wf.l_2.c0(parts));
        TranslatorViewModel viewModel = this.viewModel;
        ResultUseCase permissionChecker = viewModel.permissionChecker;
        StartTextToSpeech.Params params = new StartTextToSpeech.Params(text, locale);
        qg.a0_2 scope = s9.a_2.n(viewModel);
        wg.c_2 dispatcher = qg.m0_2.a;
        // The text-to-speech call goes through the viewModel's permissionChecker field.
        permissionChecker.invoke(params, scope, vg.n_2.a, new TextToSpeechResultAction(viewModel));
        return vf.j_2.a;
    }

    public static final class TextToSpeechResultAction extends hg.l_2 implements gg.l_2 {
        public final TranslatorViewModel viewModel;

        public TextToSpeechResultAction(TranslatorViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object h(Object p1) {
            // The raw result value, which may hold a failure, is turned into a Resource.
            Object u = ((vf.f_2) p1).u;
            viewModel.selectionCount.k(ResultMapperKt.toResource(u));
            return vf.j_2.a;
        }
    }

    public TextToSpeechCollector(String languageCode, TranslatorViewModel viewModel, String text, zf.d_2<? super TextToSpeechCollector> continuation) {
        super(2, (zf.d_2) continuation);
        this.languageCode = languageCode;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final zf.d_2<vf.j_2> q(Object value, zf.d_2<?> continuation) {
        return (zf.d_2<vf.j_2>) (zf.d_2) new TextToSpeechCollector(languageCode, viewModel, text, (zf.d_2) continuation);
    }

    @Override
    public final Object p(Object p1, Object p2) {
        return ((TextToSpeechCollector) (Object) q((qg.a0_2) p1, (zf.d_2) p2)).s(vf.j_2.a);
    }
}
