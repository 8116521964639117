/*
 * Collects many unrelated library and app callbacks in one class: each instance pairs a target
 * object with an integer type, and each interface method casts the target to the class it needs
 * and forwards the call. Only produce, apply, onRefresh, execute and the one-argument invoke
 * branch on type. The other methods ignore type and assume one fixed target class. A target of the
 * wrong class fails with a ClassCastException at the cast, and no state is shared beyond the two
 * final fields.
 */
package app.dispatch

import android.content.ClipData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.genres.GenresFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.PlaylistFragment
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchOnlineActivity
import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.CctTransportBackend.HttpRequest
import com.google.android.datatransport.cct.CctTransportBackend.HttpResponse
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.PlayerWithMetadata
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.rtsp.RtspClient
import com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.encoders.EncodingException
import com.unity3d.ads.IUnityAdsTokenListener
import rtp.RtspChannelRegistry
import rtp.RtspSession
import rtp.RtspTransport
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback whose behaviour is picked by [type]; [target] is the object each branch works on.
 */
class MultiDispatcher
(@JvmField val target: Any, @JvmField val type: Int) :
  SwipeRefreshLayout.OnRefreshListener, NativeAd.OnNativeAdLoadedListener,
IUnityAdsTokenListener,
Function<Any, Any?, Throwable>,
SynchronizationGuard.CriticalSection<Any?>,
SQLiteEventStore.Producer<Any?>,
SQLiteEventStore.Function<Any, Any?>,
ListenerSet.Event<Any>, ListenerSet.IterationFinishedEvent<Any>,
RequirementsWatcher.Listener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory{

    override fun produce(): Any? {
        // Type 14 expects target to be an SQLiteDatabase. Every other type expects a SchemaManager
        // and returns its writable database.
        return when(type){
            14->{
                val db = target as SQLiteDatabase
                return SQLiteEventStore.u(db)
            }
            else->{
                (target as SchemaManager).writableDatabase
            }
        }
    }
    // Type 8 sends one upload request and maps each outcome to an HttpResponse. Any other type
    // expects a Cursor as input and a HashMap as target.
    override fun apply(input:Any):Any?{
        // As a retry Function, apply returns an HttpResponse for type 8. Exceptions outside the
        // try below, such as an IOException from reading the response code, are not caught here
        // and reach the caller.
        return when(type){

            8->{
                val request:HttpRequest = input as HttpRequest
                val backend:CctTransportBackend = this.target as CctTransportBackend
                Logging.i("CctTransportBackend", "Making request to: %s", request.url)
                // Only the URL carried by the request is used, so a redirect target has to come
                // back in a new request.
                val httpURLConnection:HttpURLConnection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes
                // from the backend.
                httpURLConnection.connectTimeout = 30000
                httpURLConnection.readTimeout = backend.readTimeout
                // doOutput allows the POST body to be written below.
                httpURLConnection.doOutput = true
                // Redirects are not followed automatically, so 301, 302 and 307 reach the redirect
                // check further down and are handed back to the caller.
                httpURLConnection.instanceFollowRedirects = false
                httpURLConnection.requestMethod = "POST"
                httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", *arrayOf<Any>("3.3.0")))
                // The gzip headers match the GZIPOutputStream used for the body; Accept-Encoding
                // lets the server gzip the reply, which is unwrapped further down.
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // Without an API key the header is left out and the request is still sent.
                if (apiKey != null){
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // ConnectException and UnknownHostException are IOException subclasses, so their
                // catches must come before the IOException catch. For example, a failed host
                // lookup gives HttpResponse(500, null, 0) rather than 400.
                try {
                    // The request body is gzip-compressed JSON; both streams are closed, failures on close are kept as suppressed.
                    httpURLConnection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                            backend.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(gZIPOutputStream)))
                        }
                    }
                } catch (e: ConnectException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    // The third argument, in the position of nextRequestWaitMillis, is 0 on every
                    // error path.
                    return HttpResponse(500, null as URL? , 0)
                } catch (e: UnknownHostException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpResponse(500, null as URL? , 0)
                } catch (e: EncodingException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null as URL? , 0)
                } catch (e: IOException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null as URL? , 0)
                }
                // This call opens the response if it is not open yet; it sits outside the try, so
                // failures here propagate.
                val responseCode: Int = httpURLConnection.getResponseCode()
                Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
                Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
                Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
                // Only these three redirect codes return the Location header, parsed as a URL with
                // no body read.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val headerField = httpURLConnection.getHeaderField("Location")
                    val url:URL
                    url = java.net.URL(headerField)
                    return HttpResponse(responseCode, url, 0)
                }
                // Any other non-200 code, e.g. 404, returns HttpResponse(404, null, 0) without
                // reading the body.
                if (responseCode != 200) {
                    return HttpResponse(responseCode, null as URL? , 0)
                }
                // The reply is unwrapped only when Content-Encoding is exactly gzip; the raw
                // stream is used otherwise.
                httpURLConnection.getInputStream().use { inputStream ->
                    val responseStream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                    // The parsed LogResponse supplies the wait before the next request; both
                    // streams close when the block returns.
                    responseStream.use { stream ->
                        val fromJson = LogResponse.fromJson(BufferedReader(InputStreamReader(stream)))
                        return HttpResponse(responseCode, null as URL? , fromJson.nextRequestWaitMillis)
                    }
                }
            }
            else->{
                // For every type but 8, the cursor and the target map are passed to
                // SQLiteEventStore.y and its result is returned.
                val cursor:Cursor = input as Cursor
                return SQLiteEventStore.y(target as HashMap<*,*>,cursor)
            }
        }

    }
    // Type 0 reloads the artist list, type 1 the genres, and any other type the playlists.
    override fun onRefresh(){
       when(type){
           0->{
               val fragment:ArtistFragment = target as ArtistFragment
               fragment.reloadData();
           }
           1->{
               val fragment:GenresFragment = target as GenresFragment
               fragment.reloadData();
           }
           else->{
               val fragment:PlaylistFragment = target as PlaylistFragment
               fragment.reloadData();
           }
       }
    }
    /** A decoder's score for the format: 1 supported, 0 not, -1 when the query fails. */
    fun getScore(codecInfo:Any):Int{
        return try { if ((codecInfo as MediaCodecInfo).isFormatSupported(target as Format)) 1 else 0 } catch (e: MediaCodecUtil.DecoderQueryException) { -1 }
    }
    // Ignores playerId and type; each call wraps the target extractors factory in a new adapter.
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        return BundledExtractorsAdapter(target as ExtractorsFactory)
    }

    /**
     * Passes committed input content on to the target view; returns true when the view consumed all of it.
     */
    fun commitInputContent(
                inputContentInfo: InputContentInfoCompat,
                flags: Int,
                opts: Bundle?
            ): Boolean {
                val sdkInt = Build.VERSION.SDK_INT
                var extras = opts
                // On API 25 and up, the grant flag asks for read permission on the content first.
                // If that request throws, the content is refused and nothing reaches the view.
                if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                    try {
                        inputContentInfo.requestPermission()
                    } catch (e: Exception) {
                        return false
                    }
                    val parcelable = inputContentInfo.unwrap() as Parcelable
                    // The caller's Bundle is copied rather than changed; a fresh one is made when
                    // opts is null.
                    extras = if (extras == null) Bundle() else Bundle(extras)
                    extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
                }
                val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
                // The content comes from the keyboard.
                val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                builder.setLinkUri(inputContentInfo.linkUri)
                builder.setExtras(extras)
                val payload: ContentInfoCompat = builder.build()
                // performReceiveContent returns the part the view did not consume, so null means
                // everything was taken.
                return ViewCompat.performReceiveContent(target as View, payload) == null
            }
    // As a critical section, execute returns the value of the chosen branch. Type 9 cleans the
    // event store, type 10 loads client metrics, type 11 calls Uploader.c, and any other type
    // calls WorkInitializer.a on the target.
    override fun execute(): Any? {
        return when(type){
            9->{
                val eventStore: EventStore = target as EventStore
                eventStore.cleanUp();
            }
            10->{
                val metricsStore: ClientHealthMetricsStore = target as ClientHealthMetricsStore
                return metricsStore.loadClientMetrics();
            }
            11->{
                Uploader.c(target as Uploader);
            }
            else->{
                WorkInitializer.a(target as WorkInitializer);
            }
        }
    }
     // Called once an iteration of listener events ends; the collected flags become one
     // Player.Events, reported with the target as the player.
     override fun invoke(listener:Any,flags:FlagSet) {
            (listener as Player.Listener).onEvents(target as SimpleBasePlayer, Player.Events(flags))
    }
    // Example: with five results and a song at index 2, the ad is inserted there, and the old
    // items 2 to 4 move to 3 to 5. With two results the ad is dropped.
    override fun onNativeAdLoaded (nativeAd:NativeAd) {
        val activity = target as SearchOnlineActivity
        // The ad takes slot 2 of the result list unless an ad is already there.
        if (activity.adapter.items.size >= 3 && activity.adapter.items.get(2) !is NativeAd){
            activity.adapter.items.add(2,nativeAd)
            activity.adapter.notifyDataSetChanged()
        }
    }
    // Forwards the three progress values unchanged to the target through callPrivate, naming
    // ProgressiveDownloader's onProgress.
    override fun onProgress(requestLength:Long,bytesCached:Long,newBytesCached:Long) {
        target.callPrivate(ProgressiveDownloader::class.java, "onProgress", requestLength, bytesCached, newBytesCached)
    }
    // Forwards the watcher and the flags of unmet requirements unchanged to the target through
    // callPrivate, naming DownloadManager's method.
    override fun onRequirementsStateChanged(watcher:RequirementsWatcher,notMetRequirements:Int) {
        target.callPrivate(DownloadManager::class.java, "onRequirementsStateChanged", watcher, notMetRequirements)
    }
     /** An RTP channel's transport is ready: its interleaved data, if any, is routed to it. */
     fun onTransportReady(transport:String,channel:RtspTransport)  {
        // The session's transport string is stored before any check, for channels with or without
        // interleaved data.
        val session:RtspSession = target as RtspSession
        session.transport = transport
        val listener: Any? = channel.interleavedBinaryDataListener
        val period: RtspMediaPeriod = session.period
        // The interleaved data listener is registered under the channel's local port, and
        // isUsingRtpTcp is set, only when the channel has one. maybeFinishPrepare() runs in both
        // cases, after any registration.
        if (listener != null) {
            val client: RtspClient = period.rtspClient
            val localPort: Int = channel.localPort
            val registry: RtspChannelRegistry = client.channelRegistry
            registry.listeners.put(localPort, listener)
            period.isUsingRtpTcp = true
        }
        period.maybeFinishPrepare()
    }
    // The token and the target, cast to SignalCallbacks, are handed to UnityMediationAdapter.a.
    override fun onUnityAdsTokenReady(token:String) {
        UnityMediationAdapter.a(target as SignalCallbacks,token)
    }
    // Turns a time in microseconds into a sample number through the target's FLAC stream metadata;
    // type is ignored.
    fun timeUsToTargetTime(timeUs:Long):Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(listener:Any) {
        // Types 16 to 23 each pick one Player.Listener callback with the target as its argument.
        // Any other type, 0 included, falls through to onTracksChanged.
        when(type){
            16->{
                (listener as Player.Listener).onAudioAttributesChanged(target as AudioAttributes)
            }
            17->{
                (listener as Player.Listener).onTrackSelectionParametersChanged(target as TrackSelectionParameters)
            }
            // The List<Cue> form of onCues is deprecated and its cast is unchecked, which is what
            // the Suppress annotation covers.
            18->{
                (listener as Player.Listener).onCues(target as List<Cue>)
            }
            19->{
                (listener as Player.Listener).onCues(target as CueGroup)
            }
            // The metadata is read from the target's state each time a listener is invoked.
            20->{
                (listener as Player.Listener).onMediaMetadataChanged((target as PlayerWithMetadata).state.mediaMetadata)
            }
            21->{
                (listener as Player.Listener).onMetadata(target as Metadata)
            }
            22->{
                (listener as Player.Listener).onDeviceInfoChanged(target as DeviceInfo)
            }
            23->{
                (listener as Player.Listener).onVideoSizeChanged(target as VideoSize)
            }
            else->{
                (listener as Player.Listener).onTracksChanged(target as Tracks)
            }

        }

    }
}
