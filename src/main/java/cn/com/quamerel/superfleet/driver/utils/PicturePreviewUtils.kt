/*
 * Opens PictureSelector's external preview of a list of LocalMedia, starting at a given index,
 * through one lazily created shared instance. The preview uses the app's picture style and the
 * image engine from FilePathHelper, and a null Activity makes the call do nothing.
 */
package cn.com.quamerel.superfleet.driver.utils

import android.app.Activity
import cn.com.quamerel.superfleet.driver.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import image.FilePathHelper

class PicturePreviewUtils {
    fun getPicturePreview(context: Activity?, position: Int, selectList: List<LocalMedia>) {
        if(context!=null){
            // openExternalPreview runs only after the style, orientation, download option and
            // image engine are set on the builder, and position indexes into selectList.
            PictureSelector.create(context)
                .themeStyle(R.style.picture_default_style).setRequestedOrientation(-1)
                .isNotPreviewDownload(false)
                .imageEngine(FilePathHelper.getImageEngine())
                .openExternalPreview(position, selectList)
        }
    }
    companion object {
        val instance: PicturePreviewUtils by lazy { PicturePreviewUtils() }
    }

}
