package app.translate.network;

import com.pritatia.core.network.translate.impl.lingvanex.model.TranslateRequest;
import com.pritatia.core.network.translate.impl.lingvanex.model.TranslateResponse;

import app.coroutines.y_2;

import rh.a_2;
import rh.o_2;

import zf.d_2;

/**
 * Posts the request object as the body; the continuation receives the wrapped response.
 */
public interface TranslateApi {

    @o_2("translate")
    Object translate(
            @a_2 TranslateRequest mRequest,
            d_2<? super y_2<TranslateResponse>> mContinuation
    );

}
