/*
 * Tabbed page for the three charts. It builds fei-xing, si-hua and san-he fragments that all take
 * this fragment's arguments, loads them into one container and switches between them as the radio
 * group changes, logging each chart shown through EventHelper. The first tab comes from the
 * tabName argument, or otherwise from the saved show_pan_type setting. The settings link opens
 * PanSettingActivity for a result, and a confirmed result makes each attached chart reload.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.config.PanSettingManager
import com.velviria.ziwei.professionalpanlib.util.EventHelper

import me.yokeyword.fragmentation.SupportFragment

/**
 * 紫微的聚合展示页面
 */
class ProfessionalPanTotalFragment : SupportFragment() {

    //飞星盘
    private var feiXingFragment: FeiXingPanFragment? = null

    //四化盘
    private var siHuaFragment: SiHuaPanFragment? = null

    //三合盘
    private var sanHeFragment: SanHePanFragment? = null

    /**
     * Tags the settings request so that onActivityResult can recognise its reply.
     */
    private val requestCode = 1001

    /**
     * Kept in feiXing, siHua, sanHe order for refreshing, which is not the tab index order used in
     * initTab.
     */
    private val fragments = ArrayList<BaseXingPanFragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_professional_total, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initFragments must run before initTab, which loads these fragment instances; they are
        // null until it runs.
        initFragments()
        bindListeners(view)
        initTab(view)
    }

    private fun initFragments() {
        feiXingFragment = FeiXingPanFragment()
        siHuaFragment = SiHuaPanFragment()
        sanHeFragment = SanHePanFragment()

        feiXingFragment?.arguments = arguments
        siHuaFragment?.arguments = arguments
        sanHeFragment?.arguments = arguments

        feiXingFragment?.let { fragments.add(it) }
        siHuaFragment?.let { fragments.add(it) }
        sanHeFragment?.let { fragments.add(it) }
    }

    private fun bindListeners(view: View) {
        view.findViewById<RadioGroup>(R.id.ProfessionalPanTabRgTypes)
            .setOnCheckedChangeListener { group, checkedId ->
                onTabChecked(group, checkedId)
            }

        view.findViewById<TextView>(R.id.ProfessionalPanTabTvGoSetting)
            .setOnClickListener {
                onSettingClick(it)
            }
    }

    private fun onSettingClick(view: View) {
        openSetting()
    }

    /**
     * Any id other than the fei-xing and san-he buttons is treated as the si-hua tab.
     */
    private fun onTabChecked(group: RadioGroup, id: Int) {
        if(id == R.id.ProfessionalPanTabBtnFeiXing) {
            EventHelper.onFeiXingPanShow(activity)
            showHideFragment(feiXingFragment)
        } else if(id == R.id.ProfessionalPanTabBtnSanhe) {
            EventHelper.onSanHePanShow(activity)
            showHideFragment(sanHeFragment)
        } else {
            EventHelper.onSiHuaPanShow(activity)
            showHideFragment(siHuaFragment)
        }
    }

    private fun initTab(view: View) {
        val tabName = arguments?.getString("tabName") ?: ""
        // The index order is feiXing 0, sanHe 1, siHua 2, matching the fragment order passed to
        // loadMultipleRootFragment below; for example, tabName "sanHe" gives 1.
        var currentIndex = when(tabName) {
            "feiXing" -> 0
            "sanHe" -> 1
            "siHua" -> 2
            else -> -1
        }

        // With no recognised tabName, the stored setting decides, and its default of 1 means the
        // san-he chart.
        if(currentIndex == -1) {
            currentIndex = PanSettingManager.getInt(
                "show_pan_type",
                1
            )
        }

        // currentIndex picks which of the three fragments, in this argument order, is shown first.
        loadMultipleRootFragment(
            R.id.ProfessionalPanTabFlFragmentContainer,
            currentIndex,
            feiXingFragment,
            sanHeFragment,
            siHuaFragment
        )

        val rgTypes = view.findViewById<RadioGroup>(R.id.ProfessionalPanTabRgTypes)
        //初始化位置
        when (currentIndex) {
            0 -> {
                EventHelper.onFeiXingPanShow(activity)
                rgTypes.check(R.id.ProfessionalPanTabBtnFeiXing)
            }
            1 -> {
                EventHelper.onSanHePanShow(activity)
                rgTypes.check(R.id.ProfessionalPanTabBtnSanhe)
            }
            else -> {
                EventHelper.onSiHuaPanShow(activity)
                rgTypes.check(R.id.ProfessionalPanTabBtnSiHua)
            }
        }
    }

    private fun openSetting() {
        EventHelper.onPanSettingClick(activity)
        startActivityForResult(Intent(activity, PanSettingActivity::class.java), requestCode)
    }
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The field, not the parameter with the same name, holds 1001; other requests and
        // cancelled settings are ignored.
        if(requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            fragments.forEach { fragment ->
                if(fragment.isAdded) {
                    fragment.refreshData()
                }
            }
        }
    }
}
