/*
 * Retrofit POST sending a TranslateRequest body to the relative path translate; the Continuation
 * parameter makes it a Kotlin suspend call returning the Response.
 */
package app.translate.network;

import com.pritatia.core.network.translate.impl.lingvanex.model.TranslateRequest;
import com.pritatia.core.network.translate.impl.lingvanex.model.TranslateResponse;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface TranslateApi {

    @POST("translate")
    Object translate(
            @Body TranslateRequest mRequest,
            Continuation<? super Response<TranslateResponse>> mContinuation
    );

}
