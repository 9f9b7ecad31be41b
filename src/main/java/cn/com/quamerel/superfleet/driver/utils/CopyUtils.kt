/*
 * Provides small helpers: an index-by-index list equality check, deep copies made by a Java
 * serialization round-trip through an in-memory byte buffer, and copying text to the system
 * clipboard with a toast. Both copy helpers need every object reachable from the input to be
 * Serializable. copy lets any serialization exception reach the caller, while deepCopyList catches
 * IOException and ClassNotFoundException and returns null.
 */
package cn.com.quamerel.superfleet.driver.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.base.BaseApplication
import com.base.utils.ToastUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Returns true only when both lists have the same size and each pair at the same index is equal by
 * ==, so order counts: [1, 2] against [2, 1] gives false, and two empty lists give true.
 */
fun <T : Comparable<T>> compare(a: List<T>, b: List<T>): Boolean {
    if (a.size != b.size)
        return false
    for (i in 0 until a.size) {
        if (a[i] != b[i])
            return false
    }
    return true
}

/**
 * 对象的深复制
 */
fun <T> T.copy(): T? {
    var tempResult: T?
    val byteArrayOutputStream =
        ByteArrayOutputStream() // 用于缓存序列化后的对象数据
    val objectOutputStream = ObjectOutputStream(byteArrayOutputStream) // 用于将对象写入字节流
    // Writes the whole object graph reachable from the receiver; a non-Serializable member makes
    // writeObject throw NotSerializableException.
    objectOutputStream.writeObject(this)
    val byteArrayInputStream =
        ByteArrayInputStream(byteArrayOutputStream.toByteArray())
    val objectInputStream = ObjectInputStream(byteArrayInputStream) // 用于从字节流读取对象
    tempResult = objectInputStream.readObject() as T
    return tempResult
}

fun copyText(text: String) {
    val clipboardManager = BaseApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

    val clipData = ClipData.newPlainText("Label", text)
    clipboardManager?.setPrimaryClip(clipData)
    ToastUtils.s("复制成功")
}
/**
 * Serializes srcList as one object, so elements shared within the list stay shared in the copy;
 * NotSerializableException is an IOException, so an unserializable element yields null rather than
 * a throw.
 */
fun <T> T.deepCopyList(srcList: List<T>): List<T>? {
    val byteArrayOutputStream =
        ByteArrayOutputStream() // 用于缓存序列化后的对象数据
    return try {
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream) // 用于将对象写入字节流
        objectOutputStream.writeObject(srcList)
        val byteArrayInputStream =
            ByteArrayInputStream(byteArrayOutputStream.toByteArray())
        val objectInputStream = ObjectInputStream(byteArrayInputStream) // 用于从字节流读取对象
        val tempList = objectInputStream.readObject() as List<T>
        tempList
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
        null
    }

}
