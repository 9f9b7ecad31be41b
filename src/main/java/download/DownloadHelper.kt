/*
 * Downloads files one at a time on one background thread and broadcasts their progress to the
 * app's own package only. startDownload or pauseDownload builds a Request, and its submit either
 * queues a download or raises a per-URL pause flag that the running loop checks before each read.
 * A file already on disk is resumed with an HTTP Range request from its current length.
 */
package download

import android.content.Context
import android.content.Intent
import app.download.DownloadFileInfo
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Downloads a file on a background thread and reports its progress as a broadcast with the given
 * action and the extra [EXTRA_INFO] (a [DownloadFileInfo]). A paused download keeps its partial file
 * and goes on from there when it is started again.
 */
class DownloadHelper private constructor() {

    /**
     * One thread, so a second download waits until the running one ends or pauses.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val paused = ConcurrentHashMap<String, Boolean>()

    inner class Request(private val url: String, private val file: File?, private val action: String, private val start: Boolean) {
        fun submit(context: Context) {
            // A pause queues no work; it only stops a loop already running for this URL.
            if (!start) {
                paused[url] = true
                return
            }
            paused.remove(url)
            val appContext = context.applicationContext
            executor.execute { download(appContext, url, file, action) }
        }
    }

    fun startDownload(url: String, file: File?, action: String) = Request(url, file, action, true)

    fun pauseDownload(url: String, file: File?, action: String) = Request(url, file, action, false)

    private fun download(context: Context, url: String, file: File?, action: String) {
        // The existing file's length is the resume offset, e.g. 40000 bytes gives "Range:
        // bytes=40000-".
        var done = file?.takeIf { it.exists() }?.length() ?: 0L
        var total = 0L
        try {
            requireNotNull(file) { "no target file" }
            file.parentFile?.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            if (done > 0) connection.setRequestProperty("Range", "bytes=$done-")
            val code = connection.responseCode
            // A 200 means the server sent the whole file, so counting restarts at 0 and the stream
            // below overwrites the file instead of appending.
            if (code == HttpURLConnection.HTTP_OK) done = 0L
            else if (code != HttpURLConnection.HTTP_PARTIAL) throw IllegalStateException("HTTP $code")
            // An unknown length (-1) counts as 0, so total is then just the resume offset.
            total = done + connection.contentLengthLong.coerceAtLeast(0L)
            connection.inputStream.use { input ->
                FileOutputStream(file, done > 0).use { output ->
                    val buffer = ByteArray(8192)
                    var lastReport = 0L
                    while (true) {
                        if (paused[url] == true) {
                            send(context, action, DownloadFileInfo(url, total, done, DownloadFileInfo.STATUS_PAUSED))
                            return
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // Reports about every twentieth of total, e.g. every 50001 bytes of
                        // 1000000; the +1 keeps the step above 0, so with total 0 every read is
                        // reported.
                        if (done - lastReport >= total / 20 + 1) {
                            lastReport = done
                            send(context, action, DownloadFileInfo(url, total, done, DownloadFileInfo.STATUS_DOWNLOADING))
                        }
                    }
                }
            }
            send(context, action, DownloadFileInfo(url, if (total > 0) total else done, done, DownloadFileInfo.STATUS_COMPLETE))
        } catch (e: Exception) {
            // The partial file is kept, so a later start resumes from its length.
            send(context, action, DownloadFileInfo(url, total, done, DownloadFileInfo.STATUS_FAILED))
        }
    }

    private fun send(context: Context, action: String, info: DownloadFileInfo) {
        context.sendBroadcast(Intent(action).setPackage(context.packageName).putExtra(EXTRA_INFO, info))
    }

    companion object {
        const val EXTRA_INFO = "sampleuser_download_extra"

        private val lazyInstance by lazy { DownloadHelper() }

        @JvmStatic
        fun getInstance(): DownloadHelper = lazyInstance
    }
}
