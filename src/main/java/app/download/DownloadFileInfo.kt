package app.download

import java.io.Serializable

/**
 * Progress of one file download, sent with the download broadcast.
 * Status 46 means the file is complete, 47 that the download failed.
 */
class DownloadFileInfo(
    private val url: String,
    private val totalLength: Long,
    private val currentLength: Long,
    private val status: Int
) : Serializable {

    fun url(): String = url

    fun totalLength(): Long = totalLength

    fun currentLength(): Long = currentLength

    fun status(): Int = status

    companion object {
        const val STATUS_DOWNLOADING = 45
        const val STATUS_COMPLETE = 46
        const val STATUS_FAILED = 47
        const val STATUS_PAUSED = 48
    }
}
