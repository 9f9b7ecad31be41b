/*
 * Shows the signed-in driver's profile as a list, lets the user open the edit screen, and previews
 * picture entries. onSetupComplete fills the adapter from the catalog with no entity and requests
 * driver info for the current account's user id. The observer set in onViewReady replaces the rows
 * whenever driverInfo changes. The header action launches the editor through editLauncher, and an
 * OK result reloads the data. Tapping a picture entry with content shows that single image in a
 * preview.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverPersonalDataBinding
import cn.com.quamerel.superfleet.driver.ui.mine.adapter.DriverPersonalDataAdapter
import cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import cn.com.quamerel.superfleet.driver.utils.PicturePreviewUtils
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.luck.picture.lib.entity.LocalMedia
import image.FilePathHelper
import driver.profile.DriverPersonalDisplayCatalog

 class DriverPersonalDataActivity :
    BaseMvvmActivity<ActivityDriverPersonalDataBinding, DriverPersonalDataViewModel>() {

    private lateinit var mAdapter: DriverPersonalDataAdapter
    private val selectedMedia: MutableList<LocalMedia> = ArrayList()

    /**
     * Registered as a field so it exists before the activity starts, which the result API
     * requires. The reload happens only on RESULT_OK, so leaving the editor any other way keeps
     * the list as it is.
     */
    private val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.loadDriverInfo(AccountManager.getInstance().getDriverUser()?.user?.userId)
        }
    }

    override fun initViewModel(): DriverPersonalDataViewModel {
        return createViewModel(DriverPersonalDataViewModel::class.java)
    }

    override fun initData() {
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.driverInfo.observe(this) { entity ->
            mAdapter.setData(DriverPersonalDisplayCatalog.loadItems(entity))
        }
    }

    override fun getLayoutId(): Int =R.layout.activity_driver_personal_data

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onSetupComplete() {
        super.onSetupComplete()

        binding.headerBar.setRightText("编辑")
        binding.linearLayout.visibility = View.GONE

        mAdapter =DriverPersonalDataAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        // The catalog is given a null entity so the rows appear before the network result arrives.
        mAdapter.setData(DriverPersonalDisplayCatalog.loadItems(null))

        // A null user id, as when no driver user is stored, is passed to the request unchanged.
        viewModel.loadDriverInfo(AccountManager.getInstance().getDriverUser()?.user?.userId)

        mAdapter.setOnCardClickDialogListener(object : DriverPersonalDataAdapter.OnCardClickDialogListener {
            override fun onData(
                driverPersonalEntity: DriverPersonalEntity,
                sex: Boolean?
            ) {
                // 这些条目的内容是图片，内容不为空时预览
                val id = driverPersonalEntity.id
                // Only these catalog ids get a preview, and taps on other ids are ignored. Empty
                // content means no picture, so no preview opens.
                if (id == 7 || id == 8 || id == 9 || id == 16 || id == 21) {
                    if (!TextUtils.isEmpty(driverPersonalEntity.content.get())) {
                        // The list is reused across taps, so it is cleared to hold exactly the
                        // tapped image at index 0.
                        selectedMedia.clear()
                        val localMedia = LocalMedia()
                        localMedia.path = FilePathHelper.getInstance()
                            .getFilePath(driverPersonalEntity.content.get())
                        selectedMedia.add(localMedia)
                        PicturePreviewUtils.instance
                            .getPicturePreview(this@DriverPersonalDataActivity, 0, selectedMedia)
                    }
                }
            }
        })
    }

    /**
     * Passes HeaderEditListener to the layout under binding id 2, which is how the header bar gets
     * its click handler.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig()
        .addBindingParam(2, HeaderEditListener())

    inner class HeaderEditListener:HeaderBar.OnBackClickListener{
        override fun onClick() {
            NavigationUtils.toDriverPersonalDataEditActivity(this@DriverPersonalDataActivity,editLauncher)
        }
    }
}
