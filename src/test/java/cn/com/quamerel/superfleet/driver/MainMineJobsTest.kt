/*
 * Covers the main screen and the Mine tab under Robolectric; each test logs in first and then taps
 * through screens as a user would. Each tap moves the shadowed clock a second ahead and then idles
 * the main looper, so the click guard lets it through and its posted work runs. Lists are either
 * forced into a layout or waited on until their window lays them out. Screens the app starts are
 * read from the application's started-activity queue, while screens started for a result are
 * launched by hand with the recorded intent and their results handed back through receiveResult.
 * The personal data helpers chain: mine opens the tab, personalData opens the data page from its
 * first row, edit opens the editor from that page, and saveAndReturn closes the loop.
 */
package cn.com.quamerel.superfleet.driver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity
import cn.com.quamerel.superfleet.driver.data.MineListEntity
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.ui.ProtocolActivity
import cn.com.quamerel.superfleet.driver.ui.main.DriverClockingRecordActivity
import cn.com.quamerel.superfleet.driver.ui.main.DriverMainActivity
import cn.com.quamerel.superfleet.driver.ui.main.DriverMaintenanceRescueActivity
import cn.com.quamerel.superfleet.driver.ui.mine.DriverMineFragment
import cn.com.quamerel.superfleet.driver.ui.mine.DriverPersonalDataActivity
import cn.com.quamerel.superfleet.driver.ui.mine.DriverPersonalDataEditActivity
import cn.com.quamerel.superfleet.driver.ui.mine.DriverPhotoUploadActivity
import cn.com.quamerel.superfleet.driver.ui.mine.SettingActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverCertificateManagementActivity
import com.base.artical.ui.adapter.BaseRvAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * Main screen and Mine: tabs and double back, the main menu with the vehicle service-period gate,
 * the Mine header, personal data and its editing, photo upload, the settings list.
 */
@RunWith(RobolectricTestRunner::class)
class MainMineJobsTest : AppTest() {

