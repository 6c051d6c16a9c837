/*
 * Mutable record of a reading profile: the unsuffixed fields describe one person, and the fields
 * ending in A and B describe two people.
 */
package com.velviria.bountycommunity.bean

/**
 * 社区使用的测算档案：单人档案，或合盘的A、B两人
 */
class CommunityRecordModel {
    var id: String? = null
    var avatar: String? = null
    var name: String? = null
    var gender: String? = null
    var birthday: String? = null
    var calendarType: String? = null
    var defaultHour: String? = null
    var timezone: Int? = null
    var appRegionId: Int = 0

    var nameA: String? = null
    var genderA: String? = null
    var birthdayA: String? = null
    /**
     * Unlike the single-person fields, the A and B calendar, hour and timezone fields start as
     * empty strings or 0 and can never be null.
     */
    var calendar_typeA: String = ""
    var default_hourA: String = ""
    var timezoneA: Int = 0

    var nameB: String? = null
    var genderB: String? = null
    var birthdayB: String? = null
    var calendar_typeB: String = ""
    var default_hourB: String = ""
    var timezoneB: Int = 0
}
