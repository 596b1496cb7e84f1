/*
 * An abstract node tied to the lateinit job field, which must be set before k() or toString()
 * runs. k() detaches the node from the state read through job.F(). When that state is this node
 * alone, it is swapped by compare-and-set for l0.j_2.H. When it is a w0_2 with a non-null b(), the
 * node's successor link is replaced by a vg.q_2 wrapping that successor. A lost race leads to
 * re-reading and retrying. Any other state, or a different single node, ends k() without change.
 */
package qg

abstract class f1_2 : t_2(), n0_2, w0_2 {
    lateinit var job: g1_2

    override fun a() = true
    override fun b(): k1_2? = null

    override fun k() {
        val currentJob = job
        while (true) {
            val state = currentJob.F()
            if (state is f1_2) {
                // only this node is installed: replace it with the empty active state
                if (state !== this)
                    return
                val stateUpdater = g1_2.u
                do {
                    // The inner loop retries only while the state is still this node; if another
                    // thread changed it, the outer loop reads the new state.
                    if (stateUpdater.compareAndSet(currentJob, state, l0.j_2.H))
                        return
                } while (stateUpdater.get(currentJob) === state)
            } else {
                if (state is w0_2 && state.b() != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        val next = m()
                        if (next is vg.q_2)
                            return
                        if (next === this)
                            return
                        next as vg.j_2
                        val removedUpdater = vg.j_2.w
                        // The wrapper is cached on the successor, so concurrent attempts reuse one
                        // instance instead of creating several.
                        var removed = removedUpdater.get(next) as vg.q_2?
                        if (removed == null) {
                            removed = vg.q_2(next)
                            removedUpdater.lazySet(next, removed)
                        }
                        val nextUpdater = vg.j_2.u
                        while (true) {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                next.e()
                                return
                            }
                            // If this node's link no longer points to the successor read above,
                            // the outer loop re-reads it through m().
                            if (nextUpdater.get(this) !== next)
                                break
                        }
                    }
                }
                return
            }
        }
    }

    override fun toString(): String = "${this.javaClass.getSimpleName()}@${
        c0_2.c(
            this as Any
        )
    }[job@${c0_2.c(job)}]"
}
