/*
 * Lets the driver take or pick one photo and returns its path to the caller. handleExtras reads
 * the existing image path from the extras. onSetupComplete shows that image and wires the camera,
 * gallery and confirm buttons. Each picker opens PictureSelector with compression on and cropping
 * off. onActivityResult hands the result to PictureResultUtils, whose file path is stored and
 * displayed. Confirm or back returns that path under "img" with RESULT_OK, as an empty string when
 * no new photo was chosen.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverPhotoUpLoadBinding
import com.base.artical.ui.activity.BaseDataBindingActivity
import com.base.data.DataBindingConfig
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import app.util.stringOrDefault
import image.FilePathHelper
import app.deviceid.PictureResultUtils

/**
 * 描述：拍照或从相册选择照片，并把照片路径返回
 */
class DriverPhotoUploadActivity : BaseDataBindingActivity<ActivityDriverPhotoUpLoadBinding>() {

    /**
     * Holds the path received from the caller. resultPath holds the newly chosen photo and stays
     * empty until a selection succeeds.
     */
    private var imagePath = ""
    private var resultPath = ""

    override fun handleExtras(bundle: Bundle) {
        super.handleExtras(bundle)

        imagePath = bundle.getString("imageUrl").stringOrDefault()
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.activity_driver_photo_up_load

    override fun getDataBindingConfig(): DataBindingConfig? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns early and keeps the previous resultPath.
        if (resultCode != RESULT_OK) return

        PictureResultUtils.instance.handleSelectResult(requestCode, resultCode, data) {
            resultPath = it.absolutePath
            Glide.with(this).load(resultPath).placeholder(2131165473).into(binding.imageView)
        }
    }

    /**
     * Back reports the same result as confirm, so the caller gets RESULT_OK with the current path,
     * which is empty if nothing was chosen.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("img",resultPath)
        setResult(RESULT_OK,intent)
        finish()

        super.onBackPressed()
    }


    override fun onSetupComplete() {
        super.onSetupComplete()
        FilePathHelper.getInstance().loadImage(
            this,
            FilePathHelper.getInstance().getFilePath(imagePath),
            2131165473,
            binding.imageView
        )
        binding.cameraButton.setOnClickListener(){
            onCameraClick(it)
        }
        binding.galleryButton.setOnClickListener(){
            onGalleryClick(it)
        }
        binding.confirmButton.setOnClickListener(){
            onConfirmClick(it)
        }
    }

    private fun onCameraClick(view: View){
        // The REQUEST_CAMERA request code comes back to onActivityResult and is passed on to
        // PictureResultUtils.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(FilePathHelper.getInstance())
            .isEnableCrop(false)
            .freeStyleCropEnabled(false)
            .isDragFrame(true)
            .withAspectRatio(1,1)
            .isCompress(true)
            .minimumCompressSize(100)
            .isAndroidQTransform(true)
            .forResult(PictureConfig.REQUEST_CAMERA)
    }

    private fun onGalleryClick(view: View) {
       PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(FilePathHelper.getInstance())
            .isCamera(false)
            .isEnableCrop(false)
            .freeStyleCropEnabled(false)
            .isDragFrame(true)
            .withAspectRatio(1,1)
            .isCompress(true)
            .minimumCompressSize(100)
            .isAndroidQTransform(true)
            .selectionMode(PictureConfig.SINGLE)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    private fun onConfirmClick(view: View) {
        val intent = Intent()
        intent.putExtra("img",resultPath)
        setResult(RESULT_OK,intent)
        finish()
    }
}
