package repository

import app.base.BasePresenter
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.data.AppVersionEntity
import cn.com.quamerel.superfleet.driver.data.DrivingTypeEntity
import com.base.artical.mvvm.BaseViewModel
import driver.api.CommonApi
import java.io.File

/**
 * Calls shared by several screens: driving types, the app version check and file upload.
 */
class CommonRepository(private val vm: BaseViewModel) : BasePresenter(vm) {

    fun fetchDrivingTypes(callback: ResultCallback<List<DrivingTypeEntity>>) {
        request(ResultRequest(callback) { CommonApi.getInstance().fetchDrivingTypes() })
    }

    fun fetchAppVersion(callback: ResultCallback<AppVersionEntity>) {
        request(ResultRequest(callback) { CommonApi.getInstance().fetchAppVersion() })
    }

    /**
     * Uploads file; on success the callback gets the stored file's path.
     */
    fun uploadFile(type: String, file: File, isShowLoading: Boolean, callback: ResultCallback<String>) {
        request(ResultRequest(callback, if (isShowLoading) vm.loading else null) {
            CommonApi.getInstance().uploadFile(type, file)
        })
    }
}
