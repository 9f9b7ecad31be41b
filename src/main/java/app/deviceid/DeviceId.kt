/*
 * Produces a stable per-device identifier and keeps copies of it so that repeated calls, and later
 * app runs, get the same value. The first read of uniqueId calls loadStoredId, which looks first
 * in SharedPreferences, then in a DES-encrypted Base64 file. It generates a new value only when
 * both stores are empty or the file cannot be decrypted. A new value is a name-based UUID of the
 * first usable MAC address from three lookups, or a random UUID when none is found, with its
 * dashes removed. Each path that obtains a value writes it back to whichever stores it can reach.
 */
package app.deviceid

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object DeviceId {
    /**
     * Filled lazily by getPreferences and kept for the life of the process.
     */
    @JvmField
    var preferences: SharedPreferences? = null

    // 已缓存的device id
    @JvmField
    var cachedId: String? = null

    //手机的唯一码，多次调用此方法获取的是同一个值
    val uniqueId: String
        get() {
            // The emptiness check sits outside the lock, so once a value is cached, later reads
            // skip synchronization entirely and the lock only serializes loading.
            if (cachedId.isNullOrEmpty()) {
                synchronized(DeviceId::class.java) {
                    cachedId = loadStoredId() //读取原先存在记录
                }
            }
            return cachedId!!
        }

    /**
     * The preference value wins when present; otherwise the file is tried when storage permission
     * is granted, and generation is used directly when it is not.
     */
    fun loadStoredId(): String {
        val preferences = getPreferences()
        var savedDeviceId = preferences ?.getString(UNIQUE_DEVICE_ID_KEY, null)

        if (savedDeviceId.isNullOrEmpty()) {
            // Without permission the file is never consulted, even when idFile would resolve to
            // internal storage.
            if (hasStoragePermission()) { //如果有外存读写权限，则从外存文件读取
                savedDeviceId = loadIdFromFile()
            } else {
                savedDeviceId = generateDeviceId()
            }
        } else {
            // Rewrites the encrypted copy from the preference value, so a deleted or stale file is
            // restored on the next load.
            if (hasStoragePermission()) {
                //补偿写一次到外存
                writeFileContent(idFile.absolutePath, desEncrypt(savedDeviceId!!, DES_KEY))
            }
        }
        return savedDeviceId!!
    }

    /**
     * With a MAC such as aa:bb:cc:dd:ee:ff the same device always yields the same UUID, so
     * clearing both stores regenerates the same id. Without a MAC a random UUID differs on each
     * call.
     */
    fun generateDeviceId(): String {
        val systemBasedId = resolveMacAddress()
        val deviceId = buildUuid("", systemBasedId)
        if (hasStoragePermission()) {
            writeFileContent(idFile.absolutePath, desEncrypt(deviceId, DES_KEY))
        }
        // apply() commits asynchronously, so the id is returned before the write lands.
        getPreferences()?.edit()?.putString(UNIQUE_DEVICE_ID_KEY, deviceId)?.apply()
        return deviceId
    }

    // 本地文件存储的文件
    val idFile: File
        get() {
            val rootPath = (application?.packageName) + "/" + ".UNIQUE_DEVICE_ID_.FILE"

            //优先保存到SD卡中
            val path =
                    if (isExternalStorageWritable)
                        // The external location is chosen only by writability, not by the
                        // permission check. The file then lives at the storage root under a
                        // directory named after the package, outside the app's private files
                        // directory.
                        Environment.getExternalStorageDirectory().path + "/" + rootPath
                    else
                        application!!.filesDir.path + "/" + rootPath

            val uniqueIdFile = File(path)
            // The result of ensureFile is ignored, so a File is returned even when it could not be
            // created; a later read then fails and yields an empty string.
            ensureFile(uniqueIdFile)
            return uniqueIdFile
        }

    /**
     * Requires both a mounted state and a writable root directory.
     */
    val isExternalStorageWritable: Boolean
        get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && File(Environment.getExternalStorageDirectory().path).canWrite()

    private const val DES_KEY = "des.@%&*.DES13579"

    private const val UNIQUE_DEVICE_ID_KEY = "UNIQUE_DEVICE_ID_KEY"

    private val preferencesFileName: String
        get() = "UNIQUE_DEVICE_ID_.sp"

    /**
     * Every MAC lookup returns this value as its failure result, and isValidMacAddress rejects it,
     * so it never feeds buildUuid.
     */
    private val invalidMacAddress: String
        get() = "02:00:00:00:00:00"

    fun getPreferences(): SharedPreferences? {
        if (preferences == null) {
            preferences = application?.getSharedPreferences(preferencesFileName, Context.MODE_PRIVATE)
        }
        return preferences
    }

    // 生成设备码
    fun buildUuid(prefix: String, systemBasedId: String?): String {
        // nameUUIDFromBytes is deterministic for equal input bytes. A 36-character UUID string
        // loses its 4 dashes, giving 32 hex characters after the prefix, which generateDeviceId
        // passes as empty.
        var number: String
        if (systemBasedId == null || systemBasedId.isEmpty()) {
            number = UUID.randomUUID().toString()
        } else {
            number = UUID.nameUUIDFromBytes(systemBasedId.toByteArray()).toString()
        }
        return prefix + number.replace("-", "")
    }

    /**
     * A successful decrypt is copied into preferences so that the next load stops at the
     * preference lookup. An empty or undecryptable file leads to generateDeviceId, which
     * overwrites the file.
     */
    fun loadIdFromFile(): String {
        val filePath = idFile.absolutePath
        val savedId = readFileContent(filePath)

        var deviceId: String? = null
        if (!TextUtils.isEmpty(savedId)) {
            deviceId = try {
                desDecrypt(savedId!!, DES_KEY)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (deviceId.isNullOrEmpty()) {
            deviceId = generateDeviceId()
        } else {
            getPreferences()?.edit()?.putString(UNIQUE_DEVICE_ID_KEY, deviceId)?.apply()
        }
        return deviceId!!
    }

    // 确认文件存在性
    fun ensureFile(file: File?): Boolean {
        if (file == null) {
            return false
        }
        return if (file.exists()) {
            file.isFile
        } else ensureDirectory(file.parentFile) && try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }

    }

    // 确认目录存在性
    fun ensureDirectory(directory: File?): Boolean {
        // mkdirs also creates any missing ancestor directories.
        return directory != null && (if (directory.exists()) {
            directory.isDirectory
        } else {
            directory.mkdirs()
        })
    }

    // 读取文件内容
    fun readFileContent(filePath: String): String? {
        // The buffer is sized from available() and filled with a single read, then decoded with
        // the default charset. Any exception, such as a missing file, falls through to the
        // empty-string return.
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(File(filePath))
            val buffer = ByteArray(fis!!.available())
            fis!!.read(buffer)
            val content = String(buffer)
            return content
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            if (fis != null) {
                fis!!.close()
            }
        }
        return ""
    }

    fun writeFileContent(filePath: String, fileContent: String) {
        var fos: FileOutputStream? = null
        try {
            // Opening without append truncates the file, so each write replaces the previous
            // content. IOException is swallowed, leaving preferences as the only store.
            fos = FileOutputStream(File(filePath))
            fos.write(fileContent.toByteArray())
        } catch (ex: IOException) {
            ex.printStackTrace()
        } finally {
            if (fos != null) {
                fos.close()
            }
        }
    }

    @SuppressLint("GetInstance")
    fun desEncrypt(src: String, des_key: String): String {
        // "DES" uses the provider's default mode and padding. DESKeySpec takes the first 8 bytes
        // of the key, and NO_WRAP keeps the Base64 output on one line.
        val cipher = Cipher.getInstance("DES")
        val keyFactory = SecretKeyFactory.getInstance("DES")
        val secretKey = keyFactory.generateSecret(DESKeySpec(des_key.toByteArray()))
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        // 获取加密后的数据
        val bytes = cipher.doFinal(src.toByteArray())
        // 转成Base64编码
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    @SuppressLint("GetInstance")
    fun desDecrypt(src: String, des_key: String): String? {
        val cipher = Cipher.getInstance("DES")
        val keyFactory = SecretKeyFactory.getInstance("DES")
        val secretKey = keyFactory.generateSecret(DESKeySpec(des_key.toByteArray()))
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        // Reverses desEncrypt. A wrong key or corrupted text throws from doFinal or decode, which
        // loadIdFromFile catches.
        val bytes = cipher.doFinal(Base64.decode(src, Base64.NO_WRAP))
        return String(bytes)
    }

    // 获取设备的MAC地址
    fun getMacAddress(vararg excepts: String?): String {
        // Tries the sources in order and returns the first valid one; if all three fail, the
        // result is empty. Passing null creates an excepts array holding one null, which never
        // equals a non-empty address, so it filters nothing.
        var macAddress: String? = wlan0MacAddress
        if (isValidMacAddress(macAddress, *excepts)) {
            return macAddress.toString()
        }
        macAddress = macByInetAddress
        if (isValidMacAddress(macAddress, *excepts)) {
            return macAddress.toString()
        }
        macAddress = wifiInfoMacAddress
        return if (isValidMacAddress(macAddress, *excepts)) {
            macAddress.toString()
        } else ""
    }

    fun isValidMacAddress(macAddress: String?, vararg excepts: String?): Boolean {
        if (TextUtils.isEmpty(macAddress)) {
            return false
        }
        if (invalidMacAddress == macAddress) {
            return false
        }
        // Any address equal to an entry in excepts is rejected, letting callers exclude known-bad
        // values.
        if (excepts.isEmpty()) {
            return true
        }
        for (item in excepts)
        {
            if(item == macAddress){
                return false
            }
        }
        return true
    }

    fun resolveMacAddress(): String {
        val macAddress = DeviceId.getMacAddress(null)

        // 取不到MAC且WiFi关闭时，开关一次WiFi后重新获取
        if (TextUtils.isEmpty(macAddress) && !isWifiEnabled) {
            setWifiState(true)
            setWifiState(false)
            return getMacAddress(null)
        }

        return macAddress
    }

    val wlan0MacAddress: String
        get() {
            try {
                val all = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    // Only the interface named wlan0 is considered, case-insensitively.
                    if (nif != null && nif.name.equals("wlan0", ignoreCase = true)) {
                        val macBytes = nif.hardwareAddress
                        if (macBytes != null && macBytes.isNotEmpty()) {
                            val res1 = StringBuilder()
                            for (b in macBytes) {
                                // Java formats a negative byte as unsigned, so -86 becomes "aa".
                                // Six bytes produce 17 characters once the trailing colon is cut.
                                res1.append(String.format("%02x:", b))
                            }

                            return res1.substring(0, res1.length - 1)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return invalidMacAddress
        }

    val macByInetAddress: String
        get() {
            try {
                // Uses the interface that owns the first non-loopback IPv4 address from
                // localInetAddress.
                val inetAddress = localInetAddress
                inetAddress?.let {
                    val network = NetworkInterface.getByInetAddress(inetAddress)
                    network?.let {
                        val mac = network.hardwareAddress
                        if (mac != null && mac.isNotEmpty()) {
                            val sb = StringBuilder()
                            mac.forEach { s->
                                sb.append(String.format("%02x:", s))
                            }
                            return sb.substring(0, sb.length - 1)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return invalidMacAddress
        }

    val localInetAddress: InetAddress?
        get() {
            try {
                val enNetI = NetworkInterface
                        .getNetworkInterfaces()
                while (enNetI.hasMoreElements()) {
                    val netI = enNetI
                            .nextElement()
                    // Skips interfaces that are down, loopback addresses, and any address whose
                    // text contains ':', which excludes IPv6. Returns the first remaining match,
                    // or null.
                    if (netI.isUp) {
                        val enumIpAddr = netI
                                .inetAddresses
                        while (enumIpAddr.hasMoreElements()) {
                            val address = enumIpAddr.nextElement()
                            if (!address.isLoopbackAddress) {
                                if (address.hostAddress.indexOf(':') < 0) {
                                    return address
                                }
                            }
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }

            return null
        }

    /**
     * WiFi是否处于可用状态
     *
     * @return true：可用　false：不可用
     */
    val isWifiEnabled: Boolean
        get() {
            val manager = application?.getSystemService(Context.WIFI_SERVICE) as WifiManager

            return manager.isWifiEnabled//用来判断Wi-Fi的状态
        }

    // 获取当前app的WIFI MAC地址
    val wifiInfoMacAddress: String
        get() {
            val application = application

            application?.let {
                try {
                    // wifi mac地址
                    val wifiMgr = it.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    // Reads the MAC reported for the current connection; an empty value falls
                    // through to the placeholder.
                    val info = wifiMgr.connectionInfo
                    info?.let {
                        val wifiMac = info.macAddress
                        if (!TextUtils.isEmpty(wifiMac)) {
                            return wifiMac
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return invalidMacAddress
        }

    /**
     * 设置WiFi是否打开
     *
     * @param enabled true：打开　false：不打开
     */
    fun setWifiState(enabled: Boolean) {
        val application = application

        // The safe cast returns quietly when the service is unavailable.
        val wifiManager = application?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return

        // Skips the call when Wi-Fi is already in the requested state. While the state is ENABLING
        // the call is still issued, so requesting true during enabling sets it again.
        if (enabled == wifiManager.isWifiEnabled && wifiManager.wifiState != WifiManager.WIFI_STATE_ENABLING) return
        wifiManager.isWifiEnabled = enabled
    }

    val application: Application?
        get() {
            try {
                // Reaches the Application through reflection on ActivityThread on every access,
                // without caching. A null result or any reflective failure ends in a
                // NullPointerException, so callers never receive null despite the nullable type.
                val activityThread = Class.forName("android.app.ActivityThread")
                val at = activityThread.getMethod("currentActivityThread").invoke(null)
                val app = activityThread.getMethod("getApplication").invoke(at)
                app ?: throw NullPointerException("u should init first")
                return app as Application
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }

            throw NullPointerException("u should init first")
        }

    fun hasStoragePermission(): Boolean {
        // Both permissions must be granted to the app's own package at call time; the first denied
        // one returns false.
        val perms = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val packageManager = application!!.packageManager
        val packageName = application!!.packageName
        for (perm in perms) {
            if (PackageManager.PERMISSION_DENIED == packageManager.checkPermission(perm, packageName)) {
                return false
            }
        }
        return true
    }
}
