/*
 * Reuses the person-manager screen as the entry form for a house-owner analysis. onCreate shows
 * the banner and add-person views, then setupViews retitles the screen and restyles the list area.
 * When the base class calls createRecord, it builds a HouseRecordModel from the inherited gender,
 * hourUnknown and birthCalendar state. It then routes that model to /house/analysis and closes
 * itself.
 */
package com.wz.platform.compass.modules.house.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.PayHelper
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import oms.mmc.actresult.router.Router

@Route(path = "/house/addPerson")
class HouseAddPersonActivity : HousePersonManagerActivity() {
    private var bannerView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The banner is looked up once and kept so setupViews can change its background.
        bannerView = findViewById(R.id.base_add_person_banner)
        bannerView?.visibility = View.VISIBLE
        findViewById<View>(R.id.base_add_person_view).visibility = View.VISIBLE
        setupViews()
    }

    private fun setupViews() {
        setTitle(getString(R.string.house_zhaizhu_title))
        // The source is set here so openAddPage passes "zhaizhu" to createIntent.
        source = "zhaizhu"
        bannerView?.setBackgroundResource(R.drawable.house_zhaizhu_input_banner)
        findViewById<ConstraintLayout>(R.id.PersonManager_clAddPerson).visibility = View.VISIBLE
        findViewById<TextView>(R.id.AddPerson_tvGoAnalysis).text = getString(R.string.house_commit_info)
        // A resource id of 0 clears the list header's background.
        findViewById<ConstraintLayout>(R.id.PersonManager_tvListL).setBackgroundResource(0)
        findViewById<TextView>(R.id.PersonManager_tvListTitle).visibility = View.GONE
    }

    override fun openAddPage() {
        // Opens the plain manager screen with this page's source.
        startActivity(HousePersonManagerActivity.createIntent(this, source))
    }

    override fun getRightButtonText(): String {
        return getString(R.string.house_my_report)
    }

    override fun createRecord(userName: String) {
        val recordModel = HouseRecordModel()
        recordModel.name = userName
        recordModel.isSolar = true
        // A gender of 0 gives male, and any other value gives female.
        recordModel.isMale = gender == 0
        // The default-hour flag is true only when the birth hour is known.
        recordModel.isDefaultHour = !hourUnknown
        recordModel.timezone = PayHelper.getTimezoneOffsetHours()
        // birthCalendar must be set before createRecord runs, or the !! throws a
        // NullPointerException.
        recordModel.birthday = PayHelper.formatDefaultTime(birthCalendar!!.timeInMillis)
        val bundle = Bundle()
        bundle.putSerializable("recordModel", recordModel)
        // The model travels to the analysis page as a Serializable under the "recordModel" key.
        Router.navigation("/house/analysis", bundle)
        // Closing this form leaves the analysis page in its place.
        finish()
    }
}