    /** Taps a view as a user does, a second after the last tap (ClickGuard drops quicker ones). */
    private fun tap(view: View) {
        // One second on the shadowed clock keeps the tap past the guard, and idle then runs what
        // the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row at [pos] of a list, which is laid out first. */
    private fun row(list: RecyclerView, pos: Int): View {
        // An exact 1080 by 20000 layout binds every row that fits; the !! below fails on a
        // position with no bound row, such as -1 when position finds no key.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }


    /**
     * The default number's vehicle is in its service period; vehicleOutOfServiceIsRefused passes
     * 13900139000 for one that is not.
     */
    private fun main(phone: String = "13800138000"): DriverMainActivity {
        login(phone)
        return launch(DriverMainActivity::class.java)
    }

    /** The row at [pos] of a list as its window lays it out. */
    private fun shownRow(list: RecyclerView, pos: Int): View {
        // Unlike row, this forces no layout and waits until the list has bound the row itself.
        waitFor { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Bottom navigation items are found by their menu id and tapped as views.
     */
    private fun tab(main: DriverMainActivity, id: Int) = tap(main.mBinding.bottomNavigation.findViewById<View>(id))

    /** Opens the menu popup and taps its item [pos]. */
    private fun menu(main: DriverMainActivity, pos: Int) {
        // The asserts check that the popup is showing after the touch and gone after the item tap.
        touch(main.mBinding.imageView)
        val popup: PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        tap(row(popup.contentView.findViewById<RecyclerView>(R.id.rv_menu), pos))
        assertFalse(popup.isShowing)
    }

    /**
     * nextStartedActivity removes the intent from the queue, so each call reads a newer start,
     * whereas peekNextStartedActivity in the waits leaves it there.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun tabsSwitchPagesAndDoubleBackExits() {
        val main = main()
        val pager = main.mBinding.viewPager
        tab(main, R.id.driver_page_main_bookkeeping)
        // The pager order is home 0, bookkeeping 1, vehicle 2, mine 3.
        assertEquals(1, pager.currentItem)
        tab(main, R.id.driver_page_main_mine)
        assertEquals(3, pager.currentItem)
        tab(main, R.id.driver_page_main_vehicle)
        // The vehicle tab switches only after its service-period check passes (see
        // vehicleOutOfServiceIsRefused), so only this switch is awaited.
        waitFor { pager.currentItem == 2 }
        assertEquals(2, pager.currentItem)
        assertTrue(main.mBinding.bottomNavigation.menu.findItem(R.id.driver_page_main_vehicle).isChecked)
        tab(main, R.id.menu_driver_home)
        assertEquals(0, pager.currentItem)

        // The first back press only warns, and a second one soon after finishes the activity.
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun menuOpensClockInForVehicleInService() {
        val main = main()
        menu(main, 0)
        // The clock-in screen starts only after the service-period answer, so a start is awaited
        // before it is checked.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        nextActivity(DriverClockingRecordActivity::class.java)
    }

    @Test
    fun vehicleOutOfServiceIsRefused() {
        val main = main("13900139000")
        ShadowToast.reset() // the refusal is looked for among the toasts shown since the tap
        menu(main, 0)
        waitFor { ShadowToast.showedToast("该车辆不在服务期内") }
        assertTrue(ShadowToast.showedToast("该车辆不在服务期内"))
        // The refusal starts no screen.
        assertNull(started())
        ShadowToast.reset()
        tab(main, R.id.driver_page_main_vehicle)
        waitFor { ShadowToast.showedToast("该车辆不在服务期内") }
        assertTrue(ShadowToast.showedToast("该车辆不在服务期内"))
        // Refused, the vehicle tab leaves the pager on home.
        assertEquals(0, main.mBinding.viewPager.currentItem)
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        val main = main()
        menu(main, 1)
        // Items 1 and 2 start their screens within the tap itself, whereas item 3's start is
        // awaited.
        assertEquals(DriverMaintenanceRescueActivity::class.java.name, started().component!!.className)
        menu(main, 2)
        assertEquals(DriverCertificateManagementActivity::class.java.name, started().component!!.className)
        menu(main, 3)
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val diagnosis = started()
        assertEquals(ProtocolActivity::class.java.name, diagnosis.component!!.className)
        val vin = AccountManager.getInstance().getDriverVehicleInfo()!!.vin
        // The diagnosis page is the protocol screen pointed at a hash route carrying the stored
        // vehicle's VIN.
        assertTrue(diagnosis.getStringExtra("INTENT_KEY_AGREE_CONTENT_URL")!!.endsWith("#/hitch?vin=$vin"))
        menu(main, 5)
        // Item 5 starts no screen and instead moves the main pager to the vehicle page.
        waitFor { main.mBinding.viewPager.currentItem == 2 }
        assertEquals(2, main.mBinding.viewPager.currentItem)
    }

    @Test
    fun backAfterTwoSecondsAsksAgain() {
        val main = main()
        main.onBackPressed()
        // 2100 ms puts the second press just past a two-second window, so it warns again instead
        // of exiting.
        Thread.sleep(2100) // the app reads the wall clock
        ShadowToast.reset()
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }


    /** Logs in, opens the Mine tab of the main screen and waits for the driver. */
    private fun mine(): DriverMineFragment {
        login()
        val main = launch(DriverMainActivity::class.java)
        // The Mine item is tapped as a view on the bottom navigation.
        tap(main.mBinding.bottomNavigation.findViewById(R.id.driver_page_main_mine))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<DriverMineFragment>().single()
        waitFor { mine.mBinding.labelText.text.toString() != "--" } // the layout shows "--" until the driver arrives
        return mine
    }

    /**
     * Rows are read from the adapter's data, not from drawn views, so they can be read before
     * layout; a row of another type throws ClassCastException.
     */
    private fun rows(screen: Activity) = (screen.findViewById<RecyclerView>(R.id.recycler).adapter as BaseRvAdapter<*>).data!!.map { it as DriverPersonalEntity }

    private fun personalData(): DriverPersonalDataActivity {
        // The wait for the name shows that the server's answer has filled the page's rows.
        touch(shownRow(mine().mBinding.recyclerView, 0))
        val screen = nextActivity(DriverPersonalDataActivity::class.java)
        waitFor { rows(screen).any { it.content.get() == "张伟" } }
        return screen
    }

    private fun edit(data: DriverPersonalDataActivity): DriverPersonalDataEditActivity {
        tap(data.binding.headerBar.rightView!!)
        // peek leaves the request in the queue, so saveAndReturn can later take it and hand the
        // editor's result back against it.
        val edit = launch(DriverPersonalDataEditActivity::class.java, shadowOf(data).peekNextStartedActivityForResult().intent)
        waitFor { rows(edit).any { it.content.get() == "张伟" } }
        return edit
    }

    /** Saves the editor, hands its result back to the personal data page and checks that the page shows [text]. */
    private fun saveAndReturn(data: DriverPersonalDataActivity, edit: DriverPersonalDataEditActivity, text: String) {
        tap(edit.binding.textView)
        // Only after the editor has finished are its result code and the request read.
        waitFor { edit.isFinishing }
        // receiveResult finds the request code from the request's intent; the editor's result
        // carries no data intent.
        shadowOf(data).receiveResult(shadowOf(data).nextStartedActivityForResult.intent, shadowOf(edit).resultCode, null)
        waitFor { rows(data).any { it.content.get() == text } }
        assertTrue(rows(data).any { it.content.get() == text })
    }

    /**
     * Depth-first search for the first NumberPicker: non-group leaves throw on the cast and groups
     * without a picker make firstNotNullOf throw, so runCatching turns both into null and the
     * search moves on; the top call still throws when the tree has no picker at all.
     */
    private fun wheel(view: View): NumberPicker = view as? NumberPicker
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { wheel(view.getChildAt(it)) }.getOrNull() }

    /**
     * Gives -1 when no row has the key.
     */
    private fun position(screen: Activity, mapKey: String) = rows(screen).indexOfFirst { it.mapKey == mapKey }

    @Test
    fun mineShowsTheDriverFromTheServer() {
        val mine = mine()
        assertEquals("张伟", mine.mBinding.labelText.text.toString())
        assertEquals("13800138000", mine.mBinding.valueText.text.toString())
        // The server's driver is also stored in the account manager.
        assertEquals("张伟", AccountManager.getInstance().getDriverUser()!!.user!!.username)
    }

    @Test
    fun personalDataListsFieldsAndPreviewsPictures() {
        val data = personalData()
        val shown = rows(data).associate { it.mapKey to it.content.get() }
        assertEquals("男", shown["sex"])
        assertEquals("已婚有子", shown["marriageStatus"])
        assertEquals("A2", shown["drivingType"])
        // The photo row's image opens the library's external preview.
        tap(row(data.binding.recyclerView, position(data, "photo")).findViewById(R.id.image_view))
        val preview = shadowOf(data).nextStartedActivity
        assertEquals("com.luck.picture.lib.PictureExternalPreviewActivity", preview.component!!.className)
        val picture = preview.getParcelableArrayListExtra<LocalMedia>("previewSelectList")!!.single().path
        // The preview gets the server base address with the stored relative path appended.
        assertEquals(server.baseUrl() + "upload/photo/seed-driver-1.png", picture)
    }

    @Test
    fun editedDataShowsAfterReload() {
        val data = personalData()
        val edit = edit(data)
        val name = row(edit.binding.recyclerView, position(edit, "name")).findViewById<EditText>(R.id.et_right)
        name.requestFocus()
        name.setText("王五")
        saveAndReturn(data, edit, "王五")
        // The save toast is still the latest one after the reload.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun idNumberIsReplacedWhole() {
        val data = personalData()
        val edit = edit(data)
        val id = row(edit.binding.recyclerView, position(edit, "identityNumber")).findViewById<EditText>(R.id.et_right)
        id.requestFocus()
        // replace over the whole length swaps the ID number in one edit.
        id.text.replace(0, id.length(), "110101199002030027")
        saveAndReturn(data, edit, "110101199002030027")
    }

    @Test
    fun photoScreenReturnsThePickedPicture() {
        val edit = edit(personalData())
        val photo = position(edit, "photo")
        tap(row(edit.binding.recyclerView, photo).findViewById(R.id.image_view))
        // The photo screen is started for a result with the current relative path in imageUrl.
        val request = shadowOf(edit).nextStartedActivityForResult
        assertEquals("upload/photo/seed-driver-1.png", request.intent.getStringExtra("imageUrl"))
        val upload = launch(DriverPhotoUploadActivity::class.java, request.intent)
        tap(upload.binding.galleryButton)
        val gallery = shadowOf(upload).nextStartedActivityForResult
        // A three-byte temp file is the picked picture; the test never reads its content.
        val picture = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The gallery's answer is built with the library's own result helper, holding one
        // LocalMedia with the file's path.
        shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = picture.path })))
        tap(upload.binding.confirmButton)
        // Confirm hands back the local path under "img".
        assertEquals(picture.path, shadowOf(upload).resultIntent.getStringExtra("img"))
        shadowOf(edit).receiveResult(request.intent, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)
        // The row changes once the editor holds a new server path, which must still lie under
        // upload/photo/.
        waitFor { rows(edit)[photo].content.get() != "upload/photo/seed-driver-1.png" }
        assertTrue(rows(edit)[photo].content.get()!!.startsWith("upload/photo/"))
    }

    @Test
    fun saveNeedsAName() {
        val edit = edit(personalData())
        val name = row(edit.binding.recyclerView, position(edit, "name")).findViewById<EditText>(R.id.et_right)
        name.requestFocus()
        name.setText("")
        // Saving with an empty name shows a toast and keeps the editor open.
        tap(edit.binding.textView)
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
    }

    @Test
    fun pickedOptionsAreSavedAsCodes() {
        val data = personalData()
        val edit = edit(data)
        for (key in listOf("marriageStatus", "drivingType")) {
            // Each picker row opens a dialog with a wheel, where value 0 picks the first option.
            tap(row(edit.binding.recyclerView, position(edit, key)))
            val dialog = ShadowDialog.getLatestDialog()
            wheel(dialog.window!!.decorView).value = 0
            tap(dialog.findViewById(R.id.tv_confirm))
        }
        // The first options, "未婚" and "A1", show on the data page after the reload.
        saveAndReturn(data, edit, "未婚")
        val shown = rows(data).associate { it.mapKey to it.content.get() }
        assertEquals("未婚", shown["marriageStatus"])
        assertEquals("A1", shown["drivingType"])
    }

    @Test
    fun idCardScanFillsTheIdFields() {
        val edit = edit(personalData())
        tap(row(edit.binding.recyclerView, position(edit, "idFrontPicture")).findViewById(R.id.image_view))
        val scan = shadowOf(edit).nextStartedActivityForResult
        // The scan screen names its output file, and the test writes the picture there itself.
        val picture = File(scan.intent.getStringExtra("outputFilePath")!!).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The recognition result is written beside the picture as a .json with the same base name.
        File(picture.parentFile, picture.nameWithoutExtension + ".json").writeText(
            """{"words_result":{"姓名":{"words":"赵六"},"性别":{"words":"女"},"出生":{"words":"19900203"},"公民身份号码":{"words":"110101199002030027"}}}"""
        )
        shadowOf(edit).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("contentType", "IDCardFront"))
        // The recognised name and the uploaded picture path are awaited together.
        waitFor { rows(edit).any { it.content.get() == "赵六" } && rows(edit)[position(edit, "idFrontPicture")].content.get()!!.isNotEmpty() }
        val shown = rows(edit).associate { it.mapKey to it.content.get() }
        // The editor stores codes and plain dates: "女" becomes "0" and 19900203 becomes
        // 1990-02-03.
        assertEquals("0", shown["sex"])
        assertEquals("1990-02-03", shown["birthday"])
        assertEquals("110101199002030027", shown["identityNumber"])
        assertTrue(shown["idFrontPicture"]!!.startsWith("upload/identity/"))
    }

    @Test
    fun settingsListsItsRows() {
        // Row 3 of the Mine list opens the settings.
        touch(shownRow(mine().mBinding.recyclerView, 3))
        val settings = nextActivity(SettingActivity::class.java)
        val list = settings.binding.recyclerView
        assertEquals(listOf("用户协议", "隐私政策", "退出登录", "账号注销"), (list.adapter as BaseRvAdapter<*>).data!!.map { (it as MineListEntity).title })
        tap(row(list, 0))
        // Rows 0 and 1 open agreement pages whose titles travel in the intent.
        assertEquals("用户协议", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("INTENT_AGREE_TITLE_KEY"))
        tap(row(list, 1))
        assertEquals("隐私政策", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("INTENT_AGREE_TITLE_KEY"))
    }
}
