/*
 * Supplies the archive list screen with a view that is filtered on demand. Each read of
 * filteredArchives rebuilds the list from the manager's current contacts. The filters run in this
 * order: group, name search, gender, then the gan-zhi filter inherited from
 * ArchiveCommonViewModel. Callers set selectedGroupId and searchContent directly and set gender
 * and gan-zhi through updateFilter, then read filteredArchives again.
 */
package com.wz.platform.archive.viewmodel

import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.SiZhuSelectStatusBean
import com.wz.platform.archive.manager.ArchiveManager

class ArchiveListViewModel : ArchiveCommonViewModel() {


    /**
     * "1" disables group filtering, so every group is shown.
     */
    var selectedGroupId: String = "1"

    /**
     * There is no caching, so every access repeats the whole filter pass.
     */
    val filteredArchives: List<ContactArchive>
        get() = filterArchives()

    var searchContent: String = ""

    private var genderFlag: String = ""


    private var selectStatus: SiZhuSelectStatusBean = SiZhuSelectStatusBean()

    private fun filterArchives(): List<ContactArchive> {
        var list: List<ContactArchive> = ArchiveManager.instanceLazy.contactArchives
        if (selectedGroupId != "1") {
            // Keeps only archives whose groupId equals selectedGroupId, or gives an empty list
            // when no archive has that group.
            val groupMap = list.groupBy { it.groupId }
            list = groupMap[selectedGroupId] ?: emptyList()
        }
        if (searchContent.isNotEmpty()) {
            // Matching works both ways. A search for "Ann" matches the name "Anna", and a search
            // for "Anna Lee" also matches "Anna".
            list = list.filter {
                val name = it.name
                (name.contains(searchContent) || searchContent.contains(name))
            }
        }
        // genderFlag is a comma list. An empty flag or "male,female" leaves the list unchanged,
        // and "male" keeps only isMale archives. Any other non-empty flag without "male", such as
        // "female", keeps only the non-male archives.
        val male = genderFlag.split(",").contains("male")
        val female = genderFlag.split(",").contains("female")
        if (genderFlag.isNotEmpty() && !(male && female)) {
            list = if (male) {
                list.filter { it.isMale }
            } else {
                list.filter { !it.isMale }
            }
        }
        list = list.filter { matchesBaZi(it.archiveBaZiGanZhi, selectStatus) }
        return list
    }

    /**
     * This only stores the values; they take effect on the next read of filteredArchives.
     */
    fun updateFilter(
        genderFlag: String,
        selectStatusBean: SiZhuSelectStatusBean
    ) {
        this.genderFlag = genderFlag
        this.selectStatus = selectStatusBean
    }
}
