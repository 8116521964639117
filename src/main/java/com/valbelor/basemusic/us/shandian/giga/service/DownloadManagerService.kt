package com.valbelor.basemusic.us.shandian.giga.service

import android.app.Service
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Binder
import android.os.IBinder
import android.webkit.MimeTypeMap
import app.media.TaskThread
import com.bumptech.glide.AppUtils
import f4.PersistentState
import java.io.File
import java.net.URL
import java.util.Collections

/**
 * Downloads songs into the music download folder, each on its own thread; MainActivity keeps the
 * service running. A mission's state is saved as "<file>.giga" beside its file; a finished file is
 * handed to the media scanner and ACTION_FINISH_DOWNLOAD tells the song lists.
 */
class DownloadManagerService : Service() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder = Binder()

    /** Downloads [url] as "<title>.<the link's extension>", unless it is being downloaded already. */
    fun startMission(url: String, title: String) {
        if (!downloadingUrls.add(url)) return
        val mission = PersistentState()
        mission.url = url
        mission.a = title.replace('/', '_') + "." + MimeTypeMap.getFileExtensionFromUrl(url)
        mission.c = AppUtils.getMusicDownloadDir().apply { mkdirs() }.path
        Thread { download(mission) }.start()
    }

    private fun download(mission: PersistentState) {
        try {
            val connection = URL(mission.url).openConnection()
            mission.length = connection.contentLengthLong
            save(mission)
            val file = File(mission.c, mission.a)
            connection.getInputStream().use { input -> file.outputStream().use { mission.done = input.copyTo(it) } }
            mission.finished = true
            save(mission)
            MediaScannerConnection.scanFile(this, arrayOf(file.path), null, null)
            sendBroadcast(Intent("ACTION_FINISH_DOWNLOAD"))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            downloadingUrls.remove(mission.url)
        }
    }

    /** Writes the mission's state file (on this download's thread). */
    private fun save(mission: PersistentState) {
        mission.saving = true
        TaskThread(mission, 2).run()
    }

    companion object {
        /** The links being downloaded now. */
        @JvmField
        val downloadingUrls: MutableSet<String> = Collections.synchronizedSet(HashSet())

        /** The running service, which ApiHost.startDownload hands downloads to. */
        @JvmField
        var instance: DownloadManagerService? = null
    }
}
