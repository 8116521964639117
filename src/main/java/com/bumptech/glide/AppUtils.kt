/*
 * Gathers shared app-wide settings and many unrelated static helpers under one abstract base
 * class, whose subclasses supply toggles, text-transform hooks and a process step and are told
 * apart by an integer kind. The companion fields are plain statics with no locking:
 * refreshVideoList reads config and writes blacklist, so config must be assigned before that call
 * can do anything. The three string-cipher helpers build a 24-byte DESede key from a digest in the
 * same way and must stay in step so encrypted text round-trips. Other helpers map WorkManager
 * enums to and from stored integers, fetch text over HTTP with one retry, cover Android API-level
 * differences and look up serializers.
 */
package com.bumptech.glide

import kotlinx.serialization.json.JsonObjectBuilder as JsonMapBuilder
import callbacks.Completion
import codec.Base64Decoder
import codec.Base64Encoder
import encoding.ValueEncoder
import errors.SerializationErrors
import app.music.fetch.MediaListTask
import jobs.ScopedJob
import app.device.ConfigStrings
import sources.Source
import state.CoroutineScopes
import state.FailedState
import tables.CharTable
import app.tasks.SwitchTask
import timing.DurationMath
import tracing.TraceConfig
import writers.ValueWriter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EdgeEffect

import androidx.activity.result.ActivityResult
import androidx.work.ContentUriTriggers
import androidx.fragment.app.FragmentActivity
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo

import com.bumptech.glide.module.GlideModule
import com.google.common.base.Preconditions
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.DelayedShutdownTask
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Toolbox for APP Utils
 */
abstract class AppUtils(@JvmField val kind: Int) {

    /**
     * Nothing in AppUtils calls these abstract members, so each subclass alone sets what they
     * mean.
     */
    abstract fun isEnabled(): Boolean

    abstract fun setOption(value: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?

    abstract fun adjustFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun process(source: Source, completion: Completion): Any?

    override fun hashCode(): Int {
        // With kind 21 the hash comes from toString, which for that kind is the simple class name,
        // so every instance of one subclass built with kind 21 gets the same hash; every other
        // kind keeps the identity hash.
        return when (kind) {
            21 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // simpleName is null for anonymous classes, so an anonymous subclass built with kind
            // 21 throws NullPointerException here, and hashCode with it.
            21 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    /**
     * These fields are process-wide statics written by callers; in this class only
     * refreshVideoList writes one of them (blacklist).
     */
    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var mediaCachePath: String = ""

        @JvmField
        var apiBaseUrl: String = ""

        @JvmField
        var apiKey: String = ""

        /**
         * refreshVideoList returns at once while this is null, prints as an empty object, or lacks
         * "ym" set to "1".
         */
        @JvmField
        var config: JSONObject? = null

        @JvmField
        var userAgent: String = ""

        /**
         * Overwritten on each refreshVideoList pass that gets past its config gate, with the
         * cached config's v_blacklist value, or with an empty string when that key is missing.
         */
        @JvmField
        var blacklist: String = ""

        /**
         * Zero counts as non-negative, so 0 and every positive duration map to
         * DurationMath.infinite, and only negative ones map to negativeInfinite.
         */
        @JvmStatic
        fun signedInfinityDuration(duration: Long): Long {
            return if (duration < 0)
                DurationMath.negativeInfinite
            else
                DurationMath.infinite
        }

        /**
         * Subtracts two raw counts of unit and turns the difference into a duration through
         * TraceConfig.toDuration, with a separate path for when the Long subtraction overflows.
         */
        @JvmStatic
        fun subtractDuration(value: Long, other: Long, unit: DurationUnit): Long {
            val result: Long = value - other

            // Overflow check of the subtraction
            if ((result xor value) and (result xor other).inv() < 0) {
                // Overflow is flagged when the result's sign differs from value's but matches
                // other's. Example: value = Long.MAX_VALUE, other = -1 wraps to Long.MIN_VALUE, so
                // both xor terms are negative and the branch runs. The wrapped result has the
                // opposite sign to the true difference, which is why its signed infinity goes
                // through DurationMath.negate in the millisecond-or-coarser case.
                return if (unit >= DurationUnit.MILLISECONDS) {
                    DurationMath.negate(signedInfinityDuration(result))
                } else {
                    // For units finer than a millisecond, each operand is split into whole
                    // milliseconds and a remainder so that neither subtraction can overflow.
                    // Example with NANOSECONDS (1,000,000 per milli), value = Long.MAX_VALUE and
                    // other = -1: millisPart = 9223372036854 - 0 and unitPart = 775807 - (-1) =
                    // 775808, because Long division and remainder truncate toward zero.
                    val unitsPerMilli = unit.toTimeUnit().convert(1L, TimeUnit.MILLISECONDS)
                    val millisPart = value / unitsPerMilli - other / unitsPerMilli
                    val unitPart = value % unitsPerMilli - other % unitsPerMilli
                    DurationMath.plus(
                        TraceConfig.toDuration(millisPart, DurationUnit.MILLISECONDS),
                        TraceConfig.toDuration(unitPart, unit)
                    )
                }

            }

            // Reached only when the plain subtraction did not overflow.
            return TraceConfig.toDuration(result, unit)
        }

        /**
         * Function to process share file
         */
        @JvmStatic
        fun shareAudioFiles(context: Context, dataList: ArrayList<String>) {
            val uriList = ArrayList<Uri>()
            for (data in dataList) {
                // The authority must match a FileProvider entry in the manifest, and
                // FileProvider.getUriForFile throws IllegalArgumentException for a file outside
                // that provider's configured paths, which ends the whole call.
                val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(data))
                uriList.add(uri)
            }
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.type = "audio/*"
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)

            // Thêm cờ cấp quyền tạm thời để ứng dụng khác truy cập các Uri này
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // Mở trình chọn ứng dụng
            if (context is Activity) {
                // The chooser is only started from an Activity context; with any other context the
                // method returns without showing anything.
                context.startActivity(Intent.createChooser(intent, "Chia sẻ âm thanh qua"))
            }
        }

        /**
         * Function to get current media path
         */
        @JvmStatic
        fun getMusicDownloadDir(): File {
            val downloadsDir: File
            // On API 30 and up the folder sits under the public Downloads directory, and below
            // that under the external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30+
                downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            } else {
                downloadsDir = Environment.getExternalStorageDirectory()
            }

            // Only the path is built; the folder is not created here, so callers must create it
            // before writing into it.
            return File("$downloadsDir/MusicDownload") // thư mục con riêng cho bạn
        }

