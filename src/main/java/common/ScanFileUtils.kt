package common

import java.io.File

/**
 * Makes sure the scanner's folder and output file exist before the scanner writes to them.
 */
object ScanFileUtils {
    fun prepareDir(path: String) {
        File(path).mkdirs()
    }

    fun prepareFile(path: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (!file.exists()) file.createNewFile()
    }
}
