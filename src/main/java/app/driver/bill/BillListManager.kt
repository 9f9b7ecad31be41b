/*
 * Builds and holds the card data behind a driver bill form in four shared lists: fuel, other
 * costs, costs and cost explanations. Each card is a DriverBillListItemData whose list holds field
 * rows (DriverBillContentItemData), each tagged with an ItemType ordinal and a mapKey, and usually
 * ending with a photo row and a delete row. Blank cards come from the build*Template methods
 * through populateDefaults. Cards filled from stored records come from the add*Entry methods,
 * dispatched by addEntryByType, or from the add*Item methods, dispatched by addTripDetails. The
 * lists live in a singleton and every builder only appends, so callers must call clearAll before
 * reloading or cards from earlier loads stay in place.
 */
package app.driver.bill

import androidx.databinding.ObservableField

import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData
import cn.com.quamerel.superfleet.driver.data.DriverBillListItemData
import cn.com.quamerel.superfleet.driver.data.DriverTransportBillEntity
import cn.com.quamerel.superfleet.driver.data.ItemType
import cn.com.quamerel.superfleet.driver.data.ProvinceEntity

import com.luck.picture.lib.entity.LocalMedia

import app.deviceid.DateUtils
import app.deviceid.NumberUtils
import app.util.stringOrDefault
import image.FilePathHelper

/**
 * Because this is a singleton, every caller shares the four lists for the life of the process.
 * Each add or build method appends to them, and only clearAll empties them.
 */
object BillListManager {
    /**
     * Card type codes used across the file: 0 goes to oilItems, 1 to otherCostItems, 2 to
     * costItems and 3 to explainItems.
     */
    val oilItems = mutableListOf<DriverBillListItemData>()
    val costItems = mutableListOf<DriverBillListItemData>()
    val otherCostItems = mutableListOf<DriverBillListItemData>()
    val explainItems = mutableListOf<DriverBillListItemData>()

    /**
     * Empties all four lists at once. Call it before populateDefaults or a reload, since the
     * builders never replace existing cards.
     */
    fun clearAll() {
        oilItems.clear(); costItems.clear(); otherCostItems.clear(); explainItems.clear()
    }

    /**
     * Returns a new list on each call, so callers may change it freely. The options carry ids 1
     * and 2, while the record loaders below show the first label when oilType is 0 and the second
     * label for any other value.
     */
    fun getOilTankOptions() = mutableListOf(
        ProvinceEntity(1L, "主油箱", 1),
        ProvinceEntity(2L, "副油箱", 2)
    )

    /**
     * Appends exactly one blank template card to each list. A second call without clearAll leaves
     * two blank cards in each list.
     */
    fun populateDefaults() {
        buildOilTemplate()
        buildCostTemplate()
        buildOtherCostTemplate()
        buildExplainTemplate()
    }

    /**
     * Routes a stored record to its builder by type. A null entity, a null type or any type other
     * than 0 to 3 adds nothing.
     */
    fun addEntryByType(entity: BatchListEntity?, isDelEdit: Boolean = false) {
        when (entity?.type) {
            0 -> addOilEntry(entity, isDelEdit)
            1 -> addOtherCostEntry(entity, isDelEdit)
            2 -> addCostEntry(entity, isDelEdit)
            3 -> addExplainEntry(entity, isDelEdit)
        }
    }

    // Trip details are always added with their photo and delete items
    fun addTripDetails(entity: DriverTransportBillEntity.Trip, isDelEdit: Boolean = false) {
        // A null detailList adds nothing, and null elements match no branch. Type 1 goes through
        // addCostOnlyItem into otherCostItems, and type 2 goes through addCostItem into costItems.
        entity.detailList?.forEach {
            when (it?.type) {
                0 -> addOilItem(it)
                1 -> addCostOnlyItem(it)
                2 -> addCostItem(it)
                3 -> addExplainItem(it)
            }
        }
    }

    /**
     * Splits a comma-joined path string into media entries and keeps each path as stored. Empty
     * pieces are dropped, so "a.jpg,,b.jpg" yields two entries. Null or "" yields an empty list
     * that can still be added to.
     */
    fun toLocalMedia(picture: String?): MutableList<LocalMedia> {
        return if (picture.isNullOrEmpty()) mutableListOf() else
            picture.split(",").filter { it.isNotEmpty() }.map { path ->
                LocalMedia().also { it.path = path }
            }.toMutableList()
    }


