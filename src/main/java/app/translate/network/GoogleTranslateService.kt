package app.translate.network

import com.pritatia.core.network.translate.impl.google.model.GoogleResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Google Cloud Translation v2 (basic): the text and the target language; Google detects the
 * source and reports it in each translation.
 */
interface GoogleTranslateService {
    @GET("language/translate/v2")
    suspend fun translate(@Query("q") text: String, @Query("target") target: String): Response<GoogleResponse>
}
