/*
 * Fills each certificate row from a DriverAllCertificateEntity: name and period fall back to "--",
 * the status string picks the upload button text and the status icon, and the numeric type picks
 * the title and the three field labels. The view-photo text is tinted by whether a photo path
 * exists. When tapped, it previews that one image through the shared selectedMedia list. The
 * upload text hands the row's entity to whichever listener was last passed to setPicClickListener,
 * so the owning screen decides how a new photo is taken.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import app.deviceid.ResourceUtils
import app.util.nonEmptyOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverAllCertificateEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverCertificateManagementBinding
import cn.com.quamerel.superfleet.driver.utils.PicturePreviewUtils
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder
import com.luck.picture.lib.entity.LocalMedia
import image.FilePathHelper

class DriverCertificateManagementAdapter(private val activity: Activity) :
    BaseRvAdapter<DriverAllCertificateEntity>() {

    override fun getItemLayoutId() = R.layout.item_driver_certificate_management

    override fun convertItem(holder: BaseRvHolder, data: DriverAllCertificateEntity, position: Int) {
        // Attaches the already inflated row view to its generated binding; a layout without data
        // binding makes bind return null, and the row then fails with IllegalArgumentException.
        // The lazy holder uses no locking, and the first use on the next line performs the bind.
        val binding: ItemDriverCertificateManagementBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.executePendingBindings()
        binding.tvName.text = data.name.nonEmptyOrDefault("--")
        binding.tvPeriod.text = data.period.nonEmptyOrDefault("--")
        // Only these four status strings are handled; any other status changes neither the button
        // text nor the icon.
        when (data.status) {
            "未上传" -> {
                binding.tvUpload.text = "立即上传"
                binding.ivStatus.background =
                    ResourceUtils.getDrawable(2131165432)
            }
            "有效期内" -> {
                binding.tvUpload.text = "拍照更新"
                binding.ivStatus.background = ResourceUtils.getDrawable(2131165433)
            }
            "预警" -> {
                binding.tvUpload.text = "拍照更新"
                binding.ivStatus.background =
                    ResourceUtils.getDrawable(2131165430)
            }
            "逾期" -> {
                binding.tvUpload.text = "拍照更新"
                binding.ivStatus.background =
                    ResourceUtils.getDrawable(2131165431)
            }
        }
        // Types 1 and 2 label the name field as the driver, and types 3 and 4 label it as the
        // plate number; any other type leaves all four labels untouched.
        when (data.type) {
            // 驾驶证
            1 -> {
                binding.tvTitle.text = "驾驶证"
                binding.tvNameLabel.text = "司机"
                binding.tvPeriodLabel.text = "驾驶证有效期至"
                binding.tvPhotoLabel.text = "驾驶证照片"
            }
            // 从业资格证
            2 -> {
                binding.tvTitle.text = "从业资格证"
                binding.tvNameLabel.text = "司机"
                binding.tvPeriodLabel.text = "从业资格证有效期至"
                binding.tvPhotoLabel.text = "从业资格证照片"
            }
            // 行驶证年审
            3 -> {
                binding.tvTitle.text = "行驶证年审"
                binding.tvNameLabel.text = "车牌号"
                binding.tvPeriodLabel.text = "行驶证有效期至"
                binding.tvPhotoLabel.text = "行驶证照片"
            }
            // 营运证
            4 -> {
                binding.tvTitle.text = "营运证"
                binding.tvNameLabel.text = "车牌号"
                binding.tvPeriodLabel.text = "营运证有效期至"
                binding.tvPhotoLabel.text = "营运证照片"
            }
        }
        if (TextUtils.isEmpty(data.path)) {
            binding.tvViewPhoto.setTextColor(ResourceUtils.getColor(2131034209))
        } else {
            binding.tvViewPhoto.setTextColor(ResourceUtils.getColor(2131034213))
        }
        binding.tvViewPhoto.setOnClickListener {
            // The path is checked again at tap time, so a row without a photo ignores the tap
            // rather than opening an empty preview.
            if (!TextUtils.isEmpty(data.path)) {
                // Clearing first keeps the list at exactly one entry, so preview index 0 is always
                // this row's photo.
                selectedMedia.clear()
                val media = LocalMedia()
                media.path = FilePathHelper.getInstance().getFullPath(data.path)
                selectedMedia.add(media)
                PicturePreviewUtils.instance
                    .getPicturePreview(activity, 0, selectedMedia)
            }
        }
        binding.tvUpload.setOnClickListener {
            // With no listener set, the tap does nothing.
            picClickListener?.onPicClick(data)
        }
    }

    interface OnPicClickListener {
        fun onPicClick(driverAllCertificateEntity: DriverAllCertificateEntity)
    }

    private var picClickListener: OnPicClickListener? = null

    /**
     * 预览用的图片集合
     */
    private val selectedMedia: MutableList<LocalMedia> = mutableListOf()

    fun setPicClickListener(onPicClickListener: OnPicClickListener?) {
        picClickListener = onPicClickListener
    }
}
