package cn.com.quamerel.superfleet.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.driver.bill.BillListManager
import cn.com.quamerel.superfleet.driver.ui.bookkeeping.DriverBookkeepingFragment
import cn.com.quamerel.superfleet.driver.ui.home.DriverBeforeOneFragment
import cn.com.quamerel.superfleet.driver.ui.home.DriverHomeFragment
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillActivity
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillDetailsActivity
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverRelevanceTaskActivity
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverTransportEditBillActivity
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillOilFragment
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillOtherFragment
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillRoadBridgeFragment
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillStopFragment
import cn.com.quamerel.superfleet.driver.ui.main.DriverMainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** Expense bills and bookkeeping: each job from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BillsJobsTest : AppTest() {
    /**
     * The Robolectric application, used for intents, granted permissions, the latest popup and the
     * cache directory.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The bill screen as the bookkeeping "+" buttons open it (type -1: task receipts, 1: general receipts). */
    private fun billScreen(type: Int): DriverBillActivity {
        // Logs in before launching. The id extra is always -1 here, so callers differ only in the
        // type they pass: 1 in the validation tests, -1 in the no-task test.
        login()
        return launch(DriverBillActivity::class.java, Intent(app, DriverBillActivity::class.java).putExtra("INTENT_KEY_TYPE", type).putExtra("INTENT_KEY_ID", -1))
    }

    /** A user's tap, a moment after the last one: it lands on the nearest clickable view. */
    private fun tap(view: View) {
        // Moves the virtual clock a second past the previous tap, so that any time-based click
        // filter takes this click as a new one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Walks from the view up through its parents and clicks the first clickable one. It throws
        // if none of them is clickable.
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        // The condition already holds, so the tap does not poll for any result. Callers wait for
        // the outcome they need.
        waitFor { true }
    }

    /**
     * Pre-order flattening of the tree, root first. Hidden views are kept, so each caller filters
     * for isShown itself.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Non-blank texts of the shown TextViews, EditTexts included, in tree order. Callers index
     * into this order, for example texts(row)[0] for a row's first label.
     */
    private fun texts(v: View) = all(v).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /** The shown view with this text (laid out first, as the screen would be). */
    private fun view(root: View, text: String): View {
        // 720 px is the configured 360dp at xhdpi (2×). The 20000 px height is far taller than any
        // list here, so a RecyclerView binds every row instead of only one screenful.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 20000)
        // Throws if no shown view has this exact text. Some callers use it only for the layout
        // pass and to assert that the text is present.
        return all(root).first { it is TextView && it.isShown && it.text.toString() == text }
    }

    /**
     * Searches the whole activity window, so the tab bar, the title buttons and the current pager
     * page are all reachable.
     */
    private fun view(a: Activity, text: String) = view(a.window.decorView, text)

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 20000)
        // The tall layout gives every adapter position a holder, so the !! holds for all of them.
        // An empty or missing adapter yields an empty list.
        return (0 until (list.adapter?.itemCount ?: 0)).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Taps the submit button of the newest dialog. The delete, submit, discard and
     * save-without-task prompts all use this button.
     */
    private fun confirm() = tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_permission_submit))

    /** The "data" of a GET to the stand-in server, as the server holds it now. */
    private fun get(path: String) = JsonParser.parseString(URL(server.baseUrl() + "fms-api/driver/" + path).readText()).asJsonObject.get("data")

    private fun draft(id: Int) = get("transport-bill/get.json?id=$id").asJsonObject
    /**
     * Only the first trip's detail lines are read, and it throws if tripList is empty.
     */
    private fun lines(bill: JsonObject) = bill.getAsJsonArray("tripList")[0].asJsonObject.getAsJsonArray("detailList").map { it.asJsonObject }
    /**
     * General lines are those whose trip id is null, first page of 10. The tests rely on the
     * server's order, newest first, for example [713, 712, 711].
     */
    private fun generalIds() = get("trip-detail/list.json?Q_t.trip.id_NULL=0&pager.pageNo=1&pager.pageSize=10").asJsonArray.map { it.asJsonObject.get("id").asInt }

    /** Picks a photo from the album for the card whose photo row is shown on this page. */
    private fun addPhoto(a: Activity, page: View) {
        // The permissions are granted up front, so no runtime prompt appears before the picker
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Lays the page out and requires a shown "删除", meaning a card is on the page before its
        // add icon is looked up.
        view(page, "删除")
        // With several cards, this is the first shown add icon.
        tap(all(page).first { it.id == R.id.addIcon && it.isShown })
        Thread.sleep(800) // PictureSelector ignores a second pick within 800 ms (wall clock)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_album))
        // The album tap starts an activity for result, and the test answers it directly. Only the
        // temp file's path travels back in the selection list.
        val picker = shadowOf(a).nextStartedActivityForResult
        val f = File.createTempFile("bill", ".jpg", app.cacheDir).apply { writeBytes(ByteArray(64) { 1 }) }
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { path = f.absolutePath })))
        // view() runs again on every poll, so the page is laid out anew and the new thumbnail's
        // isShown becomes true.
        waitFor { view(page, "删除"); all(page).any { it.id == R.id.imageView && it.isShown } }
    }

    /** The view of the pager's page T on this screen, once the pager has made it. */
    private inline fun <reified T : Fragment> page(a: Activity): View {
        // The bill and the edit activities are both passed in, and the supportFragmentManager
        // needs the FragmentActivity type.
        val fm = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // A shown "保存" means the activity has been laid out. The reified T lets the is-check pick
        // the pager page that has created its view.
        waitFor { view(a, "保存"); fm.fragments.any { it is T && it.view != null } }
        return fm.fragments.first { it is T }.requireView()
    }

    /**
     * With a tab label, it taps that tab after the fragment resumes. Without one, no tab is
     * tapped.
     */
    private fun bookkeeping(tab: String? = null): DriverBookkeepingFragment {
        login()
        val main = launch(DriverMainActivity::class.java)
        // Setting the selected item goes through the navigation view's listener, as a user's tap
        // would.
        main.mBinding.bottomNavigation.selectedItemId = R.id.driver_page_main_bookkeeping
        waitFor { main.supportFragmentManager.fragments.any { it is DriverBookkeepingFragment && it.isResumed } }
        val bk = main.supportFragmentManager.fragments.first { it is DriverBookkeepingFragment } as DriverBookkeepingFragment
        if (tab != null) tap(view(bk.requireView(), tab))
        return bk
    }

    /**
     * 0 is the task-receipt list and 1 is the general-receipt list. Any other number, such as 2,
     * gives the completed list.
     */
    private fun DriverBookkeepingFragment.list(tab: Int) = when (tab) {
        0 -> mDriverTaskReceiptFragment.mBinding.recyclerView
        1 -> mDriverGeneralReceiptFragment.mBinding.recyclerView
        else -> mDriverCompleteReceiptFragment.mBinding.recyclerView
    }

    @Test
    fun recordOilAndParkingBillsForTask() {
        login()
        val main = launch(DriverMainActivity::class.java)
        val home = main.supportFragmentManager.fragments.first { it is DriverHomeFragment }
        waitFor { home.childFragmentManager.fragments.any { it is DriverBeforeOneFragment } }
        val tasks = (home.childFragmentManager.fragments.first { it is DriverBeforeOneFragment } as DriverBeforeOneFragment).mBinding.recyclerView
        waitFor { rows(tasks).any { "杭州" in texts(it) } }
        // Opens the bills for the home list's "杭州" task through that row's "票据上传" button.
        tap(view(rows(tasks).first { "杭州" in texts(it) }, "票据上传"))
        val bill = nextActivity(DriverBillActivity::class.java)
        assertEquals("沪A12345 上海-杭州", "${bill.mBinding.tvLpn.text} ${bill.mBinding.tvLineDesc.text}")

        val oil = page<DriverBillOilFragment>(bill)
        tap(view(oil, "加油日期"))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        tap(view(oil, "油箱"))
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.view_postbox_notice))
        // The first two EditTexts on the oil card are taken as litres and cost. The server check
        // below confirms this order: 30 litres and 200.5 cost.
        val (litres, cost) = all(oil).filterIsInstance<EditText>()
        litres.setText("30"); cost.setText("200.5")
        addPhoto(bill, oil)
        tap(bill.mBinding.tvTabStop)
        val parking = page<DriverBillStopFragment>(bill)
        all(parking).filterIsInstance<EditText>().first().setText("15")
        addPhoto(bill, parking)
        tap(view(bill, "保存"))
        waitFor { bill.isFinishing }

        // The newest draft in status 0 must hold both lines under order 1002. The oil line is type
        // 0, cost 200.5, 30 litres, oilType 0, and the parking line is type 2, cost 15.
        val saved = get("transport-bill/list.json?status=0&pager.pageNo=1&pager.pageSize=10").asJsonArray[0].asJsonObject
        assertEquals(1002, saved.getAsJsonArray("tripList")[0].asJsonObject.getAsJsonObject("order").get("id").asInt)
        val (o, p) = lines(saved)
        assertEquals(listOf(0, 200.5, 30.0, 0), listOf(o.get("type").asInt, o.get("cost").asDouble, o.get("oilQuantity").asDouble, o.get("oilType").asInt))
        assertEquals(listOf(2, 15.0), listOf(p.get("type").asInt, p.get("cost").asDouble))
        assertTrue("$o $p", o.get("picture").asString.startsWith("upload/invoice/") && p.get("picture").asString.startsWith("upload/invoice/"))
        // A 200 for the stored picture path shows that the photo's bytes reached the server, not
        // just a name.
        assertEquals(200, (URL(server.baseUrl() + o.get("picture").asString).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test
    fun pickTheRelatedTask() {
        val bk = bookkeeping()
        tap(bk.mDriverTaskReceiptFragment.mBinding.imageView)
        val bill = nextActivity(DriverBillActivity::class.java)
        // "--" in the plate field shows the screen opens with no task.
        assertEquals("--", bill.mBinding.tvLpn.text.toString())
        tap(view(bill, "关联任务 >"))
        val pick = nextActivity(DriverRelevanceTaskActivity::class.java)
        waitFor { rows(pick.mBinding.recyclerView).any { "上海-杭州" in texts(it).joinToString() } }
        tap(rows(pick.mBinding.recyclerView).first { "杭州" in texts(it).joinToString() })
        // Picking a row closes the picker at once, before any waiting.
        assertTrue(pick.isFinishing)
        assertEquals("沪A12345 上海-杭州", "${bill.mBinding.tvLpn.text} ${bill.mBinding.tvLineDesc.text}")
        tap(bill.mBinding.tvTabRoadBridge)
        all(page<DriverBillRoadBridgeFragment>(bill)).filterIsInstance<EditText>().first().setText("88")
        tap(view(bill, "保存"))
        waitFor { bill.isFinishing }
        // the draft list took the refresh and shows the new bill first
        waitFor { bk.mDriverTaskReceiptFragment.getBillData()?.size == 2 }
        val saved = draft(bk.mDriverTaskReceiptFragment.getBillData()!![0].id!!)
        assertEquals(1002, saved.getAsJsonArray("tripList")[0].asJsonObject.getAsJsonObject("order").get("id").asInt)
        // Only the road-bridge line exists, with type 1 and cost 88.
        assertEquals(listOf(1, 88.0), lines(saved).map { it.get("type").asInt to it.get("cost").asDouble }.single().toList())
    }

    @Test
    fun submitSelectedDrafts() {
        val bk = bookkeeping()
        val drafts = bk.list(0)
        waitFor { rows(drafts).size == 1 }
        // Of the row's texts, only the title, the route and the total are kept, in tree order.
        assertEquals(listOf("上海-南京运输单", "上海-南京", "1290.00元"), texts(rows(drafts)[0]).filter { "运输单" in it || it == "上海-南京" || "元" in it })
        tap(bk.mBinding.titleText)
        // Submitting with nothing checked shows only a toast and sends nothing.
        assertEquals("请选择要提交的单据", ShadowToast.getTextOfLatestToast())
        tap(rows(drafts)[0].findViewById(R.id.image_cb))
        tap(bk.mBinding.titleText)
        confirm()
        // Both conditions are needed: the server must mark 501 as status 3, and the app must have
        // refreshed its list.
        waitFor { draft(501).get("status").asInt == 3 && rows(drafts).isEmpty() }
        assertEquals(3, draft(501).get("status").asInt)
        assertTrue(rows(drafts).isEmpty())
        // the finished list, opened next, holds it
        tap(view(bk.requireView(), "已完成"))
        waitFor { rows(bk.list(2)).any { "上海-南京运输单" in texts(it) } }
        assertTrue(rows(bk.list(2)).any { "上海-南京运输单" in texts(it) })
    }

    @Test
    fun deleteDraft() {
        val bk = bookkeeping()
        val drafts = bk.list(0)
        waitFor { rows(drafts).size == 1 }
        tap(view(rows(drafts)[0], "删除"))
        confirm()
        waitFor { rows(drafts).isEmpty() }
        // The server itself must have no status-0 draft left, not only the app's list.
        assertTrue(get("transport-bill/list.json?status=0&pager.pageNo=1&pager.pageSize=10").asJsonArray.isEmpty)
    }

    @Test
    fun editTransportBill() {
        val bk = bookkeeping()
        waitFor { rows(bk.list(0)).size == 1 }
        tap(view(rows(bk.list(0))[0], "编辑"))
        val edit = nextActivity(DriverTransportEditBillActivity::class.java)
        val oil = page<DriverBillOilFragment>(edit)
        waitFor { texts(oil).contains("1260.00") }
        all(oil).filterIsInstance<EditText>().first { it.text.toString() == "1260.00" }.setText("1300")
        tap(view(edit, "保存"))
        waitFor { edit.isFinishing }
        val after = lines(draft(501)).associate { it.get("id").asInt to it.get("cost").asDouble }
        assertEquals(mapOf(701 to 1300.0, 702 to 30.0), after)
        waitFor { texts(rows(bk.list(0))[0]).contains("1330.00元") }
    }

    @Test
    fun billDetails() {
        val bk = bookkeeping()
        waitFor { rows(bk.list(0)).size == 1 }
        tap(rows(bk.list(0))[0].findViewById(R.id.ll_task_layout))
        val details = nextActivity(DriverBillDetailsActivity::class.java)
        waitFor { details.mBinding.tvBillName.text == "上海-南京运输单" }
        // The details screen repeats the draft's plate, its 1290.00 total, and its route ends.
        assertEquals(listOf("沪A12345", "1290.00", "上海", "南京"), listOf(details.mBinding.tvLpn, details.mBinding.tvCost, details.mBinding.tvStartPlace, details.mBinding.tvEndPlace).map { it.text.toString() })
        assertEquals(listOf("加油费", "停车费"), rows(details.mBinding.recyclerView).map { texts(it)[0] })
        // a general line's "查看" shows that line alone
        tap(view(bk.requireView(), "通用单据"))
        waitFor { rows(bk.list(1)).size == 3 }
        // Row 1 is the "其他" line, id 712, since rows follow the server's order 713, 712, 711.
        tap(view(rows(bk.list(1))[1], "查看"))
        val line = nextActivity(DriverBillDetailsActivity::class.java)
        waitFor { rows(line.mBinding.recyclerView).isNotEmpty() }
        assertEquals(listOf("其他", "洗车费"), rows(line.mBinding.recyclerView).single().let { texts(it) }.filter { it == "其他" || it == "洗车费" })
    }

    @Test
    fun editGeneralLine() {
        val bk = bookkeeping("通用单据")
        val general = bk.list(1)
        waitFor { rows(general).size == 3 }
        // Row labels line up with generalIds: "加油费" is 713, "其他" is 712 and "路桥费" is 711.
        assertEquals(listOf("加油费", "其他", "路桥费"), rows(general).map { texts(it)[0] })
        tap(view(rows(general)[1], "编辑"))
        val edit = nextActivity(DriverTransportEditBillActivity::class.java)
        val other = page<DriverBillOtherFragment>(edit)
        waitFor { texts(other).contains("洗车费") }
        all(other).filterIsInstance<EditText>().first { it.text.toString() == "洗车费" }.setText("洗车费（外）")
        tap(view(edit, "保存"))
        waitFor { edit.isFinishing }
        val line = get("trip-detail/get.json?id=712").asJsonObject
        assertEquals("洗车费（外）", line.get("otherExplain").asString)
        // Editing keeps the line's id and its place in the order.
        assertEquals(listOf(713, 712, 711), generalIds())
        waitFor { rows(general).any { "洗车费（外）" in texts(it) } }
    }

    @Test
    fun deleteGeneralLine() {
        val bk = bookkeeping("通用单据")
        val general = bk.list(1)
        waitFor { rows(general).size == 3 }
        // Row 2 is id 711, the oldest, so 713 and 712 remain.
        tap(view(rows(general)[2], "删除"))
        confirm()
        waitFor { rows(general).size == 2 }
        assertEquals(listOf(713, 712), generalIds())
    }

    @Test
    fun recordGeneralLineAndAttachItToATask() {
        val bk = bookkeeping("通用单据")
        val general = bk.list(1)
        tap(bk.mDriverGeneralReceiptFragment.mBinding.imageView)
        val bill = nextActivity(DriverBillActivity::class.java)
        // With type 1 and no task, the task block is hidden.
        assertEquals(View.GONE, bill.mBinding.layoutTaskInfo.visibility)
        tap(bill.mBinding.tvTabStop)
        all(page<DriverBillStopFragment>(bill)).filterIsInstance<EditText>().first().setText("12")
        tap(view(bill, "保存"))
        // Four rows means the three seeded lines plus the new one. The new line comes first, as
        // generalIds().first() assumes.
        waitFor { bill.isFinishing && rows(general).size == 4 }
        val newId = generalIds().first()
        assertEquals("停车费", texts(rows(general)[0])[0])
        tap(rows(general)[0].findViewById(R.id.iv_select))
        // With a line checked, the title button opens the task picker instead of the submit
        // prompt.
        tap(bk.mBinding.titleText)
        val pick = nextActivity(DriverRelevanceTaskActivity::class.java)
        waitFor { rows(pick.mBinding.recyclerView).isNotEmpty() }
        tap(rows(pick.mBinding.recyclerView).first { "杭州" in texts(it).joinToString() })
        waitFor { pick.isFinishing && rows(general).size == 3 }
        assertFalse(newId in generalIds())
        // The attached line must appear in exactly one status-3 bill, and that bill must belong to
        // order 1002.
        val merged = get("transport-bill/list.json?status=3&pager.pageNo=1&pager.pageSize=10").asJsonArray.map { it.asJsonObject }
            .single { b -> lines(b).any { it.get("id").asInt == newId } }
        assertEquals(1002, merged.getAsJsonArray("tripList")[0].asJsonObject.getAsJsonObject("order").get("id").asInt)
    }

    @Test
    fun discardRejectedReceipt() {
        val bk = bookkeeping("已完成")
        val finished = bk.list(2)
        // Four completed receipts are expected, and only one of them carries the discard button.
        waitFor { rows(finished).size == 4 }
        // only the rejected one (503) offers the discard
        assertEquals(listOf("上海-宁波运输单"), rows(finished).filter { "废弃单据" in texts(it) }.map { texts(it).first { t -> "运输单" in t } })
        tap(view(rows(finished).first { "废弃单据" in texts(it) }, "废弃单据"))
        confirm()
        waitFor { rows(finished).none { "废弃单据" in texts(it) } }
        // The discarded receipt is kept on the server with status -9, not deleted.
        assertEquals(-9, draft(503).get("status").asInt)
    }

    @Test
    fun savingChecksTheRequiredFieldsFirst() {
        val bill = billScreen(1)
        val oil = page<DriverBillOilFragment>(bill)
        // With every field empty, no cost counts as entered, so the first toast differs from the
        // per-page ones.
        tap(view(bill, "保存"))
        assertEquals("暂无可保存费用", ShadowToast.getTextOfLatestToast())
        // Index 1 on the oil page is the field whose value alone triggers the oil page's
        // required-field toast. Clearing it afterwards keeps that page out of the next check.
        all(oil).filterIsInstance<EditText>()[1].setText("100")
        tap(view(bill, "保存"))
        assertEquals("加油费项有必填项未填写", ShadowToast.getTextOfLatestToast())
        all(oil).filterIsInstance<EditText>()[1].setText("")
        tap(bill.mBinding.tvTabOther)
        all(page<DriverBillOtherFragment>(bill)).filterIsInstance<EditText>()[0].setText("过路费")
        tap(view(bill, "保存"))
        assertEquals("其他费用项有必填项未填写", ShadowToast.getTextOfLatestToast())
        assertFalse(bill.isFinishing)
        // None of the refused saves reached the server, so the general lines are unchanged.
        assertEquals(listOf(713, 712, 711), generalIds())
    }

    @Test
    fun aBillWithoutTaskIsSavedAsGeneralLineAfterConfirming() {
        val bill = billScreen(-1)
        tap(bill.mBinding.tvTabRoadBridge)
        all(page<DriverBillRoadBridgeFragment>(bill)).filterIsInstance<EditText>()[0].setText("66")
        tap(view(bill, "保存"))
        // Type -1 with no task chosen asks for confirmation before saving.
        assertEquals("未绑定任务的费用，将保存至普通单据，确认提交吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_permission_count).text.toString())
        confirm()
        waitFor { bill.isFinishing }
        val line = get("trip-detail/get.json?id=${generalIds().first()}").asJsonObject
        assertEquals(listOf(1, 66.0), listOf(line.get("type").asInt, line.get("cost").asDouble))
        // The saved line is a general line of type 1 with cost 66, and no draft is created: seeded
        // 501 stays the only one.
        assertEquals(1, get("transport-bill/list.json?status=0&pager.pageNo=1&pager.pageSize=10").asJsonArray.size())
    }

    @Test
    fun aRefusedSaveShowsTheServerMessageAndKeepsTheForm() {
        val bill = billScreen(1)
        tap(bill.mBinding.tvTabStop)
        all(page<DriverBillStopFragment>(bill)).filterIsInstance<EditText>()[0].setText("abc")
        tap(view(bill, "保存"))
        // The app sends "abc" to the server. The toast then shows the server's message, and the
        // form stays open.
        waitFor { ShadowToast.getTextOfLatestToast() == "金额格式不正确: abc" }
        assertEquals("金额格式不正确: abc", ShadowToast.getTextOfLatestToast())
        assertFalse(bill.isFinishing)
        assertEquals(listOf(713, 712, 711), generalIds())
    }

    @Test
    fun cardsAndPhotosAreAddedAndRemovedInStep() {
        val bill = billScreen(1)
        val oil = page<DriverBillOilFragment>(bill)
        tap(view(oil, "+ 添加费用"))
        // The cards live in BillListManager.oilItems, so each count here checks the shared list as
        // well as the views.
        assertEquals(2, BillListManager.oilItems.size)
        // Called only to lay the page out again, so that both new cards count as shown.
        view(oil, "加油日期")
        assertEquals(2, all(oil).count { it is TextView && it.isShown && it.text == "加油日期" })
        all(oil).filterIsInstance<EditText>()[3].setText("2") // the second card's litres
        tap(view(oil, "删除"))
        // The single card left has litres "2", so the first card was removed, not the second.
        assertEquals(listOf("2"), BillListManager.oilItems.map { c -> c.list!!.first { it.mapKey == "oilQuantity" }.content.get() })
        addPhoto(bill, oil)
        tap(all(oil).first { it.id == R.id.deleteIcon && it.isShown })
        // Deleting the photo empties that card's localMedia rather than dropping the picture
        // field.
        assertTrue(BillListManager.oilItems[0].list!!.first { it.mapKey == "picture" }.localMedia!!.isEmpty())
        tap(view(oil, "删除"))
        // with no card left, the page offers its own "add" line
        tap(view(oil, "+ 添加费用"))
        // Adding after the last card was removed starts the list anew with one card.
        assertEquals(1, BillListManager.oilItems.size)
    }
}
