/*
 * Robolectric tests build a MultiDispatcher from a target object and a kind number, call one of
 * its callback methods, and check what that call did to the target. The tests cover ad signals,
 * datatransport stores and SQLite rows, a CCT upload to a loopback HTTP server, player events
 * queued and flushed through a ListenerSet, keyboard content committed to a View, media
 * arithmetic, download progress and requirement changes, and the refresh of three library
 * fragments. Each test builds its own dispatchers and fixtures. The last test also shares static
 * DeviceHost and PlaylistStore state, so it clears the playlists both before and after it runs.
 */
package app.dispatch

import android.content.ClipDescription
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.CctTransportBackend.HttpRequest
import com.google.android.datatransport.cct.CctTransportBackend.HttpResponse
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlayerWithMetadata
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.extractor.DummyExtractorOutput
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.Downloader
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.source.rtsp.RtspClient
import com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.common.base.PlaylistStore
import com.google.firebase.encoders.DataEncoder
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.genres.GenresFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.PlaylistFragment
import com.sun.net.httpserver.HttpServer
import host.DeviceHost
import java.io.File
import java.io.Writer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playback.AnalyticsLogger
import rtp.RtspChannelRegistry
import rtp.RtspSession
import rtp.RtspTransport

/** MultiDispatcher's kinds (library, ad-SDK and page-refresh ones) compute what their code says when their caller calls them. */
@RunWith(RobolectricTestRunner::class)
class MultiDispatcherKindsTest {
    /**
     * The Robolectric Application serves as the Context for the schema manager, database provider,
     * view and download manager below.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun unityTokenAndDatatransportKindsReachTheirStandIns() {
        // Collects whatever SignalCallbacks receives; kind 0's onUnityAdsTokenReady passes the
        // token through, so "token" is the first expected entry.
        val signals = mutableListOf<String>()
        MultiDispatcher(SignalCallbacks { signals.add(it) }, 0).onUnityAdsTokenReady("token")
        var cleaned = 0
        // The counter starts at 0 and cleanUp increments it, so a final value of 1 shows that kind
        // 9's execute called cleanUp exactly once.
        MultiDispatcher(object : EventStore { override fun cleanUp() = ++cleaned }, 9).execute()
        // Kind 10 returns what loadClientMetrics returns, which the assertion checks as "metrics".
        val metrics = MultiDispatcher(object : ClientHealthMetricsStore { override fun loadClientMetrics() = "metrics" }, 10).execute()
        // The also block keeps the object itself so that its counter can be read after execute has
        // run on it.
        val uploader = Uploader().also { MultiDispatcher(it, 11).execute() }
        val initializer = WorkInitializer().also { MultiDispatcher(it, 12).execute() }
        // The expected list joins the one collected signal with four results: one cleanup, the
        // metrics value, one upload and one scheduling.
        assertEquals(listOf("token", 1, "metrics", 1, 1), signals + listOf(cleaned, metrics, uploader.uploads, initializer.scheduled))
        // Kind 0's produce on a SchemaManager must return an open SQLiteDatabase, and the events
        // table used below comes from it.
        val db = MultiDispatcher(SchemaManager(app, "events.db"), 0).produce() as SQLiteDatabase
        db.execSQL("INSERT INTO events VALUES (1, 'a'), (2, 'b')")
        // Kind 14's produce on the database opens a transaction, as inTransaction confirms.
        MultiDispatcher(db, 14).produce()
        assertTrue(db.inTransaction())
        // The two rows were inserted before the transaction began, so ending it without marking it
        // successful leaves them in place.
        db.endTransaction()
        val rows = HashMap<Long, String?>()
        // Kind 0's apply fills the map from the cursor, with _id as the key and payload as the
        // value; use closes the cursor afterwards.
        db.rawQuery("SELECT _id, payload FROM events", null).use { MultiDispatcher(rows, 0).apply(it) }
        assertEquals(mapOf(1L to "a", 2L to "b"), rows)
        db.close()
    }

    @Test
    fun cctUploadPostsGzippedJsonAndMapsEachAnswer() {
        // For each request this gathers the X-Goog-Api-Key header (null when it is absent)
        // followed by the ungzipped request body.
        val received = mutableListOf<String?>()
        // Port 0 lets the system pick a free port, which the upload helper reads back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            received += listOf(exchange.requestHeaders.getFirst("X-Goog-Api-Key"), GZIPInputStream(exchange.requestBody).reader().readText())
            // The request path chooses the answer: /log returns gzipped JSON asking for a 900 ms
            // wait, /moved returns a 302 with a Location header, and every other path returns 503.
            when (exchange.requestURI.path) {
                "/log" -> {
                    exchange.responseHeaders.set("Content-Encoding", "gzip")
                    // A length of 0 sends the body chunked, since its size is not known in
                    // advance.
                    exchange.sendResponseHeaders(200, 0)
                    GZIPOutputStream(exchange.responseBody).use { it.write("{\"nextRequestWaitMillis\": 900}".toByteArray()) }
                }
                "/moved" -> exchange.responseHeaders.set("Location", "http://api.example/log").also { exchange.sendResponseHeaders(302, -1) }
                else -> exchange.sendResponseHeaders(503, -1)
            }
            exchange.close()
        }
        server.start()
        // The encoder writes {"events":"<value>"}, so encoding "e1" yields the body
        // {"events":"e1"}.
        val encoder = object : DataEncoder {
            override fun encode(value: Any?, writer: Writer) = writer.run { write("{\"events\":\"$value\"}"); flush() }
        }
        // Builds the URL from the host, the server's port and the path, sends event "e1" with the
        // optional key through kind 8's apply, and formats the response as "code redirectUrl
        // nextRequestMillis".
        val upload = { host: String, path: String, key: String? ->
            (MultiDispatcher(CctTransportBackend(encoder, 5000), 8).apply(HttpRequest(URL("http://$host:${server.address.port}$path"), "e1", key)) as HttpResponse).let { "${it.code} ${it.redirectUrl} ${it.nextRequestMillis}" }
        }
        try {
            // A 200 response with a gzipped body yields the 900 ms wait and no redirect.
            assertEquals("200 null 900", upload("api.example", "/log", "k1"))
            // A 302 response carries the Location header as its redirect URL, and the wait
            // defaults to 0.
            assertEquals("302 http://api.example/log 0", upload("api.example", "/moved", null))
            // Any other status keeps its code, with no redirect and a wait of 0.
            assertEquals("503 null 0", upload("api.example", "/other", null))
            // Only the first two requests are checked: key "k1" with its body, then a null key for
            // the keyless call with the same body.
            assertEquals(listOf("k1", "{\"events\":\"e1\"}", null, "{\"events\":\"e1\"}"), received.take(4))
        } finally {
            server.stop(0)
        }
        // Another host, so that no kept-alive connection to the stopped server is reused: the connect is refused.
        assertEquals("500 null 0", upload("privacy.example", "/log", null))
    }

    @Test
    fun playerEventKindsHandTheirPayloadToTheListenerAndTheFlushToOnEvents() {
        // Records each callback's argument in the order the callbacks are called.
        val seen = mutableListOf<Any?>()
        val listener = object : Player.Listener {
            override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) { seen.add(audioAttributes) }
            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) { seen.add(parameters) }
            @Deprecated("") override fun onCues(cues: List<Cue>) { seen.add(cues) }
            override fun onCues(cueGroup: CueGroup) { seen.add(cueGroup) }
            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) { seen.add(mediaMetadata) }
            override fun onMetadata(metadata: Metadata) { seen.add(metadata) }
            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) { seen.add(deviceInfo) }
            override fun onVideoSizeChanged(videoSize: VideoSize) { seen.add(videoSize) }
            override fun onTracksChanged(tracks: Tracks) { seen.add(tracks) }
            // onEvents adds the player and then the number of event flags, which become the last
            // two expected entries.
            override fun onEvents(player: Player, events: Player.Events) { seen.add(player); seen.add(events.size()) }
        }
        // The player only needs an empty default state, because it is used solely as the player
        // handed to onEvents.
        val player = object : SimpleBasePlayer(Looper.getMainLooper()) { override fun getState() = State.Builder().build() }
        // MultiDispatcher(player, 0) acts as the ListenerSet's iteration-finished handler, which
        // turns the flags gathered during a flush into a single onEvents call.
        val listeners = ListenerSet<Any>(Looper.getMainLooper(), Clock.DEFAULT, MultiDispatcher(player, 0)).apply { add(listener) }
        val title = MediaMetadata.Builder().setTitle("t").build()
        // Each pair is a kind and its payload, and the kind selects a listener method. Kind 20
        // wraps the title metadata in PlayerWithMetadata, so the listener receives the title
        // rather than the wrapper.
        val payloads = listOf(16 to AudioAttributes.DEFAULT, 17 to TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT, 18 to listOf(Cue.Builder().setText("c").build()),
            19 to CueGroup.EMPTY_TIME_ZERO, 20 to PlayerWithMetadata(PlayerWithMetadata.State(title)), 21 to Metadata(), 22 to DeviceInfo.UNKNOWN, 23 to VideoSize(4, 3), 0 to Tracks.EMPTY)
        // The kind is also used as the event flag, so nine distinct kinds make events.size() equal
        // 9.
        for ((kind, payload) in payloads) listeners.queueEvent(kind, MultiDispatcher(payload, kind))
        listeners.flushEvents()
        // Runs the work that the flush posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // Expects every payload in queue order, with kind 20 replaced by its title, followed by
        // the player and the count of 9.
        assertEquals(payloads.map { if (it.first == 20) title else it.second } + listOf(player, payloads.size), seen)
    }

    @Test
    fun keyboardContentReachesTheViewAsKeyboardInputWithItsLinkAndPermissionInfo() {
        val received = mutableListOf<ContentInfoCompat>()
        val view = View(app)
        // Returning null tells the view that the listener consumed the whole payload.
        ViewCompat.setOnReceiveContentListener(view, arrayOf("image/*")) { _, payload -> received.add(payload); null }
        val info = InputContentInfoCompat(Uri.parse("content://k/1"), ClipDescription("gif", arrayOf("image/gif")), Uri.parse("https://api.example/g"))
        val opts = Bundle().apply { putString("from", "ime") }
        // Kind 0's commitInputContent with flag 1 reports true when the view's listener accepts
        // the content.
        assertTrue(MultiDispatcher(view, 0).commitInputContent(info, 1, opts))
        val payload = received.single()
        // The payload must come from the input method, hold the content URI as its clip and keep
        // the link URI. Its extras carry "from" and the InputContentInfoCompat key, while opts
        // still holding one key shows that the extra key was not added to the caller's bundle.
        assertEquals(listOf(ContentInfoCompat.SOURCE_INPUT_METHOD, "content://k/1", "https://api.example/g", "ime", true, 1),
            listOf(payload.source, payload.clip.getItemAt(0).uri.toString(), payload.linkUri.toString(), payload.extras!!.getString("from"),
                payload.extras!!.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"), opts.size()))
        // This listener hands the content back unconsumed, so the commit reports false.
        ViewCompat.setOnReceiveContentListener(view, arrayOf("image/*")) { _, content -> content }
        assertFalse(MultiDispatcher(view, 0).commitInputContent(info, 0, null))
    }

    @Test
    fun mediaKindsComputeSampleNumbersDecoderScoresExtractorsAndRtspTransports() {
        // 44100 Hz with 441000 total samples gives a 10-second stream.
        val flac = FlacStreamMetadata(4096, 4096, 0, 0, 44100, 2, 16, 441000, arrayListOf(), arrayListOf())
        // 2,000,000 us × 44100 / 1,000,000 = 88200; 60 s lies past the end and is clamped to
        // 441000 − 1 = 440999.
        assertEquals(listOf(88200L, 440999L), listOf(2_000_000L, 60_000_000L).map { MultiDispatcher(flac, 0).timeUsToTargetTime(it) })
        val aac = MediaCodecInfo.newInstance("c2.aac", "audio/mp4a-latm", "audio/mp4a-latm", null, false, true, false, false, false)
        // The score is 1 when the format's sample MIME type matches the codec's and 0 for
        // audio/flac.
        assertEquals(listOf(1, 0), listOf("audio/mp4a-latm", "audio/flac").map { MultiDispatcher(Format.Builder().setSampleMimeType(it).build(), 0).getScore(aac) })
        var created = 0
        // The input reports end of input on its first read, and the factory counter shows the
        // extractors were created exactly once.
        MultiDispatcher(ExtractorsFactory { created++; arrayOf(Mp3Extractor()) }, 0).createProgressiveMediaExtractor(PlayerId.UNSET)
            .init({ _, _, _ -> C.RESULT_END_OF_INPUT }, Uri.EMPTY, emptyMap(), 0, C.LENGTH_UNSET.toLong(), DummyExtractorOutput())
        assertEquals(1, created)
        // Both sessions share this registry, so its contents show which transport registered a
        // listener.
        val registry = RtspChannelRegistry()
        val tcp = RtspSession(RtspMediaPeriod(RtspClient(registry)))
        // The interleaved TCP transport registers its listener under channel 7.
        MultiDispatcher(tcp, 0).onTransportReady("RTP/AVP/TCP;interleaved=0-1", RtspTransport("listener", 7))
        val udp = RtspSession(RtspMediaPeriod(RtspClient(registry)))
        // The unicast UDP transport has a null listener and registers nothing.
        MultiDispatcher(udp, 0).onTransportReady("RTP/AVP;unicast", RtspTransport(null, 9))
        assertEquals(mapOf(7 to "listener"), registry.listeners)
        // The TCP session keeps the transport string and its period is marked as RTP over TCP;
        // each period counts one ready transport.
        assertEquals(listOf("RTP/AVP/TCP;interleaved=0-1", true, 1, false, 1), listOf(tcp.transport, tcp.period.isUsingRtpTcp, tcp.period.readyTransports, udp.period.isUsingRtpTcp, udp.period.readyTransports))
    }

    @Test
    fun downloaderProgressAndRequirementChangesReachTheLibrarysOwnHandlers() {
        val database = StandaloneDatabaseProvider(app)
        val cache = SimpleCache(File(app.cacheDir, "downloads"), NoOpCacheEvictor(), database)
        val downloader = ProgressiveDownloader(MediaItem.fromUri("https://api.example/a.mp3"), CacheDataSource.Factory().setCache(cache))
        val progress = mutableListOf<Any>()
        // Reflection puts a recording listener into the private field so that onProgress can be
        // observed without starting a download.
        ProgressiveDownloader::class.java.getDeclaredField("progressListener").apply { isAccessible = true }
            .set(downloader, Downloader.ProgressListener { length, bytes, percent -> progress.addAll(listOf(length, bytes, percent)) })
        // Kind 0 reports length 200 and 50 bytes downloaded, so the listener gets 50 × 100 / 200 =
        // 25 percent.
        MultiDispatcher(downloader, 0).onProgress(200, 50, 50)
        assertEquals(listOf(200L, 50L, 25f), progress)
        // The executor runs each task inline on the calling thread.
        val manager = DownloadManager(app, database, cache, DefaultHttpDataSource.Factory()) { it.run() }
        val told = mutableListOf<Int>()
        manager.addListener(object : DownloadManager.Listener {
            override fun onRequirementsStateChanged(downloadManager: DownloadManager, requirements: Requirements, notMetRequirements: Int) { told += notMetRequirements }
        })
        val dispatcher = MultiDispatcher(manager, 0)
        // The dispatcher serves as both the watcher's listener and the receiver, and it reports
        // the network requirement as unmet.
        dispatcher.onRequirementsStateChanged(RequirementsWatcher(app, dispatcher, Requirements(Requirements.NETWORK)), Requirements.NETWORK)
        // The registered listener is told NETWORK, and the manager's notMetRequirements also
        // becomes NETWORK.
        assertEquals(listOf(Requirements.NETWORK, Requirements.NETWORK), told + manager.notMetRequirements)
        manager.release()
        cache.release()
    }

    @Test
    fun refreshKindsReloadTheArtistGenreAndPlaylistPages() {
        // Installs the device host as the music service before adding songs, so that the pages
        // load from it.
        AnalyticsLogger.musicService = DeviceHost.install()
        DeviceHost.addSongs()
        PlaylistStore.playlists.clear()
        // The theme is set before setup so that the fragments can inflate their views.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_MSDownloader05_Light) }.setup().get()
        val artists = ArtistFragment()
        val genres = GenresFragment()
        val playlists = PlaylistFragment()
        // commitNow attaches each page synchronously, before the loading starts to be awaited.
        for (page in listOf(artists, genres, playlists)) host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val counts = { listOf(artists.adapter.items.size, genres.adapter.items.size, playlists.adapter.items.size) }
        // Polls up to 500 times, idling the main looper and sleeping 10 ms between checks; it
        // returns early once done holds and never fails on its own, leaving failure to the
        // assertions.
        fun until(done: () -> Boolean) = repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        // Waits until two artists, two genres and at least one playlist have loaded.
        until { counts().take(2) == listOf(2, 2) && playlists.adapter.items.isNotEmpty() }
        val before = counts()
        // Adds a song with a new artist and a new genre, so both pages should grow by one.
        DeviceHost.writeSong(File(Environment.getExternalStorageDirectory(), "Music/dusk.wav"), "Dusk", "Cy Ray", "Dusk", "Folk", 1)
        PlaylistStore.createPlaylist(app, "Road", emptyList())
        // withIndex gives kinds 0, 1 and 2 to the artist, genre and playlist pages.
        for ((kind, page) in listOf(artists, genres, playlists).withIndex()) MultiDispatcher(page, kind).onRefresh()
        until { counts() == before.map { it + 1 } }
        // The pages hold 2 and 2 before the refresh and 3 and 3 after it, and the playlist count
        // matches the store.
        assertEquals(listOf(2, 2, 3, 3, PlaylistStore.getPlaylists().size), before.take(2) + counts())
        PlaylistStore.playlists.clear()
    }
}
