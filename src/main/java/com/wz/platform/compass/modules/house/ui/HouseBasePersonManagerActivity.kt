/*
 * Shows a list of saved person records fetched by a remote request and lets the user add a person
 * through a form (name, gender and a birth date and hour from a lunar date picker), switch the
 * current person or delete one. onCreate binds the views and starts loading the list. The form
 * goes through submitPerson, then createRecord, whose success callback appends the record, stores
 * it as the current person through saveRecord and closes the screen. recordList backs the adapter,
 * while birthCalendar, hourUnknown and gender are filled by the picker and gender buttons and read
 * when a record is built. The current person id in SharedPreferencesUtils decides which row is
 * marked current and which row cannot be deleted, and open methods let subclasses change the
 * button text, request types, adapter, saving and closing.
 */
package com.wz.platform.compass.modules.house.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvavan.pay.DataTransfer
import com.talvavan.pay.PayHelper
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.RecordModel
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.velviria.talvavan.plugin.talvavan_database.control.iml.ContactDbCotroller
import com.velviria.talvavan.plugin.talvavan_database.control.iml.OrderDbCotroller
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseActivityPersonManagerBinding
import com.wz.platform.compass.modules.jiajvfengshui.util.SharedPreferencesUtils

import java.util.Calendar
import java.util.Locale

import oms.mmc.app.BaseMMCActionBarActivity
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.util.Util
import oms.mmc.widget.LunarDataTimePopupWindow
import oms.mmc.widget.LunarDateTimeView

open class HouseBasePersonManagerActivity : BaseMMCActionBarActivity(), View.OnClickListener {

    protected lateinit var viewBinder: HouseActivityPersonManagerBinding

    /**
     * Backs the adapter's rows. It is null until setupList runs, and the adapter reports zero
     * items while it is null.
     */
    protected var recordList: ArrayList<RecordModel>? = null
        private set
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Stays null until the user confirms a date in the picker, and submitPerson refuses to create
     * a record while it is null.
     */
    protected var birthCalendar: Calendar? = null
        private set
    /**
     * Holds the flag the picker passes back, and createRecord stores its negation as the record's
     * default-hour value.
     */
    protected var hourUnknown = false
        private set
    private var timePopup: LunarDataTimePopupWindow? = null
    private var progressDialog: ProgressDialog? = null
    // 0 = male, 1 = female
    protected var gender = 0
        private set

    protected var source: String? = null

    /**
     * setupList must run after the binding is inflated because it attaches the adapter to the
     * bound RecyclerView and starts the request. readSource only fills source, which openAddPage
     * passes on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinder = HouseActivityPersonManagerBinding.inflate(layoutInflater)
        setContentView(viewBinder.root)
        initView()
        readSource()
        setupList()
    }

    /**
     * The button gets a click listener only when getRightButtonText returns non-empty text. The
     * base method returns "", so in this class the button does nothing unless a subclass overrides
     * the text.
     */
    override fun setupTopRightBottom(b: Button?) {
        super.setupTopRightBottom(b)
        val text = getRightButtonText()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            width = LinearLayout.LayoutParams.WRAP_CONTENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        b?.layoutParams = params
        b?.setTextColor(Color.parseColor("#fb940e"))
        b?.text = text
        b?.textSize = 16f
        if (text.isNotEmpty()) {
            b?.setOnClickListener { openAddPage() }
        }
    }

    protected open fun getRightButtonText(): String = ""

    protected open fun openAddPage() {
        val intent = createIntent(this, source)
        startActivity(intent)
    }