    /**
     * Splits the string the same way as toLocalMedia, but passes each path through
     * FilePathHelper.instance.resolvePath before storing it on the entry.
     */
    fun toLocalMediaResolved(picture: String?): MutableList<LocalMedia> {
        return if (picture.isNullOrEmpty()) mutableListOf() else
            picture.split(",").filter { it.isNotEmpty() }.map { path ->
                LocalMedia().also { it.path = FilePathHelper.instance.resolvePath(path) }
            }.toMutableList()
    }

    /**
     * Builds a blank fuel card with no content: rows for date, tank, quantity in L, amount and an
     * optional remark, then the photo and delete rows. mapKey names the record field each row
     * stands for, and the loaders below use the same keys.
     */
    fun buildOilTemplate() {
        val s = mutableListOf<DriverBillContentItemData>()
        s += DriverBillContentItemData(
            title = "加油日期",
            type = ItemType.Text.ordinal,
            hint = "请选择",
            isRequired = true,
            mapKey = "oilTime"
        )
        s += DriverBillContentItemData(
            title = "油箱",
            type = ItemType.Text.ordinal,
            hint = "请选择",
            isRequired = true,
            mapKey = "oilType"
        )
        s += DriverBillContentItemData(
            title = "加油量",
            type = ItemType.Edit.ordinal,
            unit = "L",
            hint = "请输入",
            isRequired = true,
            mapKey = "oilQuantity"
        )
        s += DriverBillContentItemData(
            title = "金额",
            type = ItemType.Edit.ordinal,
            unit = "元",
            hint = "请输入",
            isRequired = true,
            mapKey = "cost"
        )
        s += DriverBillContentItemData(
            title = "备注",
            type = ItemType.Remarks.ordinal,
            hint = "请输入交易位置或其它备注",
            isRequired = false,
            mapKey = "remark"
        )
        // The media list starts empty so picked photos can be added to it. Templates carry no
        // id, which separates them from cards loaded from a record.
        s += DriverBillContentItemData(type = ItemType.Photo.ordinal, localMedia = mutableListOf(), mapKey = "picture")
        // Every template ends with a delete row, so a blank card always has one.
        s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
        oilItems += DriverBillListItemData(type = 0, list = s)
    }

    /**
     * Builds a blank explanation card: a required remark row under mapKey otherExplain, then
     * amount, photo and delete rows.
     */
    fun buildExplainTemplate() {
        val s = mutableListOf<DriverBillContentItemData>()
        s += DriverBillContentItemData(
            title = "费用说明",
            type = ItemType.Remarks.ordinal,
            hint = "请输入费用说明",
            isRequired = true,
            mapKey = "otherExplain"
        )
        s += DriverBillContentItemData(
            title = "金额",
            type = ItemType.Edit.ordinal,
            unit = "元",
            hint = "请输入",
            isRequired = true,
            mapKey = "cost"
        )
        s += DriverBillContentItemData(type = ItemType.Photo.ordinal, localMedia = mutableListOf(), mapKey = "picture")
        s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
        explainItems += DriverBillListItemData(type = 3, list = s)
    }

    /**
     * Builds a blank type 1 card for otherCostItems holding only an amount row plus photo and
     * delete rows.
     */
    fun buildOtherCostTemplate() {
        val s = mutableListOf<DriverBillContentItemData>()
        s += DriverBillContentItemData(
            title = "金额",
            type = ItemType.Edit.ordinal,
            unit = "元",
            isRequired = true,
            hint = "请输入",
            mapKey = "cost"
        )
        s += DriverBillContentItemData(type = ItemType.Photo.ordinal, localMedia = mutableListOf(), mapKey = "picture")
        s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
        otherCostItems += DriverBillListItemData(type = 1, list = s)
    }

