package qg

/**
 * Calls g on each argument in order, one at a time. With no arguments it returns immediately.
 */
suspend fun joinAll(vararg deferred: b1) {
    for (d in deferred)
        d.g()
}