    /**
     * Dispatches by view identity against the form's views, and all four are registered in
     * initView. Any other view is ignored.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        if (v == viewBinder.addPersonLayout.submitButton) {
            submitPerson()
            return
        }
        if (v == viewBinder.addPersonLayout.birthText) {
            showTimePicker()
            return
        }
        if (v == viewBinder.addPersonLayout.maleButton) {
            selectMale()
            return
        }
        if (v == viewBinder.addPersonLayout.femaleButton) {
            selectFemale()
        }
    }

    private fun initView() {
        setTitle(R.string.house_base_add_person_manager_title)
        viewBinder.addPersonLayout.birthText.setOnClickListener(this)
        viewBinder.addPersonLayout.submitButton.setOnClickListener(this)
        viewBinder.addPersonLayout.maleButton.setOnClickListener(this)
        viewBinder.addPersonLayout.femaleButton.setOnClickListener(this)
    }

    private fun readSource() {
        // Reads the same "source" key that createIntent writes. It is null when the starting
        // intent did not carry one.
        source = intent.getStringExtra("source")
    }

    private fun setupList() {
        recordList = ArrayList()
        adapter = createAdapter()
        val recyclerView = viewBinder.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Each call appends to recordList, which is safe here only because the list was replaced
        // by a new empty ArrayList just above.
        loadRecords()
    }

    private fun showTimePicker() {
        hideKeyboard()
        // Each confirmed pick replaces birthCalendar with a fresh Calendar set to the current time
        // and then overwrites the date fields. Calendar.MONTH is zero-based, so a month delivered
        // as 3 is stored as 2. Minute, second and millisecond are zeroed so the birthday falls
        // exactly on the chosen hour. The label shows the picker's own hour text, not a formatted
        // date.
        timePopup = LunarDataTimePopupWindow(getActivity(), LunarDateTimeView.OnDateSetListener2 { _, _, year, month, day, hour, hourText, hourFlag ->
            Calendar.getInstance().let { birthCalendar = it }
            birthCalendar?.set(Calendar.YEAR, year)
            birthCalendar?.set(Calendar.MONTH, month - 1)
            birthCalendar?.set(Calendar.DAY_OF_MONTH, day)
            birthCalendar?.set(Calendar.HOUR_OF_DAY, hour)
            birthCalendar?.set(Calendar.MINUTE, 0)
            birthCalendar?.set(Calendar.SECOND, 0)
            birthCalendar?.set(Calendar.MILLISECOND, 0)
            viewBinder.addPersonLayout.birthText.text = hourText
            hourUnknown = hourFlag
        })
        timePopup?.showAt(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(viewBinder.addPersonLayout.birthText.windowToken, 0)
    }

    /**
     * Checks run in this order and stop at the first failure: blank name, name longer than six
     * characters after trimming, no birth date picked, then birth later than now. For example, "
     * Li Ming  " trims to "Li Ming", which is 7 characters and is rejected.
     */
    private fun submitPerson() {
        val name = viewBinder.addPersonLayout.nameInput.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.house_base_add_person_name_empty))
            return
        }
        if (name.length > 6) {
            showToast(getString(R.string.house_base_add_person_name_too_long))
            return
        }
        if (birthCalendar == null) {
            showToast(getString(R.string.house_base_add_person_select_birth))
            return
        }
        val now = Calendar.getInstance()
        // Calendar.compareTo yields -1, 0 or 1. A birth equal to or earlier than now goes on to
        // createRecord, and a later one only shows a toast.
        val result = birthCalendar?.compareTo(now) ?: return
        if (result == -1 || result == 0) {
            createRecord(name)
            return
        }
        if (result == 1) {
            showToast(getString(R.string.house_base_add_person_time_error1))
        }
    }

    /**
     * Calls birthCalendar with !!, so it relies on the caller having checked birthCalendar.
     * submitPerson does this before calling. The gender field maps 0 to male.
     */
    protected open fun createRecord(userName: String) {
        showProgress()
        val record = RecordModel().apply {
            setName(userName)
            setSolar(true)
            setMale(this@HouseBasePersonManagerActivity.gender == 0)
            setDefaultHour(!hourUnknown)
            setTimezone(PayHelper.getTimezoneOffsetHours())
            setBirthday(PayHelper.formatDefaultTime(birthCalendar!!.timeInMillis))
        }
        PayRequest.addRecordForId(
            getActivity(),
            javaClass.simpleName,
            Util.getDeviceId(getActivity()),
            LoginMsgHandler.getInstance().getUserId2(),
            "contact",
            record
        ) { recordId ->
            dismissProgress()
            // A null or empty id counts as failure: the dialog closes, a toast is shown and the
            // form stays open for another try. On success the id is set before saveRecord so the
            // stored current-person id matches the new record.
            if (!TextUtils.isEmpty(recordId)) {
                record.setId(recordId)
                showToast(getString(R.string.house_base_add_person_success))
                addRecord(record)
                saveRecord(record)
                trackKeyEvent()
                close()
            } else {
                showToast("网络不好呢，稍候重试")
            }
        }
    }

    private fun trackKeyEvent() {
        EventHandle.onEvent("key")
    }

    /**
     * Requests page 1 with a page size of 50, and no further pages are requested. A null response
     * or an empty list switches to the empty view. Otherwise the rows are appended and the whole
     * list is redrawn.
     */
    private fun loadRecords() {
        showRecordList()
        PayRequest.getRecordList(
            getActivity(),
            javaClass.simpleName,
            Util.getDeviceId(getActivity()),
            LoginMsgHandler.getInstance().getUserId2(),
            getPayType(),
            getSourceType(),
            1,
            50
        ) { response ->
            if (response == null) {
                showEmptyView()
                return@getRecordList
            }
            if (response.list.size == 0) {
                showEmptyView()
                return@getRecordList
            }
            showRecycler()
            recordList?.addAll(response.list)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun addRecord(record: RecordModel) {
        recordList?.add(record)
        // The new row is the last element, so with 3 records after adding, the index is 2. If
        // recordList is null the index becomes 0.
        val index = (recordList?.size ?: 1) - 1
        adapter?.notifyItemInserted(index)
    }

    protected open fun getSourceType(): String = "contact"

    protected open fun getPayType(): String = ""

    /**
     * Clears the contact table, deletes "bazi" orders, saves this record into contacts and stores
     * its id as the current person, in that order. The id is stored before notifyDataSetChanged so
     * rebound rows see the new current person and move the current label to it.
     */
    protected open fun saveRecord(recordModel: RecordModel) {
        ContactDbCotroller.getInstance(getActivity()).clear()
        OrderDbCotroller.getInstance(getActivity()).deleteByType("bazi")
        DataTransfer.saveToContacts(getActivity(), recordModel, "bazi", true)
        SharedPreferencesUtils.saveCurrentPersonId(getActivity(), recordModel.getId())
        // Tells other screens that the selected person changed
        sendBroadcast(Intent(broadcastAction))
        adapter?.notifyDataSetChanged()
    }

    protected open fun close() {
        finish()
    }

    protected open fun createAdapter(): RecyclerView.Adapter<*> = PersonAdapter()

    /**
     * A fixed action string that the broadcast in saveRecord is sent with.
     */
    private val broadcastAction: String
        get() = "oms.mmc.fortunetelling.fate.baziyunshi.action.change.bazi"

    private fun showRecycler() {
        viewBinder.recyclerView.visibility = View.VISIBLE
        viewBinder.emptyView.visibility = View.GONE
        viewBinder.loadingView.visibility = View.GONE
    }

    /**
     * Only reveals the loading view. The recycler and empty view keep their layout visibility
     * until the response handler picks one.
     */
    private fun showRecordList() {
        viewBinder.loadingView.visibility = View.VISIBLE
    }

    private fun showEmptyView() {
        viewBinder.recyclerView.visibility = View.GONE
        viewBinder.emptyView.visibility = View.VISIBLE
        viewBinder.loadingView.visibility = View.GONE
    }

    /**
     * Besides setting gender, this swaps the backgrounds and icons of both buttons. It disables
     * the selected label and enables the other, so the enabled state marks the unselected side.
     * selectMale mirrors it.
     */
    private fun selectFemale() {
        gender = 1
        viewBinder.addPersonLayout.maleButton.setBackgroundResource(R.drawable.house_add_person_sex_normal_bg)
        viewBinder.addPersonLayout.femaleButton.setBackgroundResource(R.drawable.house_add_person_btn_bg)
        viewBinder.addPersonLayout.maleIcon.setImageResource(R.drawable.house_add_person_male)
        viewBinder.addPersonLayout.femaleIcon.setImageResource(R.drawable.house_add_person_female_sel)
        viewBinder.addPersonLayout.maleLabel.isEnabled = true
        viewBinder.addPersonLayout.femaleLabel.isEnabled = false
    }

    private fun selectMale() {
        gender = 0
        viewBinder.addPersonLayout.maleButton.setBackgroundResource(R.drawable.house_add_person_btn_bg)
        viewBinder.addPersonLayout.femaleButton.setBackgroundResource(R.drawable.house_add_person_sex_normal_bg)
        viewBinder.addPersonLayout.maleIcon.setImageResource(R.drawable.house_add_person_male_sel)
        viewBinder.addPersonLayout.femaleIcon.setImageResource(R.drawable.house_add_person_female)
        viewBinder.addPersonLayout.maleLabel.isEnabled = false
        viewBinder.addPersonLayout.femaleLabel.isEnabled = true
    }

    /**
     * The dialog is created once and reused on later calls. It is not cancelable, so it stays up
     * until the request callback calls dismissProgress.
     */
    private fun showProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(getActivity(), androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog).apply {
                setTitle("正在操作，请稍候...")
            }
            progressDialog?.setCancelable(false)
        }
        progressDialog?.show()
    }

    private fun dismissProgress() {
        progressDialog?.dismiss()
    }

    /**
     * The index comes from the adapter position at long-press time. A null or non-positive count
     * is treated as failure and leaves the list untouched. After the last row is removed the empty
     * view is shown, and a null list never triggers it.
     */
    private fun deleteRecord(record: RecordModel, index: Int) {
        showProgress()
        PayRequest.deleteRecord(
            getActivity(),
            javaClass.simpleName,
            record.getId(),
            Util.getDeviceId(getActivity()),
            LoginMsgHandler.getInstance().getUserId2()
        ) { count ->
            dismissProgress()
            if (count == null || count <= 0) {
                showToast("网络不好呢，稍候重试")
                return@deleteRecord
            }
            showToast("删除成功")
            recordList?.removeAt(index)
            adapter?.notifyItemRemoved(index)
            adapter?.notifyItemChanged(index)
            if ((recordList?.size ?: 1) == 0) {
                showEmptyView()
            }
        }
    }

    /**
     * Parses the stored birthday string to millis, then builds year, month and day with localized
     * unit strings. Month gets +1 because Calendar.MONTH is zero-based. For example, a parsed time
     * of 1990-03-05 14:00 with defaultHour false gives 1990, year unit, 3, month unit, 5, day
     * unit, then 14 with the hour unit. When defaultHour is true the unknown-hour text is appended
     * instead. A null birthday returns "", and a null context throws.
     */
    fun formatBirthday(context: Context?, birthday: String?, defaultHour: Boolean): String {
        if (birthday == null) return ""
        val calendar = Calendar.getInstance().apply {
            timeInMillis = PayHelper.parseDefaultTime(birthday)
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val yearText = context!!.getString(oms.mmc.R.string.oms_mmc_year)
        val monthText = context.getString(oms.mmc.R.string.oms_mmc_month)
        val dayText = context.getString(oms.mmc.R.string.oms_mmc_day)
        val hourText = context.getString(oms.mmc.R.string.oms_mmc_hour)
        val unknownText = context.getString(R.string.house_unknown_birthdayhour)
        return String.format(Locale.getDefault(), "%d$yearText%d$monthText%d$dayText", year, month, day) +
            if (!defaultHour) "$hour$hourText" else unknownText
    }

    private fun showToast(message: String) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads recordList directly, so every change to that list must be followed by one of the
     * notify calls used in this class.
     */
    inner class PersonAdapter : RecyclerView.Adapter<PersonViewHolder>() {
        override fun getItemCount(): Int = recordList?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
            val view = LayoutInflater.from(this@HouseBasePersonManagerActivity)
                .inflate(R.layout.house_item_person_list, parent, false)
            return PersonViewHolder(view)
        }

        override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
            val record = recordList?.get(position) ?: return
            val activity = this@HouseBasePersonManagerActivity
            // The row whose id equals the stored current-person id is shown as current and
            // disabled so it cannot be switched to again. Every other row is re-enabled and gets
            // its original background back, which matters when a recycled holder previously showed
            // the current state.
            if (SharedPreferencesUtils.getCurrentPersonId(activity.getActivity()) == record.getId()) {
                holder.chooseView.text = "当前"
                holder.chooseView.isEnabled = false
                holder.chooseView.setBackgroundResource(R.drawable.house_add_person_sex_select_bg)
                holder.chooseView.setTextColor(getColorById(R.color.house_base_person_select_color))
            } else {
                holder.chooseView.text = "切换"
                holder.chooseView.isEnabled = true
                holder.chooseView.background = holder.normalBackground
                holder.chooseView.setTextColor(getColorById(R.color.house_base_person_normal_color))
            }
            holder.nameView.text = record.getName()
            holder.birthView.text = formatBirthday(activity.getActivity(), record.getBirthday(), record.defaultHour())
            holder.avatarView.setImageResource(
                if (record.isMale) R.drawable.house_user_male else R.drawable.house_user_female
            )
            // Switching reuses saveRecord, so choosing an existing person has the same stored
            // effects as adding a new one, and then the screen finishes.
            holder.chooseView.setOnClickListener {
                onCancel()
                saveRecord(record)
                finish()
            }
            holder.itemView.setOnLongClickListener {
                // Reads the holder's position at click time rather than the bound position, so
                // rows shifted by earlier deletions delete the right index. Returning true
                // consumes the long press.
                val index = holder.adapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    confirmDelete(record, index)
                }
                true
            }
        }
    }

    protected open fun onCancel() {
        EventHandle.onEvent("key")
    }

    /**
     * The current person is refused before any dialog appears. Otherwise only the positive button
     * starts deleteRecord.
     */
    protected open fun confirmDelete(record: RecordModel, index: Int) {
        val selectedId = SharedPreferencesUtils.getCurrentPersonId(getActivity())
        if (record.getId() == selectedId) {
            Toast.makeText(getActivity(), "当前选中的用户不能删除", Toast.LENGTH_SHORT).show()
            return
        }
        AlertDialog.Builder(this).apply {
            setTitle(R.string.house_delete_dialog_title)
            setMessage(R.string.house_delete_dialog_message)
            setPositiveButton(R.string.house_delete_dialog_confirm) { _, _ ->
                deleteRecord(record, index)
            }
            setNegativeButton(R.string.house_delete_dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }
        }.create().show()
    }

    inner class PersonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.PersonManagerItem_tvName)
        val birthView: TextView = itemView.findViewById(R.id.PersonManagerItem_tvBirth)
        val chooseView: TextView = itemView.findViewById(R.id.PersonManager_tvChoose)
        /**
         * Captured once when the holder is created, before any binding changes the background, so
         * onBindViewHolder can restore it for rows that are not current.
         */
        val normalBackground: Drawable? = chooseView.background
        val avatarView: ImageView = itemView.findViewById(R.id.PersonManagerItem_ivAvatar)
    }

    companion object {
        /**
         * Always targets HouseBasePersonManagerActivity itself, even when called from a subclass
         * through openAddPage. The "source" extra is added only when source is non-null.
         */
        fun createIntent(context: Context?, source: String?): Intent {
            val intent = Intent(context, HouseBasePersonManagerActivity::class.java)
            if (source != null) {
                intent.putExtra("source", source)
            }
            return intent
        }
    }
}
