package app.translate.network;

import com.pritatia.core.network.translate.impl.lingvanex.model.LanguagesResponse;

import app.coroutines.y_2;

import rh.f_2;
import rh.t_2;

import zf.d_2;

/**
 * Retrofit-style service; getLanguages is a suspend-style call whose last parameter is the
 * continuation, with platform sent as a query parameter.
 */
public interface LanguagesApi {

    @f_2("getLanguages")
    Object getLanguages(
            @t_2("platform") String platform,
            d_2<? super y_2<LanguagesResponse>> continuation
    );

}