    /**
     * Builds the same rows as buildOtherCostTemplate, but tags the card type 2 and appends it to
     * costItems.
     */
    fun buildCostTemplate() {
        val s = mutableListOf<DriverBillContentItemData>()
        s += DriverBillContentItemData(
            title = "金额",
            type = ItemType.Edit.ordinal,
            unit = "元",
            isRequired = true,
            hint = "请输入",
            mapKey = "cost"
        )
        s += DriverBillContentItemData(type = ItemType.Photo.ordinal, localMedia = mutableListOf(), mapKey = "picture")
        s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
        costItems += DriverBillListItemData(type = 2, list = s)
    }

    /**
     * Builds a filled fuel card from a stored record. With isDelEdit true, each field row gets the
     * isDelEdit flag and the delete row is left out, but the photo row is always kept. A null
     * entity adds nothing, because the append sits inside apply.
     */
    fun addOilEntry(entity: BatchListEntity?, isDelEdit: Boolean = false) {
        val s = mutableListOf<DriverBillContentItemData>()
        entity?.apply {
            // A null oilTime shows as an empty date. Otherwise the stored value is converted with
            // the pattern yyyy-MM-dd.
            s += DriverBillContentItemData(
                title = "加油日期",
                type = ItemType.Text.ordinal,
                content = ObservableField(oilTime?.let { DateUtils.convertDateFormat(it, "yyyy-MM-dd") } ?: ""),
                isRequired = true,
                hint = "请选择",
                mapKey = "oilTime",
                isDelEdit = isDelEdit
            )
            // Only oilType 0 shows the first tank label. A value of 1, null or any other value
            // shows the second.
            s += DriverBillContentItemData(
                title = "油箱",
                type = ItemType.Text.ordinal,
                content = if (oilType == 0) ObservableField("主油箱") else ObservableField("副油箱"),
                isRequired = true,
                hint = "请选择",
                mapKey = "oilType",
                isDelEdit = isDelEdit
            )
            // The quantity is turned into text, passed with 2 to formatTrimmed, then passed
            // through formatPrice. A null quantity sends null into that chain. The amount row
            // below uses the same chain on cost.
            s += DriverBillContentItemData(
                title = "加油量",
                type = ItemType.Edit.ordinal,
                content = ObservableField(NumberUtils.formatPrice(NumberUtils.formatTrimmed(oilQuantity?.toString(), 2))),
                unit = "L",
                isRequired = true,
                hint = "请输入",
                mapKey = "oilQuantity",
                isDelEdit = isDelEdit
            )
            s += DriverBillContentItemData(
                title = "金额",
                type = ItemType.Edit.ordinal,
                content = ObservableField(NumberUtils.formatPrice(NumberUtils.formatTrimmed(cost?.toString(), 2))),
                unit = "元",
                isRequired = true,
                hint = "请输入",
                mapKey = "cost",
                isDelEdit = isDelEdit
            )
            s += DriverBillContentItemData(
                title = "备注",
                type = ItemType.Remarks.ordinal,
                content = ObservableField(remark.stringOrDefault()),
                isRequired = false,
                hint = "请输入交易位置或其它备注",
                mapKey = "remark",
                isDelEdit = isDelEdit
            )
            // Photos are loaded as stored, without resolvePath, and the photo row carries no
            // isDelEdit flag.
            s += DriverBillContentItemData(
                type = ItemType.Photo.ordinal,
                localMedia = toLocalMedia(picture),
                mapKey = "picture"
            )
            // With isDelEdit true the card has no delete row, so it ends with the photo row.
            if(!isDelEdit){
                s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
            }
            // id ties the card to the stored record's id.
            oilItems += DriverBillListItemData(type = 0, list = s, id = id)
        }
    }

