package com.valbelor.basemusic.utils

import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import java.io.File

/**
 * Does what the song dialogs ask (ActionClickListener 17 and 18): ACTION_DELETE_FILE deletes the
 * song KEY_ID_SONG from the device and the media store, then drops it from the caches, playlists
 * and queue; ACTION_RENAME_FILE gives it the title KEY_NAME_SONG and renames its file to match.
 * The song lists reload on ACTION_FINISH_DOWNLOAD.
 */
class FileActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra("KEY_ID_SONG", -1)
        val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id.toLong())
        val resolver = context.contentResolver
        val path = resolver.query(uri, arrayOf(MediaStore.Audio.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: intent.getStringExtra("KEY_PATH_SONG")
        when (intent.action) {
            "ACTION_DELETE_FILE" -> {
                resolver.delete(uri, null, null)
                // A media store that leaves the file (older Android) gets it deleted here.
                if (path != null) File(path).delete()
                RemoveMediaTask(context.applicationContext, id.toString()).execute()
            }
            "ACTION_RENAME_FILE" -> {
                val name = intent.getCharSequenceExtra("KEY_NAME_SONG").toString()
                val values = ContentValues()
                values.put(MediaStore.Audio.Media.TITLE, name)
                val file = path?.let { File(it) }
                val renamed = file?.let { File(it.parentFile, name + it.name.substring(it.nameWithoutExtension.length)) }
                if (renamed != null) {
                    values.put(MediaStore.Audio.Media.DATA, renamed.path)
                    values.put(MediaStore.Audio.Media.DISPLAY_NAME, renamed.name)
                }
                resolver.update(uri, values, null, null)
                // A media store that only records the new path (older Android) leaves the file to us.
                if (file != null && file.exists()) file.renameTo(renamed!!)
            }
        }
        context.sendBroadcast(Intent("ACTION_FINISH_DOWNLOAD").setPackage(context.packageName))
    }
}
