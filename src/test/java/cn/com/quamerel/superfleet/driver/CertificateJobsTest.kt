package cn.com.quamerel.superfleet.driver

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.quamerel.superfleet.driver.ui.main.DriverMainActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverCertificateManagementActivity
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.OCRIdentificationSucDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import java.time.LocalDate

/** The certificate job: the list from the main menu, and upload or renewal with OCR, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CertificateJobsTest : AppTest() {
    private lateinit var screen: DriverCertificateManagementActivity

    /** Logs in and opens 证件管理 from the main menu; camera and storage are allowed. */
    private fun openCertificates() {
        login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = launch(DriverMainActivity::class.java)
        main.mBinding.imageView.performClick()
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_menu).row(2))
        screen = nextActivity(DriverCertificateManagementActivity::class.java)
        waitFor { screen.mBinding.recyclerView.adapter!!.itemCount == 6 }
    }

    /** A click after ClickGuard's interval, as a user's next tap comes. */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        waitFor { true }
    }

    /** Lays the list out, as the next frame would, and gives the view of one row. */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The certificates the server holds now. */
    private fun held(): List<JsonObject> =
        JsonParser.parseString(URL(server.baseUrl() + "fms-api/driver/driver/listAllCertificate.json").readText())
            .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

    /**
     * Taps the row's upload button, picks a photo from the album and returns the dialog that then
     * asks for the expiry. [ocr] is what the recognition service answers for that photo (null: it fails).
     */
    private fun upload(row: Int, ocr: String?): OCRIdentificationSucDialog {
        Thread.sleep(800) // PictureSelector ignores a tap within 800 ms (real time) of its last one
        tap(screen.mBinding.recyclerView.row(row).findViewById(R.id.tv_upload))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_album).performClick()
        val request = generateSequence { shadowOf(screen).nextStartedActivityForResult }.first { it.requestCode == 188 }
        val photo = File.createTempFile("certificate", ".jpg").apply { writeBytes(ByteArray(100) { 1 }) }
        if (ocr != null) File(photo.parentFile, photo.nameWithoutExtension + ".json").writeText(ocr)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path })))
        waitFor { ShadowDialog.getLatestDialog() is OCRIdentificationSucDialog }
        return ShadowDialog.getLatestDialog() as OCRIdentificationSucDialog
    }

    private fun Dialog.date() = findViewById<TextView>(R.id.tv_time)

    /** Saves the dialog and waits for the list to show the server's new state. */
    private fun save(dialog: Dialog, done: () -> Boolean) {
        tap(dialog.findViewById(R.id.tv_dialog_permission_submit))
        waitFor(done)
    }

    /** Opens the date wheel, keeps its first date (tomorrow) and gives the year wheel's range. */
    private fun pickFirstDate(dialog: Dialog): IntRange {
        tap(dialog.date())
        val picker = ShadowDialog.getLatestDialog()
        fun wheels(v: View): List<NumberPicker> = when (v) {
            is NumberPicker -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
            else -> emptyList()
        }
        val year = wheels(picker.window!!.decorView).first()
        tap(picker.findViewById(R.id.tvFinish))
        return year.minValue..year.maxValue
    }

    @Test
    fun renewDrivingLicenceWithTheRecognisedExpiry() {
        openCertificates()
        val list = screen.mBinding.recyclerView
        assertEquals(listOf("驾驶证", "司机", "张伟", "驾驶证有效期至", LocalDate.now().plusDays(400).toString(), "驾驶证照片", "查看照片", "拍照更新"),
            texts(list.row(0)))
        assertEquals("立即上传", texts(list.row(1)).last()) // qualification: no photo yet
        tap(list.row(0).findViewById(R.id.tv_view_photo))
        assertTrue(shadowOf(screen).nextStartedActivity.component!!.className.endsWith("PictureExternalPreviewActivity"))

        val dialog = upload(0, """{"words_result": {"至": {"words": "20310203"}}}""")
        assertEquals("2031-02-03", dialog.date().text.toString())
        save(dialog) { texts(list.row(0))[4] == "2031-02-03" }
        assertEquals("2031-02-03", held()[0]["period"].asString)
        assertTrue(held()[0]["path"].asString.startsWith("upload/license/"))
    }

    @Test
    fun failedRecognitionAsksTheDriverForTheDate() {
        openCertificates()
        val dialog = upload(0, null)
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast())
        assertEquals("", dialog.date().text.toString())
        tap(dialog.findViewById(R.id.tv_dialog_permission_submit))
        assertEquals("请选择有效期", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        assertEquals(LocalDate.now().plusDays(1).year..2099, pickFirstDate(dialog))
        val tomorrow = LocalDate.now().plusDays(1).toString()
        assertEquals(tomorrow, dialog.date().text.toString())
        save(dialog) { held()[0]["period"].asString == tomorrow }
        assertEquals("预警", held()[0]["status"].asString)
    }

    @Test
    fun theRecognisedVinGoesOnlyWithItsVehicleLicence() {
        openCertificates()
        // 沪AD67890's vehicle licence (row 4): its VIN is read from the photo and sent along.
        val licence = upload(4, """{"words_result": {"车辆识别代号": {"words": "LGHXCAE27N0B00102"}}}""")
        assertFalse(ShadowToast.showedToast("识别失败"))
        pickFirstDate(licence)
        save(licence) { held()[4]["path"].isJsonPrimitive }
        // The next upload, 沪A12345's operation certificate (row 3), has no VIN: the server takes the car on a task.
        val operation = upload(3, null)
        pickFirstDate(operation)
        save(operation) { held()[3]["path"].isJsonPrimitive }
        assertTrue(held()[5]["path"].asString.startsWith("upload/carOperation/seed-102"))
    }
}
