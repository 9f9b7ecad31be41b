/*
 * Turns an activity result from the picture selector into a single File for the caller's callback.
 * handleSelectResult uses only the first selected item and prefers its compressed copy when one
 * was made. Its return value reports whether the request code belonged to a picture request, so
 * other result handlers can run when it returns false.
 */
package app.deviceid

import android.app.Activity
import android.content.Intent
import com.base.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import java.io.File

/**
 * 图片选择回调工具类: [定义图片选择回调后的操作。 处理思路： 返回的结果中，通过判断文件大小并决定是否返回]
 */
class PictureResultUtils {

    companion object {
        val instance = PictureResultUtils()
    }

    /**
     * 处理图片选择结果
     */
    fun handleSelectResult(requestCode: Int,
                           resultCode: Int,
                           data: Intent?,
                           action: (file: File) -> Unit): Boolean {
        // A cancelled or failed pick for the codes below is reported as handled, so the caller does nothing further.
        if (resultCode != Activity.RESULT_OK) {
            return requestCode in setOf(PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA, 1001, 1002)
        }
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA, 1001, 1002 -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList != null && selectList.size > 0) {
                    val path = selectList[0].path

                    val compressPath = selectList[0].compressPath
                    val file = if (selectList[0].isCompressed) File(compressPath) else File(path)
                    // The limit is 50 * 1024 * 1024 = 52,428,800. A larger file shows a toast and
                    // the action is not called.
                    if (FileUtils.getFileSize(file) > 50 * 1024 * 1024) {
                        // 文件超过50M
                        ToastUtils.show("图片过大，请选择新的图片")
                    } else {
                        action.invoke(file)
                    }
                }
                // Returned even when the selection is empty, so an empty pick is still treated as
                // handled.
                return true
            }
        }

        return false
    }

}
