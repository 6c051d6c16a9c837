/*
 * Converts between ContactArchive or RelationArchive and the pay library's RecordModel.
 * toContactArchive and toRecordModel map one person field by field. buildRelationRecord nests two
 * toRecordModel results as JSON objects inside the record's attributes. toRelationArchive reverses
 * that by reparsing each element into a RecordModel and passing it through toContactArchive. Paid
 * service names are copied from the record's service list into the archive.
 */
package com.wz.platform.archive.util

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talvavan.pay.PayHelper
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.model.RecordModel
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.archive.bean.RelationArchive
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 档案与记录（RecordModel）的互相转换。A record's birthday is "yyyyMMddHHmmss" and its gender
 * "male" or "female". A relation record keeps its two people in attributes: "contacts" holds the
 * two person records and "relation" the HePanRelation name (absent when there is none).
 */
object ArchiveParseUtil {

    /**
     * Gives Java callers an instance-style accessor that returns the object itself.
     */
    val instance: ArchiveParseUtil
        get() = this

    /**
     * A new formatter is made on each call, because SimpleDateFormat keeps parse state and is not
     * thread-safe.
     */
    private fun birthdayFormat() = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)

    /** An unreadable birthday reads as 0. */
    fun toContactArchive(record: RecordModel): ContactArchive {
        val birthday = try {
            // A null birthday is parsed as the empty string, which throws and is caught below. A
            // string such as "19900101083000" gives its millis in the device's default zone.
            birthdayFormat().parse(record.birthday ?: "")?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
        // Any gender other than "female" becomes 1, and that includes null; "female" becomes 0.
        val archive = ContactArchive(record.name ?: "", birthday, if (record.gender == "female") 0 else 1)
        archive.recordId = record.id
        // A null field in the record leaves the archive's own default in place.
        record.calendarType?.let { archive.calendarType = it }
        record.defaultHour?.let { archive.defaultHour = it }
        archive.groupId = record.groupInfo?.groupId
        archive.remarks = record.extension?.remarks
        archive.appRealTimeRegionId = record.extension?.appRegionId
        archive.appRealTimeValue = record.extension?.sunTime
        // Every service adds its name; only the four names below also fill the month or year
        // lists.
        record.services?.list?.forEach { service ->
            service.name?.let { archive.paidServiceItems.add(it) }
            // a month or year bought goes where ArchivePayManager.addPaidMonthYearItems files it on paying
            val params = service.params?.takeIf { it.isJsonObject }?.asJsonObject
            // A params value such as "3,4" gives ["3","4"]. Missing params or a missing key give
            // an empty string, which splits to [""] and filters down to an empty list.
            val paid = { key: String -> params?.get(key)?.asString.orEmpty().split(",").filter { it.isNotEmpty() } }
            when (service.name) {
                "bazi_month" -> archive.baZiPaidServiceItemMonthList.addAll(paid("month"))
                "ziwei_month" -> archive.ziWeiPaidServiceItemMonthList.addAll(paid("month"))
                "bazi_year" -> archive.baZiPaidServiceItemYearList.addAll(paid("year"))
                "ziwei_year" -> archive.ziWeiPaidServiceItemYearList.addAll(paid("year"))
            }
        }
        return archive
    }

    fun parseRecord(record: RecordModel): ContactArchive = toContactArchive(record)

    fun toRecordModel(archive: ContactArchive): RecordModel {
        val record = RecordModel()
        record.id = archive.recordId
        record.name = archive.name
        // The gender and birthday strings come from the archive's own API forms; they are not
        // formatted here.
        record.gender = archive.apiRequestGenderStr
        record.birthday = archive.apiRequestBirthdayStr
        // The timezone comes from PayHelper at save time and is not stored on the archive.
        record.timezone = PayHelper.getTimezoneOffsetHours()
        record.calendarType = archive.calendarType
        record.defaultHour = archive.defaultHour
        val extension = RecordModel.RecordExtensionBean()
        extension.remarks = archive.remarks
        extension.appRegionId = archive.appRealTimeRegionId
        // sunTime is set only when present, while remarks and region id are copied even when null.
        archive.appRealTimeValue?.let { extension.sunTime = it }
        record.extension = extension
        // Without a groupId the record's groupInfo stays unset.
        archive.groupId?.let {
            val groupInfo = RecordModel.RecordGroupInfo()
            groupInfo.groupId = it
            record.groupInfo = groupInfo
        }
        return record
    }

    /** The pair record to save; its name joins the two names with "&". */
    fun buildRelationRecord(archive1: ContactArchive, archive2: ContactArchive, relation: HePanRelation?): RecordModel {
        val record = RecordModel()
        record.name = "${archive1.name}&${archive2.name}"
        record.timezone = PayHelper.getTimezoneOffsetHours()
        val contacts = JsonArray()
        // Each person is serialised and then parsed back into a JsonObject, so that it can sit
        // inside the attributes array.
        contacts.add(GsonUtils.fromJson(GsonUtils.toJson(toRecordModel(archive1)), JsonObject::class.java))
        contacts.add(GsonUtils.fromJson(GsonUtils.toJson(toRecordModel(archive2)), JsonObject::class.java))
        val attributes = JsonObject()
        attributes.add("contacts", contacts)
        // With no relation the key is left out, and toRelationArchive then reads the relation as
        // null.
        relation?.let { attributes.addProperty("relation", it.name) }
        record.attributes = attributes
        return record
    }

    /** A record without two contacts gives a relation of two empty archives. */
    fun toRelationArchive(record: RecordModel): RelationArchive {
        val contacts = record.attributes?.getAsJsonArray("contacts")
        // Index 0 and index 1 each fall back to an empty archive (birthday 0, gender 1) when the
        // array is absent or too short. For example, a one-element array gives one real person and
        // one empty one.
        val people = (0..1).map { index ->
            val json = if (contacts != null && contacts.size() > index) contacts.get(index).toString() else null
            json?.let { GsonUtils.fromJson(it, RecordModel::class.java) }?.let { toContactArchive(it) }
                ?: ContactArchive("", 0L, 1)
        }
        val relationName = record.attributes?.get("relation")?.asString
        // An unknown or absent name matches no constant, so the relation stays null.
        val relation = HePanRelation.values().firstOrNull { it.name == relationName }
        val relationArchive = RelationArchive(record.id, people[0], people[1], relation)
        // Only service names are copied for relations; no month or year lists are filled.
        record.services?.list?.forEach { service ->
            service.name?.let { relationArchive.paidServiceItems.add(it) }
        }
        return relationArchive
    }
}