        /**
         * Thiết lập giá trị mã hóa
         */
        @JvmStatic
        fun encryptString(value: String): String {
            try {
                // Key derivation: the 16-byte MD5 digest is padded with zeros to 24 bytes, then
                // bytes 0..7 are copied into 16..23, giving a key whose first and last 8-byte
                // parts are equal. decryptString repeats these exact steps, so any change has to
                // be made in both.
                val md = MessageDigest.getInstance("md5")
                val md5edcodedKey =
                    md.digest("KEY_PLACEHOLDER".toByteArray(charset("utf-8")))
                val encodedKey: ByteArray =
                    Arrays.copyOf(md5edcodedKey, 24) // pad the digest to a 24-byte DESede key
                var j = 0
                var k = 16
                while (j < 8) {
                    encodedKey[k] = encodedKey[j]
                    j++
                    k++
                }
                val secretKey: SecretKey = SecretKeySpec(encodedKey, "DESede")
                // The IV is fixed, so the same input always yields the same output, and
                // decryptString must use the same IV to read it back.
                val iv: IvParameterSpec = IvParameterSpec(ByteArray(8))
                val cipher: Cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
                val bytesEncrypted16: ByteArray =
                    cipher.doFinal(value.toByteArray(charset("utf-8")))
                val base64Encoder = Base64Encoder()
                // PKCS5 padding rounds the ciphertext up to a multiple of 8 bytes: a 5-byte input
                // gives 8 bytes, which encode to 12 Base64 characters. Even empty input gives 8
                // bytes, so an empty return value only ever means an exception was caught.
                val encoded: String = base64Encoder.encode(bytesEncrypted16)
                return encoded
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Thiết lập giá trị giải mã
         */
        @JvmStatic
        fun decryptString(value: String): String {
            // Reverses encryptString: Base64 decode, the same key and IV, then UTF-8 text.
            // Malformed Base64 throws IllegalArgumentException, and a wrong key or damaged
            // ciphertext usually fails the padding check; both are caught and give an empty
            // string.
            try {
                val bytes: ByteArray
                val base64Decoder = Base64Decoder()
                bytes = base64Decoder.decode(value)
                val md = MessageDigest.getInstance("md5")
                val md5 = md.digest("KEY_PLACEHOLDER".toByteArray(StandardCharsets.UTF_8))
                val digestOfPassword: ByteArray = Arrays.copyOf(md5, 24) // pad the digest to a 24-byte DESede key
                var j = 0
                var k = 16
                while (j < 8) {
                    digestOfPassword[k] = digestOfPassword[j]
                    j++
                    k++
                }
                val secretKey: SecretKey = SecretKeySpec(digestOfPassword, "DESede")
                val iv: IvParameterSpec = IvParameterSpec(ByteArray(8))
                val cipher: Cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
                val bytesEncrypted16 = cipher.doFinal(bytes)
                val string = String(bytesEncrypted16, StandardCharsets.UTF_8)
                return string
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Thiết lập giá trị giải mã
         */
        @JvmStatic
        fun decryptWithLegacyKey(value: String): String {
            // Same steps as decryptString but with a different passphrase, so text made by
            // encryptString does not decrypt here.
            try {
                val bytes: ByteArray
                val base64Decoder = Base64Decoder()
                bytes = base64Decoder.decode(value)
                val md = MessageDigest.getInstance("md5")
                val configValue = ConfigStrings.configValue
                val md5 = md.digest("LEGACY_KEY_PLACEHOLDER".toByteArray(StandardCharsets.UTF_8))
                val digestOfPassword: ByteArray = Arrays.copyOf(md5, 24) // pad the digest to a 24-byte DESede key
                var j = 0
                var k = 16
                while (j < 8) {
                    digestOfPassword[k] = digestOfPassword[j]
                    j++
                    k++
                }
                val secretKey: SecretKey = SecretKeySpec(digestOfPassword, "DESede")
                val iv: IvParameterSpec = IvParameterSpec(ByteArray(8))
                val cipher: Cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
                val bytesEncrypted16 = cipher.doFinal(bytes)
                val string = String(bytesEncrypted16, StandardCharsets.UTF_8)
                return string
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Blocks the calling thread for up to two connection attempts plus a one-second sleep, so
         * it must run off the main thread. Returns the body, or an empty string when both attempts
         * fail or when the error is not retryable.
         */
        @JvmStatic
        fun fetchTextWithRetry(
            application: Application,
            urlString: String,
            caller: Any?
        ): String {
            try {
                // An analytics event is logged before every attempt and on every failure.
                val analytics = FirebaseAnalytics.getInstance(application)
                val params1 = Bundle()
                analytics.logEvent("LIBS_TRY_GET", params1)

                val responseBuilder = StringBuilder()
                val connection = URL(urlString).openConnection() as HttpURLConnection
                // Only the connect timeout is set; readLine then waits for the server with no
                // limit set here.
                connection.connectTimeout = 7000 // 7s
                // HttpURLConnection.getInputStream throws IOException for HTTP error statuses, so
                // a 404 lands in the catch block without a retry, since it is neither a timeout
                // nor a refused connection.
                val br = BufferedReader(InputStreamReader(connection.inputStream))
                var output: String?
                br.use {
                    // The also block stores each line in output before the null test, so the loop
                    // stops at end of stream. Every line gets a newline appended, so a body of
                    // "a\nb" comes back as "a\nb\n".
                    while (br.readLine().also { output = it } != null) {
                        responseBuilder.append(output + "\n")
                    }
                }
                return responseBuilder.toString()
            } catch (e: Exception) {
                val analytics = FirebaseAnalytics.getInstance(application)
                val params1 = Bundle()
                analytics.logEvent("LIBS_ERR_GET", params1)
                val s = e.toString()
                // The message check picks out DNS failures, which get an extra event on top of
                // LIBS_ERR_GET.
                if (s.contains("Unable to resolve host")) {
                    analytics.logEvent("LIBS_ERR_HOST", params1)
                }
                e.printStackTrace()
                // Only a socket timeout or a refused connection is retried, once, after 1 s and
                // with a 10 s connect timeout; a second failure is printed and falls through to
                // the empty result.
                if (e is SocketTimeoutException || e is ConnectException) {
                    // Thử lại sau 1 giây với timeout 10s
                    try {
                        Thread.sleep(1000) // đợi 1s
                        val retryAnalytics = FirebaseAnalytics.getInstance(application)
                        retryAnalytics.logEvent("LIBS_TRY_GET_2", params1)

                        val responseBuilder = StringBuilder()
                        val connection = URL(urlString).openConnection() as HttpURLConnection
                        connection.connectTimeout = 10000 // 10s
                        val br = BufferedReader(InputStreamReader(connection.inputStream))
                        var output: String?
                        br.use {
                            while (br.readLine().also { output = it } != null) {
                                responseBuilder.append(output + "\n")
                            }
                        }
                        return responseBuilder.toString()
                    } catch (retryEx: Exception) {
                        retryEx.printStackTrace()
                    }
                }
            }
            return ""
        }

        @JvmStatic
        fun refreshVideoList(application: Application, callback: Any?) {
            // The gate needs a non-empty config whose "ym" value reads as "1"; a missing key
            // throws JSONException, which also returns.
            if (config == null || config.toString().trim { it <= ' ' } == "{}") {
                return
            }
            try {
                val ym = config!!.getString("ym")
                if (ym != "1") {
                    return
                }
            } catch (e: JSONException) {
                return
            }

            // The SwitchTask thread starts on every call that passes the gate, whether or not the
            // list fetch below runs.
            Thread(SwitchTask(12, application, callback)).start()
            try {
                val settings = PreferenceManager.getDefaultSharedPreferences(application)
                val listVideos = settings.getString("listVideos_v", "")
                val sharedPreferences = ApiHost.cachedConfig(application)

                try {
                    blacklist = sharedPreferences.getString("v_blacklist")
                } catch (e: Exception) {
                    blacklist = ""
                }
                // A fetch runs when no list is stored, or when both the stored list and blacklist
                // are non-empty and differ. Examples: stored "" fetches; stored "A" with blacklist
                // "" does not; "A" with "B" fetches; "A" with "A" does not.
                if (listVideos == "" || (listVideos != "" && blacklist != "" && listVideos != blacklist)) {
                    val videoListTask = MediaListTask()
                    videoListTask.query = ""
                    videoListTask.results = null
                    videoListTask.target = application
                    // Runs on the shared AsyncTask thread pool with an empty query argument; any
                    // exception in this block ends the method silently.
                    videoListTask.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR, ""
                    )
                }
            } catch (e: Exception) {
                e.toString()
            }
        }

        /**
         * Loads the GlideModule class named by the given string and creates an instance of it.
         *
         * @param className The GlideModule implementation class name.
         * @return The new module; a class that is no GlideModule throws.
         */
        @JvmStatic
        fun instantiateGlideModule(className: String): GlideModule {
            // Failures come out three ways: a missing class as IllegalArgumentException, a failed
            // construction wrapped in RuntimeException by throwInstantiationError, and a class
            // that is not a GlideModule as RuntimeException.
            val clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }

            val module: Any = try {
                // getDeclaredConstructor finds a no-argument constructor of any visibility; a
                // non-public one then fails in newInstance with IllegalAccessException, and an
                // exception thrown inside the constructor arrives wrapped in
                // InvocationTargetException.
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwInstantiationError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwInstantiationError(clazz, e)
            }
            if (module !is GlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module
        }

        @JvmStatic
        fun throwInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for $clazz", e
            )
        }


        @JvmStatic
        fun workStateToInt(state: WorkInfo.State): Int {
            // Codes 0 to 5 must stay the exact inverse of toWorkInfoState, because values written
            // with one are read back with the other. All six current states are listed, so the
            // else branch only catches constants added to the enum later.
            when (state) {
                WorkInfo.State.ENQUEUED -> return 0
                WorkInfo.State.RUNNING -> return 1
                WorkInfo.State.SUCCEEDED -> return 2
                WorkInfo.State.FAILED -> return 3
                WorkInfo.State.BLOCKED -> return 4
                WorkInfo.State.CANCELLED -> return 5
                else -> throw IllegalArgumentException("Could not convert $state to int")        }
        }


        @JvmStatic
        fun requireNonNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }


        @JvmStatic
        fun deserializeInputData(inputData: ByteArray?): ContentUriTriggers {
            val data = ContentUriTriggers()

            // Null input yields an empty trigger set rather than an error.
            if (inputData == null) {
                return data
            }
            val bis = ByteArrayInputStream(inputData)
            var ois: ObjectInputStream? = null
            try {
                // Expects an ObjectOutputStream stream: its header, then an int count, then for
                // each entry a UTF string for the Uri followed by a boolean, in that order.
                ois = ObjectInputStream(bis)
                var entries = ois.readInt()
                // A zero or negative count adds nothing, because the post-decrement test fails on
                // the first check.
                while (entries-- > 0) {
                    val uri = Uri.parse(ois.readUTF())
                    val isTrueUri = ois.readBoolean()
                    data.add(uri, isTrueUri)
                }
            } catch (e: IOException) {
                // A bad header or a truncated stream stops reading here, and the entries already
                // added are still returned.
                e.printStackTrace()
            } finally {
                try {
                    ois?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    bis.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return data
        }

        @JvmStatic
        fun clearArrayRange(array: Array<Any?>, from: Int, to: Int) {
            // from is inclusive and to is exclusive; from >= to does nothing, and an index outside
            // the array throws ArrayIndexOutOfBoundsException.
            for (i in from until to) {
                array[i] = null
            }
        }

        @JvmStatic
        fun toWorkInfoState(input: Int): WorkInfo.State {
            when (input) {
                0 -> {
                    return WorkInfo.State.ENQUEUED
                }
                1 -> {
                    return WorkInfo.State.RUNNING
                }
                2 -> {
                    return WorkInfo.State.SUCCEEDED
                }
                3 -> {
                    return WorkInfo.State.FAILED
                }
                4 -> {
                    return WorkInfo.State.BLOCKED
                }
                5 -> {
                    return WorkInfo.State.CANCELLED
                }
                else -> {
                    throw java.lang.IllegalArgumentException("Could not convert $input to State")
                }
            }
        }


        @JvmStatic
        fun charToDecodeValue(c: Char): Byte {
            // Only characters below '~' (code 126) index CharTable.codes, so the table needs at
            // least 126 entries; '~' and every higher character give 0.
            return if (c < '~') CharTable.codes[c.code] else 0
        }

        @JvmStatic
        fun putStringJson(
            jsonObject: JsonMapBuilder,
            key: String,
            value: String?
        ) {
            // kotlinx's JsonPrimitive(String?) returns JsonNull for null, so a null value is
            // stored as JSON null, the same outcome putBooleanJson reaches with an explicit
            // branch.
            val json = JsonPrimitive(value)
            jsonObject.put(key, json)
        }

        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun findPolymorphicSerializer(
            serializer: AbstractPolymorphicSerializer<*>,
            encoder: ValueEncoder,
            value: Any
        ): ValueWriter {
            // holder.second is read as base class → (concrete class → writer), and holder.third as
            // base class → default provider taking the value.
            val holder = encoder.serializerHolder()
            var result: ValueWriter? = null
            val baseKClass: KClass<*> = serializer.baseClass
            // Lookup happens only when value is an instance of the base class; the exact runtime
            // class is tried first, then the default provider for that base.
            if (baseKClass.java.isInstance(value)) {
                val baseClassSerializer = (holder.second as Map<*, *>)[baseKClass] as Map<*, *>?
                result = baseClassSerializer?.get(
                    value::class) as? ValueWriter
                if (result == null) {
                    val defaultSerializer = (holder.third as Map<*, *>)[baseKClass]
                    val defaultSerializerProvider = defaultSerializer as? (Any) -> Any?
                    if (defaultSerializerProvider != null) {
                        result = defaultSerializerProvider.invoke(value) as ValueWriter?
                    }
                }
            }
            if (result == null) {
                val valueClass = value::class
                val valueClassName = valueClass.simpleName ?: valueClass.toString()
                // The explicit throw ends this branch even if failUnregisteredSubtype returns, so
                // the method never returns null.
                SerializationErrors.failUnregisteredSubtype(valueClassName, baseKClass)
                throw NullPointerException()
            }
            return result
        }


        @JvmStatic
        fun splitEdgeFactor(out: FloatArray, startY: Float) {
            // Splits startY from 0..1 into two shares around the midpoint. Example: 0.25 gives
            // [0.5, 0], 0.75 gives [0, 0.5], and 0.5 gives [0, 0]. out needs at least two slots.
            if (startY <= 0.5f) {
                out[0] = 1f - (startY * 2f)
                out[1] = 0f
            } else {
                out[0] = 0f
                out[1] = (startY * 2f - 1f)
            }
        }

        @JvmStatic
        fun openUrl(activity: FragmentActivity, packageName: String) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(packageName)))
            } catch (e: Exception) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${packageName.substringAfter("id=")}")))
            }
        }

        @JvmStatic
        fun requireArgument(condition: Boolean, message: String): Unit = require(condition) {
            // The message is already computed before the call, so it is built even when the check
            // passes.
            message
        }

        @JvmStatic
        fun requireNonNegative(columnsPadding: Int) {
            // Zero passes; only negative values throw, and the exception carries no message.
            if (columnsPadding < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun toNetworkType(input: Int): NetworkType {
            when (input) {
                0 -> {
                    return NetworkType.NOT_REQUIRED
                }
                1 -> {
                    return NetworkType.CONNECTED
                }
                2 -> {
                    return NetworkType.UNMETERED
                }
                3 -> {
                    return NetworkType.NOT_ROAMING
                }
                4 -> {
                    return NetworkType.METERED
                }
                5 -> {
                    // Code 5 only maps on API 30 and up; on older versions it falls out of the
                    // when to the final throw, like an unknown code.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        return NetworkType.TEMPORARILY_UNMETERED
                    }
                }
                else -> {
                    throw java.lang.IllegalArgumentException("Could not convert $input to NetworkType")
                }
            }
            throw java.lang.IllegalArgumentException("Could not convert $input to NetworkType")
        }

        @JvmStatic
        fun toOutOfQuotaPolicy(input: Int): OutOfQuotaPolicy {
            // Codes 0 and 1 must match whatever wrote these integers; any other value throws.
            when (input) {
                0 -> {
                    return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                }
                1 -> {
                    return OutOfQuotaPolicy.DROP_WORK_REQUEST
                }
                else -> {
                    throw java.lang.IllegalArgumentException("Could not convert $input to OutOfQuotaPolicy")
                }
            }
        }


        @JvmStatic
        fun toBackoffPolicy(from: Int): BackoffPolicy {
            // Codes 0 and 1 must match whatever wrote these integers; any other value throws.
            when (from) {
                0 -> {
                    return BackoffPolicy.EXPONENTIAL
                }
                1 -> {
                    return BackoffPolicy.LINEAR
                }
                else -> {
                    throw java.lang.IllegalArgumentException("Could not convert $from to BackoffPolicy")
                }
            }
        }

        @JvmStatic
        fun requireValidRadix(radix: Int) {
            // Accepts 2 through 36 inclusive; the message prints the range as "2..36".
            if (radix !in IntRange(2, 36)) {
                throw IllegalArgumentException(
                    "radix $radix was not in valid range ${
                        IntRange(
                            2,
                            36
                        )
                    }"
                )
            }
        }

        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean {
            // The two checks cover different sets: isWhitespace takes tab and newline but not the
            // no-break space U+00A0, which isSpaceChar does take, so all of them return true here.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun hideKeyboard(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The view must be attached to a window, or its token is null and the keyboard stays
            // up.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun putBooleanJson(
            jsonObject: JsonMapBuilder,
            key: String,
            value: Boolean?
        ) {
            val json = if (value == null) {
                JsonNull
            } else {
                JsonPrimitive(value)
            }
            jsonObject.put(key, json)
        }

        @JvmStatic
        fun charsEqual(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
            // Exact matches succeed without case mapping, and without ignoreCase nothing else
            // matches.
            if (c1 == c2) return true
            if (!ignoreCase) return false

            val u1 = Character.toUpperCase(c1)
            val u2 = Character.toUpperCase(c2)
            if (u1 != u2) {
                // The second, lower-case comparison catches pairs whose upper-case forms differ,
                // such as 'İ' and 'i', whose upper cases are 'İ' and 'I' but whose lower cases of
                // those are both 'i'.
                if (Character.toLowerCase(u1) != Character.toLowerCase(u2)) {
                    return false
                }
            }

            return true
        }


        @JvmStatic
        fun addDelayedShutdownHook(
            service: ExecutorService, terminationTimeout: Long, timeUnit: TimeUnit
        ) {
            // Both checks throw NullPointerException before any thread is built.
            Preconditions.checkNotNull(service)
            Preconditions.checkNotNull(timeUnit)
            val hook =
                MoreExecutors.platformThreadFactory().newThread(
                    DelayedShutdownTask(service, terminationTimeout, timeUnit)
                ).apply { name = "DelayedShutdownHook-for-$service" }
            // The hook thread runs DelayedShutdownTask with this service and timeout only when the
            // runtime shuts down; Runtime.addShutdownHook throws IllegalStateException if shutdown
            // is already in progress.
            Runtime.getRuntime().addShutdownHook(hook)
        }

        @JvmStatic
        fun getEdgeDistance(edge: EdgeEffect): Float {
            // EdgeEffect.getDistance exists only from API 31, so older versions always report 0.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                edge.distance
            } else {
                0f
            }
        }

        @JvmStatic
        fun edgeEffectOnPull(edgeEffect: EdgeEffect, startX: Float, startY: Float): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // startX is passed as the pull delta and startY as the displacement. On API 31 and
                // up the result is the distance the effect actually consumed; below that the old
                // onPull is called and all of startX is reported as consumed.
                return edgeEffect.onPullDistance(startX, startY)
            } else {
                edgeEffect.onPull(startX, startY)
                return startX
            }
        }

        /**
         * Formats a duration in milliseconds to a time string in hh:mm:ss or mm:ss format.
         *
         * @param milliseconds The duration in milliseconds.
         * @return A formatted time string.
         */
        @JvmStatic
        fun formatDuration(milliseconds: Long): String {
            // Example: 3,723,000 ms is at least one hour, giving 1 h, 62 - 60 = 2 min and 3723 -
            // 3720 = 3 s, so "01:02:03". Below one hour the hour term is 0, so 59,999 ms gives
            // "00:59". Hours are not capped, so 100 hours prints three digits.
            return if (milliseconds >= 3600000) { // 1 hour in milliseconds
                String.format(
                    Locale.US,
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(milliseconds),
                    TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(milliseconds)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                    )
                )
            } else {
                String.format(
                    Locale.US,
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(milliseconds)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                    )
                )
            }
        }

        @JvmStatic
        fun resolveThemeAttr(context: Context, attrRes: Int): Int {
            val theme = context.theme
            val typedValue = TypedValue()
            // With resolveRefs true, data holds the final resolved value, such as a colour int. If
            // the attribute is not in the theme, resolveAttribute returns false and data stays 0.
            theme.resolveAttribute(attrRes, typedValue, true)
            return typedValue.data
        }

        /**
         * Runs [block] with [receiver] directly on [scope] and returns its result,
         * or the suspension marker if it suspended.
         */
        @JvmStatic
        fun runSuspendBlock(scope: ScopedJob, receiver: ScopedJob, block: (Any?, Any?) -> Any?): Any? {
            val result =
                try {
                    // The block gets receiver first and scope second; anything it throws is
                    // captured as FailedState instead of leaving the method.
                    block.invoke(receiver, scope)
                } catch (e: Throwable) {
                    FailedState(false, e)
                }
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            // A suspension from the block is passed up unchanged; any other result goes to
            // scope.completeOnce, whose sentinel reply is also reported as suspension, while a
            // FailedState is rethrown as its cause.
            val state: Any? = scope.completeOnce(result)
            return if (state === CoroutineScopes.sentinel) {
                COROUTINE_SUSPENDED
            } else {
                if (state is FailedState) {
                    throw state.cause
                }
                CoroutineScopes.unwrap(state)
            }
        }

        @JvmStatic
        fun getParcelableActivityResult(bundle: Bundle, key: String): Any? {
            // The typed getParcelable overload exists only from API 34. Before that the value is
            // read untyped and kept only if it is an ActivityResult, so a missing key or a value
            // of another type gives null on both paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return bundle.getParcelable(key, ActivityResult::class.java)
            } else {
                val clazz = ActivityResult::class.java
                val value = bundle.getParcelable<Parcelable>(key)
                return if (clazz.isInstance(value)) {
                    value
                } else {
                    null
                }
            }
        }
    }
}
