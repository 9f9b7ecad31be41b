/*
 * Offers a bottom sheet with camera, album and cancel buttons and passes the chosen action to a
 * PhotoPickerConfig, which launches PictureSelector for images. The constructor sizes the window
 * and calls show, which runs onCreate to inflate the layout, find the buttons and bind the
 * listeners, so the dialog is visible as soon as it is built. Every button, a back release or a
 * touch outside first cancels and dismisses it. Camera and album then call the listener from
 * setListener, which must be set before either is pressed.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import com.base.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import image.FilePathHelper

class PhotoSelectDialog(context: Context, themeResId: Int = R.style.common_ActionSheetDialogStyle) :
    Dialog(context, themeResId), View.OnClickListener {
    private var listener: PhotoPickerConfig? = null
    lateinit var cameraButton: Button
    lateinit var albumButton: Button
    lateinit var cancelButton: Button

    init {
        setupWindow()
    }

    // 点击返回键取消或者消失对话框
    private fun onBackKeyEvent(di: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP handles each back press once rather than on both its down and
        // up events. Returning false still lets the dialog's own back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            cancelAndDismiss()
        }
        return false
    }

    private fun cancelAndDismiss() {
        cancel()
        dismiss()
    }

    private fun setupWindow() {

        window?.run {

            decorView.setPadding(0, 0, 0, 0)
            // Anchors the sheet to the bottom edge and stretches it to full width, with the height
            // wrapping the buttons. The zeroed decor padding lets it reach the screen edges.
            setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION or Gravity.BOTTOM)
            attributes?.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT

            }
            setAttributes(attributes)
        }
        // Outside touches are detected by onTouchEvent instead, which allows a slop margin.
        setCanceledOnTouchOutside(false)
        show()

    }

    private fun bindListeners() {
        cameraButton.setOnClickListener(this)
        albumButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        setOnKeyListener { di, keyCode, event ->
            onBackKeyEvent( di, keyCode, event)
        }

    }

    private fun findViews() {
        cameraButton = findViewById<View>(R.id.btn_camera) as Button
        albumButton = findViewById<View>(R.id.btn_album) as Button
        cancelButton = findViewById<View>(R.id.btn_cancel) as Button
    }

    /**
     * Coordinates are relative to the decor view, and a point counts as outside only past the slop
     * margin. With slop 16 and a 1080-wide window, x 1090 is inside and x 1100 is outside.
     */
    private fun isTouchOutside(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
    }

    /**
     * Returns the dialog so the call can be chained right after construction.
     */
    fun setListener(listener: PhotoPickerConfig): PhotoSelectDialog {
        this.listener = listener
        return this
    }

    override fun onClick(v: View) {
        val id = v.id
        when {
            id == R.id.btn_camera -> {
                cancelAndDismiss()
                listener!!.openCamera()
            }

            id == R.id.btn_album -> {
                cancelAndDismiss()
                listener!!.openGallery()
            }

            id == R.id.btn_cancel -> cancelAndDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_dialog_select_photo)
        findViews()
        bindListeners()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isTouchOutside(context, event)) {
            cancelAndDismiss()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Holds the picker options and starts the picker. The context must be an Activity, because
     * both methods cast it before creating the selector. The methods are open so callers can
     * replace how the gallery or camera is launched.
     */
    abstract class PhotoPickerConfig(
        private val context: Context,
        var enableCrop: Boolean = false,
        var maxSelectNum: Int = 1,
        var minSelectNum: Int = 1,
        var selectionMode: Int = PictureConfig.SINGLE
    ) {

        open fun openGallery() {

            PictureSelector.create(context as Activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(FilePathHelper.getInstance())
                .isCamera(false)
                .run {
                    // In single mode, maxSelectNum and minSelectNum are not passed at all.
                    if (selectionMode != PictureConfig.SINGLE){
                        maxSelectNum(maxSelectNum)
                        minSelectNum(minSelectNum)
                    }
                   // Turning crop on also enables free-style cropping. The result returns to the
                   // Activity under PictureConfig.CHOOSE_REQUEST.
                   isEnableCrop(enableCrop)
                        .freeStyleCropEnabled(enableCrop)
                        .isDragFrame(true)
                        .withAspectRatio(1, 1)//截取比例 1:1
                        .isCompress(true)//开启压缩
                        .minimumCompressSize(100)//大于100kb进行压缩
                        .isAndroidQTransform(true)
                        .selectionMode(selectionMode)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
        }

        open fun openCamera() {
            // Uses the same options as openGallery without selection counts or mode. It returns
            // under PictureConfig.REQUEST_CAMERA, so the Activity can tell the two results apart.
            PictureSelector.create(context as Activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(FilePathHelper.getInstance())
                .isEnableCrop(enableCrop)
                .freeStyleCropEnabled(enableCrop)
                .isDragFrame(true)
                .withAspectRatio(1, 1)//截取比例 1:1
                .isCompress(true)//开启压缩
                .minimumCompressSize(100)//大于100kb进行压缩
                .isAndroidQTransform(true)
                .forResult(PictureConfig.REQUEST_CAMERA)
        }
    }

}