    /**
     * Builds a filled explanation card. Unlike addOilEntry, isDelEdit only decides whether the
     * delete row is added; the field rows get no isDelEdit flag.
     */
    fun addExplainEntry(entity: BatchListEntity?, isDelEdit: Boolean = false) {
        entity?.apply {
            val s = mutableListOf<DriverBillContentItemData>()
            s += DriverBillContentItemData(
                title = "费用说明",
                type = ItemType.Remarks.ordinal,
                content = ObservableField(otherExplain.stringOrDefault()),
                isRequired = true,
                hint = "请输入费用说明",
                mapKey = "otherExplain"
            )
            s += DriverBillContentItemData(
                title = "金额",
                type = ItemType.Edit.ordinal,
                content = ObservableField(NumberUtils.formatPrice(NumberUtils.formatTrimmed(cost?.toString(), 2))),
                unit = "元",
                isRequired = true,
                hint = "请输入",
                mapKey = "cost"
            )
            // Photos on record cards always come from toLocalMedia, so their paths stay as stored.
            s += DriverBillContentItemData(type = ItemType.Photo.ordinal, localMedia = toLocalMedia(picture), mapKey = "picture")
            if(!isDelEdit){
                s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
            }
            explainItems += DriverBillListItemData(type = 3, list = s, id = id)
        }
    }

    /**
     * Builds a filled type 1 card for otherCostItems with amount and photo rows. The delete row
     * follows only when isDelEdit is false.
     */
    fun addOtherCostEntry(entity: BatchListEntity?, isDelEdit: Boolean = false) {
        entity?.apply {
            val s = mutableListOf<DriverBillContentItemData>()
            s += DriverBillContentItemData(
                title = "金额",
                type = ItemType.Edit.ordinal,
                content = ObservableField(NumberUtils.formatPrice(NumberUtils.formatTrimmed(cost?.toString(), 2))),
                unit = "元",
                isRequired = true,
                hint = "请输入",
                mapKey = "cost"
            )
            s += DriverBillContentItemData(type = ItemType.Photo.ordinal, localMedia = toLocalMedia(picture), mapKey = "picture")
            if(!isDelEdit){
                s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
            }
            otherCostItems += DriverBillListItemData(type = 1, list = s, id = id)
        }
    }

    /**
     * Builds the same rows as addOtherCostEntry, but tags the card type 2 and appends it to
     * costItems.
     */
    fun addCostEntry(entity: BatchListEntity?, isDelEdit: Boolean = false) {
        entity?.apply {
            val s = mutableListOf<DriverBillContentItemData>()
            s += DriverBillContentItemData(
                title = "金额",
                type = ItemType.Edit.ordinal,
                content = ObservableField(NumberUtils.formatPrice(NumberUtils.formatTrimmed(cost?.toString(), 2))),
                unit = "元",
                isRequired = true,
                hint = "请输入",
                mapKey = "cost"
            )
            s += DriverBillContentItemData(type = ItemType.Photo.ordinal, localMedia = toLocalMedia(picture), mapKey = "picture")
            if(!isDelEdit){
                s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
            }
            costItems += DriverBillListItemData(type = 2, list = s, id = id)
        }
    }

    /**
     * Item variant of addOilEntry, used by addTripDetails. The field rows match addOilEntry, but
     * with isDelEdit true both the photo and delete rows are dropped, leaving only the five field
     * rows.
     */
    fun addOilItem(entity: BatchListEntity?, isDelEdit: Boolean = false) {
        val s = mutableListOf<DriverBillContentItemData>()
        entity?.apply {
            s += DriverBillContentItemData(
                title = "加油日期",
                type = ItemType.Text.ordinal,
                content = ObservableField(oilTime?.let { DateUtils.convertDateFormat(it, "yyyy-MM-dd") } ?: ""),
                isRequired = true,
                hint = "请选择",
                mapKey = "oilTime",
                isDelEdit = isDelEdit
            )
            s += DriverBillContentItemData(
                title = "油箱",
                type = ItemType.Text.ordinal,
                content = if (oilType == 0) ObservableField("主油箱") else ObservableField("副油箱"),
                isRequired = true,
                hint = "请选择",
                mapKey = "oilType",
                isDelEdit = isDelEdit
            )
            s += DriverBillContentItemData(
                title = "加油量",
                type = ItemType.Edit.ordinal,
                content = ObservableField(NumberUtils.formatPrice(NumberUtils.formatTrimmed(oilQuantity?.toString(), 2))),
                unit = "L",
                isRequired = true,
                hint = "请输入",
                mapKey = "oilQuantity",
                isDelEdit = isDelEdit
            )
            s += DriverBillContentItemData(
                title = "金额",
                type = ItemType.Edit.ordinal,
                content = ObservableField(NumberUtils.formatPrice(NumberUtils.formatTrimmed(cost?.toString(), 2))),
                unit = "元",
                isRequired = true,
                hint = "请输入",
                mapKey = "cost",
                isDelEdit = isDelEdit
            )
            s += DriverBillContentItemData(
                title = "备注",
                type = ItemType.Remarks.ordinal,
                content = ObservableField(remark.stringOrDefault()),
                isRequired = false,
                hint = "请输入交易位置或其它备注",
                mapKey = "remark",
                isDelEdit = isDelEdit
            )
            // The photo and delete rows are added together or not at all. With isDelEdit false the
            // card ends with photo then delete, just like a template.
            if(!isDelEdit){
                s += DriverBillContentItemData(
                    type = ItemType.Photo.ordinal,
                    localMedia = toLocalMedia(picture),
                    mapKey = "picture"
                )
                s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
            }
            oilItems += DriverBillListItemData(type = 0, list = s, id = id)
        }
    }

