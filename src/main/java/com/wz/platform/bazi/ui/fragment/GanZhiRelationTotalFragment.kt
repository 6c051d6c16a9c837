/*
 * Parses two JSON lists from the fragment arguments and shows a row of tabs. The "ganzhi" tab
 * shows all the gan-zhi values joined on one line. The "tushi" tab lists each relation with its
 * gan-zhi. A third tab opens the help screen. The starting tab comes from the "tab" argument, and
 * later switches are kept in local Compose state.
 */
package com.wz.platform.bazi.ui.fragment

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.GsonUtils
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanDataRelationInfoGanZhiWrapperBean
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoWrapperBean
import com.wz.platform.bazi.ui.activity.GanZhiRelationHelpActivity
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.withClick

/**
 * 干支关系页：参数 relationList（盘中各干支）与 tuShiList（干支关系图示）为 JSON，tab 为默认页（ganzhi 或 tushi）
 */
class GanZhiRelationTotalFragment : BaseComposeFragment() {

    /**
     * A missing argument, or JSON that does not parse into a list, gives an empty list.
     */
    fun getRelationList(): List<PaiPanDataRelationInfoGanZhiWrapperBean> {
        // Without the argument, parsing is skipped entirely.
        val json = arguments?.getString("relationList") ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return GsonUtils.fromJson(json, object : TypeToken<List<PaiPanDataRelationInfoGanZhiWrapperBean>>() {}.type) as? List<PaiPanDataRelationInfoGanZhiWrapperBean> ?: emptyList()
    }

    /**
     * This follows the same rules as getRelationList, for the "tuShiList" argument.
     */
    fun getTuShiList(): List<PaiPanDataTuShiInfoWrapperBean> {
        val json = arguments?.getString("tuShiList") ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return GsonUtils.fromJson(json, object : TypeToken<List<PaiPanDataTuShiInfoWrapperBean>>() {}.type) as? List<PaiPanDataTuShiInfoWrapperBean> ?: emptyList()
    }

    @Composable
    override fun RenderContent() {
        // remember keeps the parsed lists for as long as this composition lives, so the JSON is
        // not parsed again on recomposition.
        val relations = remember { getRelationList() }
        val tuShi = remember { getTuShiList() }
        // A missing argument starts on "ganzhi". Because the check below compares only with
        // "ganzhi", any other value opens the tushi list.
        var tab by remember { mutableStateOf(arguments?.getString("tab") ?: "ganzhi") }
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                tabText(stringResource(R.string.pan_ganzhi_relation_tab_ganzhi), tab == "ganzhi") { tab = "ganzhi" }
                tabText(stringResource(R.string.pan_ganzhi_relation_tab_tushi), tab == "tushi") { tab = "tushi" }
                // The help tab is never drawn as selected and does not change tab; it only starts
                // the help activity.
                tabText(stringResource(R.string.pan_ganzhi_relation_help), false) {
                    startActivity(Intent(requireContext(), GanZhiRelationHelpActivity::class.java))
                }
            }
            // Every tab value other than "ganzhi" falls to the tushi branch.
            if (tab == "ganzhi") {
                Text(
                    text = relations.joinToString(" ") { it.infoBean.value },
                    modifier = Modifier.padding(top = 12.dp),
                    fontSize = 16.sp,
                    color = Color(0xFF373737)
                )
            } else {
                tuShi.forEach { item ->
                    Text(
                        text = item.relation + "：" + item.indexGanZhiList.joinToString("、") { it.second },
                        modifier = Modifier.padding(top = 10.dp),
                        fontSize = 14.sp,
                        color = Color(0xFF373737)
                    )
                }
            }
        }
    }

    /**
     * Draws one tab label: the gold color marks the selected tab and grey marks the rest. The
     * click is passed straight to withClick.
     */
    @Composable
    private fun tabText(text: String, selected: Boolean, onClick: () -> Unit) {
        Text(
            text = text,
            modifier = Modifier.padding(end = 20.dp).withClick(onClick),
            fontSize = 15.sp,
            color = if (selected) Color(0xFFB8862E) else Color(0xFF919191)
        )
    }
}
