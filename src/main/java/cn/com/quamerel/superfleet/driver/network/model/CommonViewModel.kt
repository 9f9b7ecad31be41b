/*
 * Wraps CommonRepository calls for driving types, app version and file upload, and turns each
 * callback result into a LiveData value that screens observe. The repository receives this view
 * model when it is built. Each load method passes an anonymous ResultCallback whose onSuccess sets
 * the matching LiveData. Only the upload path sends failures to errorMessage.
 */
package cn.com.quamerel.superfleet.driver.network.model

import androidx.lifecycle.MutableLiveData
import cn.com.quamerel.superfleet.driver.data.AppVersionEntity
import cn.com.quamerel.superfleet.driver.data.DrivingTypeEntity
import com.base.artical.mvvm.BaseViewModel
import java.io.File
import repository.CommonRepository
import callback.ResultCallback

class CommonViewModel : BaseViewModel() {
    
    private val repository = CommonRepository(this)
    
    /**
     * 文件上传结果
     */
    val uploadResult = MutableLiveData<String>()
    
    /**
     * 错误信息
     */
    val errorMessage = MutableLiveData<Any>()
    
    /**
     * 驾驶类型列表
     */
    val drivingTypes = MutableLiveData<List<DrivingTypeEntity>>()
    
    /**
     * App版本信息
     */
    val appVersion = MutableLiveData<AppVersionEntity>()
    
    /**
     * 获取驾驶类型列表
     */
    fun loadDrivingTypes() {
        // onError is not overridden here, so a failed fetch leaves drivingTypes holding whatever
        // value it held before.
        repository.fetchDrivingTypes(object : ResultCallback<List<DrivingTypeEntity>> {
            override fun onSuccess(t: List<DrivingTypeEntity>?, msg: String?) {
                drivingTypes.value = t
            }

        })
    }
    
    /**
     * 获取App版本
     */
    fun loadAppVersion() {
        repository.fetchAppVersion(object : ResultCallback<AppVersionEntity> {
            override fun onSuccess(t: AppVersionEntity?, msg: String?) {
                appVersion.value = t
            }

            // Setting null after the default handling lets observers tell a failed version check
            // apart from one that has posted nothing yet.
            override fun onError(msg: String) {
                super.onError(msg)
                appVersion.value = null
            }
        })
    }
    
    /**
     * 上传文件
     * @param type 文件类型
     * @param file 文件
     */
    fun uploadFile(type: String, file: File, isShowLoading: Boolean = true) {
        repository.uploadFile(type, file, isShowLoading, object : ResultCallback<String> {
            override fun onSuccess(t: String?, msg: String?) {
                uploadResult.value = t
            }

            override fun onError(msg: String) {
                super.onError(msg)
                errorMessage.value = msg
            }
        })
    }
}