    /**
     * Works like addExplainEntry, except that isDelEdit true leaves only the explanation and
     * amount rows, with no photo.
     */
    fun addExplainItem(entity: BatchListEntity?, isDelEdit: Boolean = false) {
        entity?.apply {
            val s = mutableListOf<DriverBillContentItemData>()
            s += DriverBillContentItemData(
                title = "费用说明",
                type = ItemType.Remarks.ordinal,
                content = ObservableField(otherExplain.stringOrDefault()),
                isRequired = true,
                hint = "请输入费用说明",
                mapKey = "otherExplain"
            )
            s += DriverBillContentItemData(
                title = "金额",
                type = ItemType.Edit.ordinal,
                content = ObservableField(NumberUtils.formatPrice(NumberUtils.formatTrimmed(cost?.toString(), 2))),
                unit = "元",
                isRequired = true,
                hint = "请输入",
                mapKey = "cost"
            )
            if(!isDelEdit){
                s += DriverBillContentItemData(type = ItemType.Photo.ordinal, localMedia = toLocalMedia(picture), mapKey = "picture")
                s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
            }
            explainItems += DriverBillListItemData(type = 3, list = s, id = id)
        }
    }

    /**
     * Fills a type 1 card for otherCostItems from a trip detail. With isDelEdit true the card
     * holds only the amount row.
     */
    fun addCostOnlyItem(entity: BatchListEntity?, isDelEdit: Boolean = false) {
        entity?.apply {
            val s = mutableListOf<DriverBillContentItemData>()
            s += DriverBillContentItemData(
                title = "金额",
                type = ItemType.Edit.ordinal,
                content = ObservableField(NumberUtils.formatPrice(NumberUtils.formatTrimmed(cost?.toString(), 2))),
                unit = "元",
                isRequired = true,
                hint = "请输入",
                mapKey = "cost"
            )
            if(!isDelEdit){
                s += DriverBillContentItemData(type = ItemType.Photo.ordinal, localMedia = toLocalMedia(picture), mapKey = "picture")
                s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
            }
            // Trip details of type 1 land in otherCostItems, the same list that addOtherCostEntry
            // fills.
            otherCostItems += DriverBillListItemData(type = 1, list = s, id = id)
        }
    }

    /**
     * Type 2 counterpart of addCostOnlyItem, appended to costItems. The same isDelEdit rule drops
     * both the photo and delete rows.
     */
    fun addCostItem(entity: BatchListEntity?, isDelEdit: Boolean = false) {
        entity?.apply {
            val s = mutableListOf<DriverBillContentItemData>()
            s += DriverBillContentItemData(
                title = "金额",
                type = ItemType.Edit.ordinal,
                content = ObservableField(NumberUtils.formatPrice(NumberUtils.formatTrimmed(cost?.toString(), 2))),
                unit = "元",
                isRequired = true,
                hint = "请输入",
                mapKey = "cost"
            )
            if(!isDelEdit){
                s += DriverBillContentItemData(type = ItemType.Photo.ordinal, localMedia = toLocalMedia(picture), mapKey = "picture")
                s += DriverBillContentItemData(type = ItemType.Delete.ordinal)
            }
            costItems += DriverBillListItemData(type = 2, list = s, id = id)
        }
    }
}
