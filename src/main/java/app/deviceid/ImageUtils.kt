/*
 * Bitmap helpers for downscaling and saving. decodeSampledBitmap encodes the source to bytes and
 * decodes only their bounds. It then asks calculateInSampleSize for a power-of-two factor that
 * fits the maximum size, and decodes the same bytes again with that factor. sampleBitmap is the
 * null-tolerant entry point that never recycles the source. saveBitmap writes a bitmap to a file
 * as JPEG, and isBitmapEmpty guards both paths against null or zero-sized bitmaps.
 */
package app.deviceid

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import android.util.Log
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * 图片工具类: [定义图片相关操作]
 *
 */
class ImageUtils {

    companion object {

        /**
         * 根据最大的宽和高计算inSampleSize
         *
         * @param options   解析图片的配置信息
         * @param maxWidth  最大宽度
         * @param maxHeight 最大高度
         */
        fun calculateInSampleSize(
            options: Options,
            maxWidth: Int,
            maxHeight: Int
        ): Int {
            // 源图片的高度和宽度
            var height = options.outHeight
            var width = options.outWidth
            // 宽高不断减半，直到不超过最大宽高
            var inSampleSize = 1
            // Halves both sides until each fits, doubling the factor each time. For 4000x3000 with
            // a 1000x1000 limit, the first pass gives 2000x1500 (factor 2) and the second 1000x750
            // (factor 4), so 4 is returned. An image already within bounds gives 1.
            while (height > maxHeight || width > maxWidth) {
                height = height shr 1
                width = width shr 1
                inSampleSize = inSampleSize shl 1
            }

            return inSampleSize
        }

        /**
         * @param src       源图片
         * @param maxWidth  图片的最大宽度
         * @param maxHeight 图片的最大高度
         */
        fun sampleBitmap(
            src: Bitmap?,
            maxWidth: Int,
            maxHeight: Int
        ): Bitmap? {
            return if (src != null) decodeSampledBitmap(src, maxWidth, maxHeight, false) else null
        }

        /**
         * 根据最大宽高获取图片大小进行转换⇄
         */
        fun decodeSampledBitmap(src: Bitmap?, maxWidth: Int, maxHeight: Int, recycle: Boolean): Bitmap? {
            if (isBitmapEmpty(src))
                return null
            val options = Options()
            // 设置只解析图片的边缘、获取宽高
            options.inJustDecodeBounds = true

            // The bitmap is re-encoded at quality 100 (PNG when it has alpha, otherwise JPEG) so
            // BitmapFactory can read its bounds; both decodes below read these bytes.
            val baos = ByteArrayOutputStream()
            src!!.compress(if (src.hasAlpha()) CompressFormat.PNG else CompressFormat.JPEG, 100, baos)
            val bs = baos.toByteArray()
            // 由于此时已经设置了inJustDecodeBounds 为true,所以解析得到null
            BitmapFactory.decodeByteArray(bs, 0, bs.size, options)

            // 计算inSampleSize，将此值赋值给options.inSampleSize
            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)
            // 修改标识位，之后重新开始解析图片
            options.inJustDecodeBounds = false

            // The source can be recycled at this point because the second decode reads the byte
            // array bs, not src.
            if (recycle && !src.isRecycled) {
                src.recycle()
            }

            // With inSampleSize n the decoder returns about 1/n of each dimension, so the
            // 4000x3000 example comes back at about 1000x750.
            return BitmapFactory.decodeByteArray(bs, 0, bs.size, options)
        }


        fun isBitmapEmpty(src: Bitmap?): Boolean {
            return !(src != null && src.width != 0 && src.height != 0)
        }


        /**
         * bitmap生成file
         */
        fun saveBitmap(src: Bitmap, file: File, recycle: Boolean): Boolean {
            if (isBitmapEmpty(src) || !DeviceId.ensureFile(file)) {
                Log.e("ImageUtils", "create or delete file <$file> failed.")
                return false
            }

            var os: OutputStream? = null
            var ret = false
            try {
                os = BufferedOutputStream(FileOutputStream(file))
                // The value returned by compress becomes the method's result, and the source is
                // recycled only if compress returned without throwing.
                ret = src.compress(CompressFormat.JPEG, 100, os)
                if (recycle && !src.isRecycled) {
                    src.recycle()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    os?.close()
                } catch (e: IOException) {
                    // A failure while closing the stream turns the result to false even if
                    // compress reported success, because buffered bytes may not have reached the
                    // file.
                    ret = false
                    e.printStackTrace()
                }
            }
            return ret

        }
    }

}
