package common

import com.base.BaseApplication
import java.io.File

/**
 * Where the license scanner writes its picture: one file in a folder of the app's cache, which each
 * scan overwrites (the screen that starts the scanner reads the same path back).
 */
object ScanConfig {
    val cacheDir: String
        get() = File(BaseApplication.getAppContext().cacheDir, "scan").path

    val outputPath: String
        get() = File(cacheDir, "scan_result.jpg").path
}
