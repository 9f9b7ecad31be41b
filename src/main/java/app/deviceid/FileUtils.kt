package app.deviceid

import java.io.File

/**
 * File helpers for picked and saved images.
 */
object FileUtils {

    /**
     * The size in bytes, 0 for a missing file or a directory.
     */
    @JvmStatic
    fun getFileSize(file: File?): Long {
        return if (file != null && file.isFile) file.length() else 0L
    }
}
