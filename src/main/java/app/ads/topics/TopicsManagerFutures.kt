/*
 * Exposes the topics request as a future result: the nested implementation keeps the given client
 * in a field and, for each request, launches a block that passes the request to it, on a scope
 * built from the main dispatcher.
 */
package app.ads.topics

import adapters.asFuture
import androidx.datastore.preferences.protobuf.m_2
import coroutines.ScopeFactory
import dispatchers.MainDispatcher
import futures.FutureResult
import topics.TopicsClient
import topics.TopicsRequest
import topics.TopicsResponse
import app.util.AppUtils

abstract class TopicsManagerFutures {
    class Api33Ext4JavaImpl(topicsManager: TopicsClient) : TopicsManagerFutures() {
        @JvmField
        val topicsManager: m_2 = topicsManager

        fun getTopicsAsync(request: TopicsRequest): FutureResult<TopicsResponse> {
            return AppUtils.launchAsync(ScopeFactory.create(MainDispatcher.dispatcher), null,
                {topicsManager.g(request)}, 3).asFuture()
        }
    }
}
