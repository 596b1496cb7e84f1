/*
 * Gathers stateless helper functions that Java callers reach as statics through @JvmStatic. They
 * cover index and range checks with formatted messages, bounded system-property parsing,
 * permission and app-op checks, manifest meta-data reads, file and directory helpers, thin
 * coroutine wrappers, one translation request, and small numeric and byte routines. The index
 * checks build their messages through badSizeMessage and lenientFormat, and getIntProperty
 * delegates to getLongProperty. getSubFile goes through ensureSubDirectory to ensureDirectory, and
 * translate passes both languages through normalizeLocale. The object has no fields, so calls need
 * no particular order.
 */
package app.util

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import ads.AdDebugLogUpdater
import androidx.core.content.PermissionChecker
import androidx.core.os.BuildCompat
import com.pritatia.core.network.translate.impl.lingvanex.model.TranslateRequest
import com.google.android.gms.internal.ads.bj0
import com.google.android.gms.internal.ads.cl
import com.google.android.gms.internal.ads.d20
import com.google.android.gms.internal.ads.s10
import com.google.android.gms.internal.ads.t10
import com.google.android.gms.internal.ads.tq0
import com.google.android.gms.internal.ads.vk
import com.onesignal.g3_2
import common.ResourcePackages
import futures.AdFutures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lingvanex.LingvanexService
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import translation.TranslationResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.experimental.or
import kotlin.experimental.xor
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object AppUtils {

    @JvmStatic
    fun fillNulls(start: Int, end: Int, array: Array<Any?>) {
        for (i in start until end) {
            array[i] = null
        }
    }

    @JvmStatic
    fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean {
        // Below Android 13 the notification permission cannot be requested at runtime, so no
        // rationale is ever shown for it there.
        if (!BuildCompat.isAtLeastT() &&
            TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)
        ) {
            return false
        }

        if (Build.VERSION.SDK_INT < 23) return false

        return activity.shouldShowRequestPermissionRationale(permission)
    }

    @JvmStatic
    fun getLongProperty(name: String, default: Long, min: Long, max: Long): Long {
        // A missing property and a SecurityException on reading both fall back to default without
        // range checking. A value that is present but unparsable or out of range throws
        // IllegalStateException instead.
        val value = try {
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        } ?: return default

        val parsed = value.toLongOrNull()
            ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")

        if (parsed < min || parsed > max) {
            throw IllegalStateException("System property '$name' should be in range $min..$max, but is '$parsed'")
        }
        return parsed
    }

    // Bit 4 of the mask replaces min with 1, bit 8 replaces max with Int.MAX_VALUE.
    @JvmStatic
    fun getIntProperty(name: String, default: Int, min: Int, max: Int, mask: Int): Int {
        // For example, mask 4 with min 0 enforces 1..max. The bounds come from Int values, so a
        // result that passes the range check fits back into Int.
        return getLongProperty(
            name,
            default.toLong(),
            if ((mask and 4) != 0) 1L else min.toLong(),
            if ((mask and 8) != 0) Int.MAX_VALUE.toLong() else max.toLong()
        ).toInt()
    }

    @JvmStatic
    suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
        return withContext(context, block)
    }

    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        val strings = Array(args.size) { i ->
            val arg = args[i]
            try {
                arg?.toString() ?: "null"
            } catch (e: Exception) {
                val classValue = arg?.javaClass?.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                java.util.logging.Logger.getLogger("com.google.common.base.Strings").logp(
                    java.util.logging.Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $classValue",
                    e
                )
                "<$classValue threw ${e.javaClass.name}>"
            }
        }

        // Reserves roughly 16 characters per argument on top of the template length.
        val builder = StringBuilder(template.length + (16 * strings.size))
        var templateStart = 0
        var i = 0
        while (i < strings.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) break
            builder.append(template, templateStart, placeholderStart)
            builder.append(strings[i])
            templateStart = placeholderStart + 2
            i++
        }
        // Copies the rest of the template, including any %s markers that had no argument left to
        // fill them.
        builder.append(template, templateStart, template.length)

        if (i < strings.size) {
            builder.append(" [")
            builder.append(strings[i])
            i++
            while (i < strings.size) {
                builder.append(", ")
                builder.append(strings[i])
                i++
            }
            builder.append(']')
        }
        return builder.toString()
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            val desc = if (index < 0) {
                lenientFormat("%s (%s) must not be negative", "index", index)
            } else {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(desc)
        }
    }

    @JvmStatic
    fun checkNonNullElements(count: Int, array: Array<Any?>) {
        // Checks only the first count slots, and reports the first null index it finds.
        for (i in 0 until count) {
            if (array[i] == null) {
                throw NullPointerException("at index $i")
            }
        }
    }

    @JvmStatic
    fun initDebugLogging(context: Context) {
        // Returns early unless vk.a.d() yields true; the value is cast to Boolean, so any other
        // type would throw ClassCastException.
        if (!(vk.a.d() as Boolean)) return
        val result = try {
            // A missing development_settings_enabled setting reads as 0, which skips the update
            // below. Any exception is logged and ends the call.
            Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0)
        } catch (e: Exception) {
            t10.h("Fail to determine debug setting.", e)
            return
        }
        if (result != 0) {
            // Reads s10.c while holding the s10.b lock, so the check sees the value other threads
            // last wrote under that lock.
            val enabled = synchronized(s10.b) { s10.c }
            if (!enabled) {
                val update = AdDebugLogUpdater(context).updateEnablement()
                t10.f("Updating ad debug logging enablement.")
                // The update runs asynchronously; only its failures are logged, and this method
                // does not wait for it.
                AdFutures.logFailures(update, "AdDebugLogUpdater.updateEnablement")
            }
        }
    }

    @JvmStatic
    fun getGoogleAppId(context: Context, packageName: String?): String? {
        val resources = context.resources
        // A null or empty packageName falls back to ResourcePackages.getPackageName(context).
        // getIdentifier returns 0 when no such string resource exists.
        val resId = resources.getIdentifier(
            "google_app_id",
            "string",
            if (TextUtils.isEmpty(packageName)) ResourcePackages.getPackageName(context) else packageName
        )
        if (resId != 0) {
            try {
                return resources.getString(resId)
            } catch (ignored: Resources.NotFoundException) { }
        }
        return null
    }

    @JvmStatic
    fun badSizeMessage(index: Int, size: Int, desc: String): String {
        return if (index < 0) {
            lenientFormat("%s (%s) must not be negative", desc, index)
        } else {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }

    @JvmStatic
    suspend fun translate(
        service: LingvanexService,
        text: String,
        sourceLanguage: String,
        targetLanguage: String
    ): TranslationResult {
        // Both languages are normalized first. An unsuccessful response, a null body, or a null or
        // blank result throws Exception carrying the HTTP status message, and a null from field
        // becomes an empty string.
        val response = service.translate(
            TranslateRequest(text, normalizeLocale(sourceLanguage), normalizeLocale(targetLanguage))
        )
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val result = body.result
            if (!(result == null || result.isBlank())) {
                return TranslationResult(body.result ?: "", body.from ?: "")
            }
        }
        throw Exception(response.message())
    }

    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun logFormatted(logger: Logger, task: Task, queue: TaskQueue, message: String) {
        // Pads the message to at least 22 characters, left-aligned, so task names line up. The
        // logged line is "queueName message: taskName" at FINE level.
        val formattedMessage = String.format("%-22s", message)
        logger.fine(queue.name + " " + formattedMessage + ": " + task.name)
    }

    @JvmStatic
    fun <T> launchAsync(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> {
        return scope.async(context, block = block)
    }

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int {
        val pid = android.os.Process.myPid()
        val uid = android.os.Process.myUid()
        var packageName = context.packageName

        // The platform permission check comes first. Only when it grants, and the permission maps
        // to an app op on API 23+, is the op mode checked as well; any mode other than
        // MODE_ALLOWED yields PERMISSION_DENIED_APP_OP.
        var result = context.checkPermission(permission, pid, uid)
        if (result == PackageManager.PERMISSION_GRANTED) {
            val op: String? = if (Build.VERSION.SDK_INT >= 23) {
                AppOpsManager.permissionToOp(permission)
            } else null

            if (op != null) {
                if (packageName == null) {
                    // With no package name, the first package registered for this uid stands in;
                    // no package at all counts as denied.
                    val packageNames = context.packageManager.getPackagesForUid(uid)
                    if (packageNames == null || packageNames.isEmpty()) {
                        return PackageManager.PERMISSION_DENIED
                    }
                    packageName = packageNames[0]
                }

                var mode: Int
                if (android.os.Process.myUid() == uid && context.packageName == packageName) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        val appOpsManager = context.getSystemService(AppOpsManager::class.java)!!
                        // On API 29+ the op is checked for the calling uid first, and only if that
                        // is allowed is it checked again for this app's uid and op package name.
                        // Both must be allowed.
                        mode = appOpsManager.unsafeCheckOpNoThrow(op, Binder.getCallingUid(), packageName)
                        if (mode == AppOpsManager.MODE_ALLOWED) {
                            mode = appOpsManager.unsafeCheckOpNoThrow(op, uid, context.opPackageName)
                        }
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        val appOpsManager = context.getSystemService(AppOpsManager::class.java)!!
                        // Below API 29 the mode comes from noteProxyOpNoThrow, which notes the op
                        // as well as reading it.
                        mode = appOpsManager.noteProxyOpNoThrow(op, packageName)
                    } else {
                        mode = AppOpsManager.MODE_ERRORED
                    }
                } else {
                    mode = if (Build.VERSION.SDK_INT >= 23) {
                        val appOpsManager = context.getSystemService(AppOpsManager::class.java)!!
                        appOpsManager.noteProxyOpNoThrow(op, packageName)
                    } else {
                        AppOpsManager.MODE_ERRORED
                    }
                }
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    return PermissionChecker.PERMISSION_DENIED_APP_OP
                }
            }
            result = PackageManager.PERMISSION_GRANTED
        }
        return result
    }

    @JvmStatic
    fun isNotificationOpenDefaultEnabled(context: Context): Boolean {
        val metaData = try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData
        } catch (e: PackageManager.NameNotFoundException) {
            g3_2.b(3, "Manifest application info not found", e)
            null
        }

        val defaultValue = metaData?.getString("com.onesignal.NotificationOpened.DEFAULT")
        // Missing app info or a missing key leaves the value null, which counts as enabled. Only
        // the exact string "DISABLE" turns it off.
        return "DISABLE" != defaultValue
    }

    @JvmStatic
    fun isLaunchUrlSuppressed(context: Context): Boolean {
        val metaData: Bundle? = try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData
        } catch (e: PackageManager.NameNotFoundException) {
            g3_2.b(3, "Manifest application info not found", e)
            null
        }

        // Missing app info, missing meta-data, or a missing key all read as false.
        return metaData?.getBoolean("com.onesignal.suppressLaunchURLs") ?: false
    }

    @JvmStatic
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        // Returns the continuation wrapped by the context's ContinuationInterceptor, or the same
        // continuation when the context has none.
        return continuation.intercepted()
    }

    @JvmStatic
    fun launchJob(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The block's uncaught failure completes the returned Job exceptionally and is handled by
        // the scope, unlike launchAsync, which keeps it in the Deferred until await.
        return scope.launch(context, start, block)
    }

    @JvmStatic
    fun roundToInt(value: Float): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return Math.round(value)
    }

    @JvmStatic
    fun nextStep(step: Int): Int {
        // Steps 0 to 6 advance by one; 7 and any other value, including negatives, wrap to 0,
        // giving an eight-step cycle.
        return when (step) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            else -> 0
        }
    }

    // Little-endian 16-bit value at the given offset.
    @JvmStatic
    fun readUnsignedShort(i: Int, bytes: ByteArray): Int {
        // Masking with 0xff undoes byte sign extension, so bytes 0x34, 0xFF give 0xFF34 rather
        // than a negative number. Needs i + 1 inside the array.
        return (bytes[i].toInt() and 0xff) or ((bytes[i+1].toInt() and 0xff) shl 8)
    }

    @JvmStatic
    fun ensureDirectory(file: File, deleteExisting: Boolean) {
        // Only with deleteExisting is a plain file at this path removed; otherwise it stays, and
        // mkdirs is skipped because the path exists. The results of delete and mkdirs are not
        // returned.
        if (deleteExisting && file.exists() && !file.isDirectory) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    @JvmStatic
    fun <T, V> compareAndSet(
        updater: AtomicReferenceFieldUpdater<T, V>,
        owner: T,
        expected: V,
        update: V
    ): Boolean {
        // Repeats compareAndSet while the field still holds expected by identity, and returns
        // false only once another value has replaced it.
        while (true) {
            if (updater.compareAndSet(owner, expected, update)) {
                return true
            }
            if (updater.get(owner) !== expected) {
                return false
            }
        }
    }

    // Doubles a 16-byte block in GF(2^128): shift left by one bit, reduce with 0x87.
    @JvmStatic
    fun doubleBlock(block: ByteArray): ByteArray {
        // Any length other than 16 bytes throws IllegalArgumentException.
        if (block.size != 16) throw IllegalArgumentException("value must be a block.")

        val result = ByteArray(16)
        for (i in 0 until 16) {
            // (b + b) and 0xfe is b shifted left by one within the byte, and the next byte's top
            // bit is carried into bit 0.
            result[i] = (block[i] + block[i] and 0xfe).toByte()
            if (i < 15) {
                result[i] = (result[i] or ((block[i+1].toInt() shr 7) and 1).toByte())
            }
        }
        // block[0] is a signed byte, so shifting right by 7 gives -1 when its top bit is set and 0
        // otherwise. Masking with 0x87 therefore applies the reduction only when a bit leaves the
        // block.
        result[15] = (result[15] xor ((block[0].toInt() shr 7) and 0x87).toByte()).toByte()
        return result
    }

    @JvmStatic
    fun stringsEqualOrNull(string: String?, other: Any?): Boolean {
        // Two nulls match through the identity check, a null and a non-null value never match, and
        // otherwise String.equals decides.
        return if (string === other) true else string != null && string == other
    }

    @JvmStatic
    fun getSubFile(file: File, dir: String?, name: String?): File? {
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(name)) return null
        // Creates the directory dir under file if needed, but only builds the path for name
        // without creating that file.
        return File(ensureSubDirectory(file, dir!!), name!!)
    }

    @JvmStatic
    fun lookupMapped(target: String?, keys: Array<String?>, values: Array<String?>): String? {
        // Scans only as far as the shorter array, and the first matching key wins. A null target
        // matches a null key.
        val count = Math.min(keys.size, values.size)
        for (i in 0 until count) {
            val key = keys[i]
            if (if (target == null) key == null else target == key) {
                return values[i]
            }
        }
        return null
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkElementIndex, index equal to size passes. With size 3, index 3 is accepted
        // and 4 throws.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badSizeMessage(index, size, "index"))
        }
    }

    @JvmStatic
    fun ensureSubDirectory(file: File, name: String?): File? {
        if (TextUtils.isEmpty(name)) return null
        val sub = File(file, name)
        ensureDirectory(sub, false)
        return sub
    }

    @JvmStatic
    fun checkRangeIndexes(start: Int, end: Int, size: Int) {
        // Valid only when 0 <= start <= end <= size. A bad start is reported first, then a bad
        // end, then the ordering, so start 2, end 1, size 5 gives "end index (1) must not be less
        // than start index (2)".
        if (start < 0 || end < start || end > size) {
            val badIndex = if (start < 0 || start > size) {
                badSizeMessage(start, size, "start index")
            } else if (end < 0 || end > size) {
                badSizeMessage(end, size, "end index")
            } else {
                lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            }
            throw IndexOutOfBoundsException(badIndex)
        }
    }

    @JvmStatic
    fun deleteRecursively(file: File): Boolean {
        // A path that does not exist counts as already deleted.
        if (!file.exists()) {
            return true
        }
        var result = true
        // listFiles returns null for a plain file, so only directories recurse. Children go first
        // because a directory must be empty to delete.
        val files = file.listFiles()
        if (files != null) {
            for (f: File? in files) {
                // Every child is attempted even after a failure, but any failed or null entry
                // makes the overall result false.
                if (f != null && deleteRecursively(f) && result) {
                    result = true
                } else {
                    result = false
                }
            }
        }
        // The directory itself is still deleted even when a child failed, and both must succeed
        // for true.
        return file.delete() && result
    }

    @JvmStatic
    fun writeBytes(file: File, bytes: ByteArray): Boolean {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
            out.write(bytes)
            out.flush()
        } catch (e: IOException) {
            return false
        } finally {
            try {
                out?.close()
            } catch (ignored: IOException) {}
        }
        return true
    }

    @JvmStatic
    fun singleSet(source: tq0, target: d20): Set<bj0> {
        // Returns a one-element set only when cl.a.d() yields true, otherwise an immutable empty
        // set.
        if (cl.a.d() as Boolean) {
            return Collections.singleton(bj0(source, target))
        }
        return Collections.emptySet()
    }

    @JvmStatic
    fun newArray(capacity: Int): Array<Any?> {
        if (capacity < 0) {
            throw IllegalArgumentException("capacity must be non-negative.")
        }
        // Every slot starts as null, and capacity 0 gives an empty array.
        return arrayOfNulls(capacity)
    }

    @JvmStatic
    fun convertDuration(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        // TimeUnit.convert truncates toward zero and saturates at the Long limits. For example,
        // 1500 milliseconds converts to 1 second.
        return targetUnit.toTimeUnit().convert(duration, sourceUnit.toTimeUnit())
    }

    @JvmStatic
    fun <R, T> createUnintercepted(
        receiver: R,
        completion: Continuation<T>,
        block: suspend R.() -> T
    ): Continuation<Unit> {
        // The returned continuation does not run until it is resumed with Unit. The block's result
        // or exception then goes to completion, and no dispatcher is applied.
        return block.createCoroutineUnintercepted(receiver, completion)
    }

    @JvmStatic
    fun equalsObjects(o1: Any?, o2: Any?): Boolean {
        return o1 === o2 || (o1 != null && o1 == o2)
    }

    // Formats a nanosecond duration rounded to s, ms or µs, padded to six characters.
    @JvmStatic
    fun formatDuration(ns: Long): String {
        val builder = StringBuilder()
        // Negative branches subtract half a unit and positive ones add it, so integer division
        // rounds to the nearest unit away from zero. For example, 1,500,000 ns gives "2 ms",
        // padded to "  2 ms".
        if (ns > -999500000L) {
            if (ns > -999500L) {
                if (ns <= 0L) {
                    builder.append((ns - 500) / 1000)
                    builder.append(" \u00b5s")
                } else if (ns >= 999500L) {
                    if (ns < 999500000L) {
                        builder.append((ns + 500000) / 1000000)
                        builder.append(" ms")
                    } else {
                        builder.append((ns + 500000000) / 1000000000)
                        // The trailing space keeps "s " as wide as "ms" and "µs" so columns align.
                        builder.append(" s ")
                    }
                } else {
                    builder.append((ns + 500) / 1000)
                    builder.append(" \u00b5s")
                }
            } else {
                builder.append((ns - 500000) / 1000000)
                builder.append(" ms")
            }
        } else {
            builder.append((ns - 500000000) / 1000000000)
            builder.append(" s ")
        }
        val str = String.format("%6s", builder.toString())
        return str
    }

    @JvmStatic
    fun normalizeLocale(locale: String): String {
        // Matches only these exact lowercase strings; any other value, including other cases,
        // passes through unchanged.
        return when (locale) {
            "zh_hant_tw" -> "zh-Hant_TW"
            "sr_cyrl_rs" -> "sr-Cyrl_RS"
            "zh_hans_cn" -> "zh-Hans_CN"
            else -> locale
        }
    }

    @JvmStatic
    fun isFromSource(event: MotionEvent, source: Int): Boolean {
        // All bits of source must be present, so a multi-bit source only matches events that carry
        // every one of its bits.
        return (event.source and source) == source
    }
}
