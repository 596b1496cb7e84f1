/*
 * Retrofit GET to the relative path getLanguages with a platform query; the Continuation parameter
 * makes it a Kotlin suspend call.
 */
package app.translate.network;

import com.pritatia.core.network.translate.impl.lingvanex.model.LanguagesResponse;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface LanguagesApi {

    @GET("getLanguages")
    Object getLanguages(
            @Query("platform") String platform,
            Continuation<? super Response<LanguagesResponse>> continuation
    );

}
