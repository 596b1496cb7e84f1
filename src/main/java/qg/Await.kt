/*
 * Joins each given job in turn; with none, returns at once.
 */
package qg

import kotlinx.coroutines.Job

suspend fun joinAll(vararg deferred: Job) {
    for (d in deferred)
        d.join()
}
