package app.deviceid

import android.content.Context
import java.io.IOException

/**
 * Reads files shipped in the app's assets.
 */
object AssetFiles {

    /**
     * The whole file as UTF-8 text, or null when the asset does not exist or cannot be read.
     */
    @JvmStatic
    fun readAssetFile(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }
}
