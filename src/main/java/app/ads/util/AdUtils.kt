/*
 * Gathers static helpers on one object that also implements ConfigSource. The helpers cover
 * attribute and event-name tables, lazily cached device-feature checks, corner and bounding-box
 * geometry, dictionary record conversion, ad overlay launching, and low-level coroutine and HTTP
 * response handling. Most methods stand alone, but isWatchDevice consults hasCnFeature, and
 * findOrCreateSegment uses closedState to mark the end of a segment chain. The nullable Boolean
 * fields are process-wide state: each starts null, is filled by the first query and is then reused
 * by every later call.
 */
package app.ads.util

import adhelpers.ActivityLauncher
import adservices.AdServices
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import com.pritatia.appm.R
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.measurement.o9_2
import app.common.AppUtilities
import concurrent.DispatchedCall
import concurrent.LinkedNode
import concurrent.ListSegment
import concurrent.ScopeJob
import concurrent.ThreadContextValues
import coroutines.Failure
import coroutines.TaskResult
import coroutines.ThreadContextRestorer
import app.data.model.Dictionary
import http.HttpResponse
import inject.Components
import mapping.AntonymFormatter
import mapping.DefinitionFormatter
import mapping.EtymologyFormatter
import mapping.ExampleFormatter
import mapping.GrammarFormatter
import mapping.IdiomFormatter
import mapping.PrefixFormatter
import mapping.SynonymFormatter
import mapping.TypeFormatter
import net.UnreadableBody
import overlay.OverlayLauncher
import platform.SdkLevels
import states.CompletionStates
import task.ClosedMarker
import app.translation.model.DictionaryItem
import vision.RotatedBox
import wrapping.Wrappable
import wrapping.Wrapper
import java.io.Closeable
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object AdUtils : ConfigSource {

    /**
     * Holds 15 names, the same count as firebaseParamNames, so a position in one array lines up
     * with the same position in the other; both ga_session_number and session_number sit opposite
     * "_sno".
     */
    @JvmField
    val firebaseEventNames = arrayOf(
        "firebase_last_notification", "first_open_time", "first_visit_time",
        "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
        "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
        "ga_session_id", "last_gclid", "session_number", "session_id"
    )

    /**
     * Contains "_sno" and "_sid" twice each, at positions 10/13 and 11/14, so looking up a name
     * here by value finds only the first occurrence.
     */
    @JvmField
    val firebaseParamNames = arrayOf(
        "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
        "_sno", "_sid", "_lgclid", "_sno", "_sid"
    )

    /**
     * The order of entries fixes each attribute's index within the array; platform attributes and
     * app attributes are mixed in one list.
     */
    @JvmField
    val navActionAttrIds = intArrayOf(
        android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim,
        R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive,
        R.attr.popUpToSaveState, R.attr.restoreState
    )

    @JvmField
    val navArgumentAttrIds = intArrayOf(android.R.attr.name, android.R.attr.defaultValue, R.attr.argType, R.attr.nullable)

    @JvmField
    val deepLinkAttrIds = intArrayOf(android.R.attr.autoVerify, R.attr.action, R.attr.mimeType, R.attr.uri)

    @JvmField
    val startDestinationAttrIds = intArrayOf(R.attr.startDestination)

    @JvmField
    val navigationAttrIds = intArrayOf(android.R.attr.label, android.R.attr.id, R.attr.route)

    /**
     * Sentinel stored in a segment's next link; findOrCreateSegment returns it instead of a
     * segment once it is reached.
     */
    @JvmField
    val closedState = ClosedMarker(11, "CLOSED")

    @JvmField
    val defaultCallbackTrigger = AppUtilities(21)

    @JvmField
    var spareFeatureCache: Boolean? = null

    @JvmField
    var reserveFeatureCache: Boolean? = null

    @JvmField
    var extraFeatureCache: Boolean? = null

    /**
     * Null means the watch feature has not been queried yet; after the first isWatchDevice call it
     * holds the answer for the rest of the process.
     */
    @JvmField
    var watchFeatureCache: Boolean? = null

    /**
     * Filled by hasCnFeature on its first call and read from then on.
     */
    @JvmField
    var cnFeatureCache: Boolean? = null

    /**
     * Caches the combined result of both feature checks in isServicesUpdaterPresent, not either
     * check alone.
     */
    @JvmField
    var servicesUpdaterCache: Boolean? = null

    /**
     * Starts from the application context rather than the given one, so an Activity passed in is
     * never the value searched.
     */
    @JvmStatic
    fun resolveFromApplication(context: Context, entryPoint: Class<*>): Any? {
        val applicationContext = context.applicationContext
        var current = applicationContext
        // Peels ContextWrapper layers one baseContext at a time; reaching a context that is
        // neither an Application nor a wrapper ends the search with IllegalStateException.
        while (current !is Application) {
            if (current is ContextWrapper) {
                current = current.baseContext
            } else {
                throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
            }
        }
        return Components.lookup(entryPoint, current as Application)
    }

    /**
     * Maps 0 to 1, 1 to 2 and 3 to 3; every other input, 2 included, throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun mapLoadType(type: Int): Int {
        return when (type) {
            1 -> 2
            0 -> 1
            3 -> 3
            else -> throw IllegalArgumentException("Could not recognize type")
        }
    }

    @JvmStatic
    fun createWrapper(receiver: Wrappable): Wrapper {
        return Wrapper(receiver)
    }

    /**
     * Returns the smallest axis-aligned rectangle that holds every point, with the maximum
     * coordinates as right and bottom: for (1,5) and (4,2) it gives Rect(1, 2, 4, 5).
     */
    @JvmStatic
    fun boundingRect(positions: List<Point>): Rect {
        var minX = Int.MAX_VALUE
        var maxX = Int.MIN_VALUE
        var minY = Int.MAX_VALUE
        var maxY = Int.MIN_VALUE
        val count = positions.size
        for (i in 0 until count) {
            val position = positions[i]
            minX = Math.min(minX, position.x)
            maxX = Math.max(maxX, position.x)
            minY = Math.min(minY, position.y)
            maxY = Math.max(maxY, position.y)
        }
        // For an empty list no value is updated, so the result is Rect(MAX_VALUE, MAX_VALUE,
        // MIN_VALUE, MIN_VALUE), with left greater than right.
        return Rect(minX, minY, maxX, maxY)

    }

    /**
     * Walks the box's outline from (left, top): along the width at the given angle, then along the
     * height at right angles to it. For angle 0, left 10, top 20, width 30 and height 5, this
     * gives (10,20), (40,20), (40,25) and (10,25).
     */
    @JvmStatic
    fun computeCorners(box: RotatedBox): List<Point> {
        val sinVal: Double = Math.sin(Math.toRadians(box.angle.toDouble()))
        val cosVal: Double = Math.cos(Math.toRadians(box.angle.toDouble()))
        val originX = box.left
        val originY = box.top

        val first = Point(originX, originY)

        val length = box.width.toDouble()
        // Each coordinate is cut to an Int by truncation, and the third corner is built from these
        // truncated values, so rounding error can add up along the outline.
        val second = Point((length * cosVal + originX).toInt(), (length * sinVal + originY).toInt())

        val xSecond = second.x.toDouble()
        val m = box.height
        val yThird = (m * cosVal + second.y).toInt()
        // Moving along the height uses (-sin, cos), which is the width direction turned 90
        // degrees.
        val third = Point((xSecond - m * sinVal).toInt(), yThird)

        // the fourth corner closes the parallelogram spanned by the other three
        val fourth = Point(third.x - second.x + first.x, third.y - second.y + first.y)

        return Arrays.asList(first, second, third, fourth)
    }

    /**
     * Closes the resource while keeping a primary failure intact; a null closeable does nothing.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, exception: Throwable?) {
        closeable?.let {
            // Without a pending exception, a failure from close propagates to the caller; with
            // one, the close failure is only attached to it as suppressed.
            if (exception == null) {
                it.close()
                return@let
            }
            try {
                it.close()
            } catch (closeException: Throwable) {
                exception.addSuppressed(closeException)
            }
        }
    }

    /**
     * Returns the value from the chained call unchanged.
     */
    override fun loadConfig(): Any? {
        val flags = ConfigFlags.registered
        return o9_2.v.a().m()
    }

    /**
     * Converts each item into one Dictionary in input order, turning list fields into display
     * strings; the result list is pre-sized to the input count.
     */
    @JvmStatic
    fun convertRecords(records: List<DictionaryItem>): ArrayList<Dictionary> {
        return records.mapTo(ArrayList(records.size)) { item ->
            val id = item.id
            val baseForm = item.baseForm
            val pos = item.partOfSpeech
            // A non-empty suffix becomes a dot followed by its lower-case form in the root locale,
            // so "ED" becomes ".ed"; a null or empty suffix becomes "".
            val suffix = item.suffix.orEmpty().takeIf { it.isNotEmpty() }
                ?.let { ".${item.suffix.orEmpty().lowercase(Locale.ROOT)}" } ?: ""
            // joinToString uses ", " as its default separator, and an empty list yields "" just as
            // a null one does.
            val type = item.types?.joinToString(transform = TypeFormatter.INSTANCE) ?: ""
            val prefix = item.prefixes.orEmpty().takeIf { it.isNotEmpty() }
                ?.joinToString(transform = PrefixFormatter.INSTANCE) ?: ""
            // Wraps joined etymologies in parentheses, as in "(a, b)", but only when the list is
            // non-empty, so an empty list never yields "()".
            val etymology = item.etymologies.orEmpty().takeIf { it.isNotEmpty() }
                ?.let { "(${item.etymologies.orEmpty().joinToString(transform = EtymologyFormatter.INSTANCE)})" }
                ?: ""
            // Unlike the other list fields, this one stays null when forms is null, and it joins
            // the elements with no formatter.
            val allForms = item.forms?.joinToString()
            // Definitions and idioms are joined one per line instead of with commas.
            val definitions = item.definitions?.joinToString("\n", transform = DefinitionFormatter.INSTANCE) ?: ""
            val examples = item.examples?.joinToString(transform = ExampleFormatter.INSTANCE) ?: ""
            val synonyms = item.synonyms?.joinToString(transform = SynonymFormatter.INSTANCE) ?: ""
            val antonyms = item.antonyms?.joinToString(transform = AntonymFormatter.INSTANCE) ?: ""
            val grammar = item.grammarNotes?.joinToString(transform = GrammarFormatter.INSTANCE) ?: ""
            val idioms = item.idioms?.joinToString("\n", transform = IdiomFormatter.INSTANCE) ?: ""
            val hasAudio = item.hasAudio
            val imageUrl = item.imageUrl

            Dictionary(
                id,
                baseForm,
                pos,
                suffix,
                type,
                prefix,
                etymology,
                allForms,
                definitions,
                examples,
                synonyms,
                antonyms,
                grammar,
                idioms,
                hasAudio,
                imageUrl
            )
        }
    }

    /**
     * Reports true either for a watch feature on SDK below 24, or when the cn feature is present
     * and the SdkLevels condition holds.
     */
    @JvmStatic
    fun isWatchDevice(context: Context): Boolean {
        val packageManager = context.packageManager
        if (watchFeatureCache == null) {
            watchFeatureCache = packageManager.hasSystemFeature("android.hardware.type.watch")
        }
        // Because of short-circuit evaluation, hasCnFeature, and so the filling of its cache, runs
        // only when the watch clause is false.
        return watchFeatureCache == true && Build.VERSION.SDK_INT < 24
                || hasCnFeature(context) && (!SdkLevels.isRecent() || SdkLevels.isNewest())
    }

    /**
     * Queries the package manager only while the cache is null, so later calls ignore which
     * context they are given.
     */
    @JvmStatic
    fun hasCnFeature(context: Context): Boolean {
        if (cnFeatureCache == null) {
            val packageManager = context.packageManager
            cnFeatureCache = packageManager.hasSystemFeature("cn.google")
        }
        return cnFeatureCache == true
    }

    @JvmStatic
    fun isServicesUpdaterPresent(context: Context): Boolean {
        if (servicesUpdaterCache == null) {
            val packageManager = context.packageManager
            // The second feature is queried only when the first is present; the cached value is
            // true only if both are.
            servicesUpdaterCache =
                packageManager.hasSystemFeature("com.google.android.feature.services_updater") && packageManager.hasSystemFeature(
                    "cn.google.services"
                )
        }
        return servicesUpdaterCache == true
    }

    /**
     * Chooses between two ways of showing the overlay, based on fields of the parcel.
     */
    @JvmStatic
    fun openAdOverlay(context: Context, adOverlayParcel: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean) {

        // Takes the direct path only when E equals 4 and w is null; the optional callbacks on v
        // and O run before anything is launched.
        if (adOverlayParcel.E == 4 && adOverlayParcel.w == null) {
            adOverlayParcel.v?.onAdClicked()
            adOverlayParcel.O?.Z()

            val activity = adOverlayParcel.x.g()
            var targetContext = context
            // The activity replaces the given context only when u asks for it and x.g() returned a
            // non-null activity.
            adOverlayParcel.u?.let { launchInfo ->
                if (launchInfo.preferActivity && activity != null) {
                    targetContext = activity
                }
            }

            val launcher = AdServices.instance.overlayLauncher
            val launchListener = adOverlayParcel.u?.listener

            // Returns right after launching, so the intent-based path below is never reached in
            // this case.
            OverlayLauncher.launch(targetContext, adOverlayParcel.u, adOverlayParcel.C, launchListener)
            return
        } else {
            // Packs the whole parcel into a one-entry Bundle under the same key used for the
            // extra, next to the two flag extras.
            val intent = Intent()
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayParcel.G.x)
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                Bundle(1).also { it.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayParcel) })
            // A launch flag is added only when the caller's context is not an Activity.
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            val activityLauncher = AdServices.instance.activityLauncher

            ActivityLauncher.startActivity(context, intent)
        }
    }

    /**
     * Walks the segment chain from start to the first segment whose id is at least id and that is
     * not removed, creating missing segments on the way. It returns either that segment or
     * closedState. Starting at id 3 with target 5 and no successors, it links new segments 4 and
     * then 5.
     */
    @JvmStatic
    fun findOrCreateSegment(start: ListSegment, id: Long, createSegment: (Long, ListSegment) -> ListSegment): Any {
        var current: ListSegment = start
        // Removed segments are stepped over even once their id is large enough.
        while (current.id < id || current.isRemoved()) {
            val nextNode = LinkedNode.nextUpdater.get(current)
            // A closed chain stops the search at once, whatever id was asked for.
            if (nextNode === closedState) {
                return closedState
            }

            val nextSegment: ListSegment
            if (nextNode == null) {
                // The new segment takes the next id after current and is given current as its
                // predecessor.
                nextSegment = createSegment(current.id + 1, current)
                // another thread may link its own segment first; then retry from the same node
                var linked: Boolean
                while (true) {
                    val updater = LinkedNode.nextUpdater
                    if (updater.compareAndSet(current, null, nextSegment)) {
                        linked = true
                        break
                    }
                    // A failed compare-and-set with a non-null link means another segment won; the
                    // new one is dropped and the loop rereads current's link.
                    if (updater.get(current) != null) {
                        linked = false
                        break
                    }
                }
                if (!linked) {
                    continue
                }
                // If current was removed while the new segment was being linked, cleanup runs now
                // that it has a successor.
                if (current.isRemoved()) {
                    current.cleanup()
                }
            } else {
                nextSegment = nextNode as ListSegment
            }
            current = nextSegment
        }
        return current
    }

    /**
     * Runs block at once, in the caller's thread, with receiver as its receiver and scope as its
     * completion, then hands any immediate result to scope.
     */
    @JvmStatic
    fun invokeSuspendSafely(scope: ScopeJob, receiver: ScopeJob, block: suspend ScopeJob.() -> Any?): Any? {
        val result: Any? = try {
            block.startCoroutineUninterceptedOrReturn(receiver, scope)
        } catch (e: Throwable) {
            // A throw from the block is turned into a Failure result, so it is completed through
            // scope instead of escaping right away.
            Failure(e, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = scope.makeCompleting(result)
        // Waiting for children counts as suspended; a failed completion is rethrown; any other
        // state is unboxed and returned.
        return if (state === CompletionStates.waitingChildren) {
            COROUTINE_SUSPENDED
        } else if (state is Failure) {
            throw state.cause
        } else {
            CompletionStates.unbox(state)
        }
    }

    /**
     * Builds the result from the given response, with the body replaced as below.
     */
    @JvmStatic
    fun copyWithBody(response: HttpResponse): HttpResponse {
        val builder = HttpResponse.Builder(response)
        val body = response.body
        // keeps only the body's metadata; its content can no longer be read
        builder.body = UnreadableBody(body.contentType(), body.contentLength())
        return builder.build()
    }

    /**
     * Moves the task's outcome into continuation: a non-null exceptional result becomes a failure,
     * and anything else becomes success.
     */
    @JvmStatic
    fun resumeDispatched(task: TaskResult, continuation: Continuation<Any?>, undispatched: Boolean) {
        // The state is read once and both the exception and the value are taken from that same
        // snapshot.
        val state = task.takeState()
        val exception = task.getExceptionalResult(state)
        val result: Result<Any?> = if (exception != null) {
            Result.failure(exception)
        } else {
            Result.success(task.getSuccessfulResult(state))
        }
        if (undispatched) {
            // Requires a DispatchedCall when undispatched is true; any other continuation fails
            // this cast.
            val dispatched = continuation as DispatchedCall<Any?>
            val delegate = dispatched.continuation
            val context = delegate.context
            // Installs the delegate's thread-context elements around the resume, so the resumed
            // code sees them on the current thread.
            val threadState = ThreadContextValues.update(context, dispatched.countOrElement)
            val updateState = if (threadState !== ThreadContextValues.noElements) {
                ThreadContextRestorer.updateUndispatched(delegate, context, threadState)
            } else {
                null
            }
            try {
                dispatched.continuation.resumeWith(result)
            } finally {
                // Restores the previous thread context unless the undispatched tracker reports
                // that it must not be cleared yet.
                if (updateState == null || updateState.clearThreadContext()) {
                    ThreadContextValues.restore(context, threadState)
                }
            }
        } else {
            // On this path the continuation's own dispatching decides where it resumes.
            continuation.resumeWith(result)
        }
    }

    /**
     * A null response passes; otherwise each of the three linked responses must be null, or
     * require throws IllegalArgumentException with a message such as "cache.networkResponse !=
     * null" for name "cache".
     */
    @JvmStatic
    fun checkResponseChain(name: String, response: HttpResponse?) {
        if (response != null) {
            require(response.networkResponse == null) { name + ".networkResponse != null" }
            require(response.cacheResponse == null) { name + ".cacheResponse != null" }
            require(response.priorResponse == null) { name + ".priorResponse != null" }
        }
    }

}
