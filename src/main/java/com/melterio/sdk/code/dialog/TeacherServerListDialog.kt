/*
 * A bottom popup lists a teacher's services for the given uid, previews the price of the chosen
 * one, and places an order for it. onCreate wires the list binder, the order button and four
 * LiveData observers on a ChatViewModel, then requests the service list. When the list arrives,
 * its first entry is selected and its price is loaded; tapping another row reloads the price and
 * resets the selection flags. selectedId is the state shared by the tap handler, the list observer
 * and the order button. A WaitLoadingController spinner is shown when ordering and hidden on the
 * order result or on any error event.
 */
package com.melterio.sdk.code.dialog

import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BottomPopupView
import com.melterio.sdk.R
import com.melterio.sdk.MelteRioSdk
import com.melterio.sdk.code.item.TeacherServerBinder
import com.melterio.sdk.code.model.http.TeacherServiceResult
import com.melterio.sdk.code.viewModel.ChatViewModel
import com.melterio.sdk.extention.setDelayClickListener
import com.melterio.sdk.util.Spanny
import com.melterio.sdk.widget.BaseListView

class TeacherServerListDialog(private val activity: FragmentActivity, private val uid: String) :
    BottomPopupView(activity) {
    /**
     * Id of the chosen service; it stays null until the list arrives or a row is tapped, and the
     * order button does nothing while it is null.
     */
    private var selectedId: String? = null

    private val viewModel = ChatViewModel()
    /**
     * Receives the activity as its lifecycle owner, so its dialog is released when the activity is
     * destroyed.
     */
    private var waitLoadingController: WaitLoadingController? =
        WaitLoadingController(activity, activity)

    public fun getContextActivity(): FragmentActivity {
        return activity;
    }

    /**
     * The tip text is followed by the final price and its unit in the highlight color, enlarged
     * 1.8x and 1.2x.
     */
    private fun createPriceSpanny(finalPrice: String?, orderPrice: String?): Spanny {
        val mainColor = R.color.c_ffb30b

        var spanny = Spanny()
            .append(activity.resources.getString(R.string.chat_need_pay_tip))
            .appendWithSpans(
                finalPrice,
                ForegroundColorSpan(activity.resources.getColor(mainColor)),
                RelativeSizeSpan(1.8f)
            )
            .append(" ")
            .appendWithSpans(
                activity.resources.getString(R.string.chat_service_price_unit),
                ForegroundColorSpan(activity.resources.getColor(mainColor)),
                RelativeSizeSpan(1.2f)
            )

        // The strings are compared as text, so "80" against "100" appends a grey struck-through
        // "100" and unit, while "80" against "80.00" would also count as different.
        if (finalPrice != orderPrice) {
            spanny.append(" ")
                .appendWithSpans(
                    orderPrice,
                    ForegroundColorSpan(resources.getColor(R.color.c_666666)),
                    RelativeSizeSpan(1.0f),
                    StrikethroughSpan()
                )
                .append(" ")
                .appendWithSpans(
                    activity.resources.getString(R.string.chat_service_price_unit),
                    ForegroundColorSpan(resources.getColor(R.color.c_666666)),
                    RelativeSizeSpan(1.0f),
                    StrikethroughSpan()
                )
        }

        return spanny
    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_teacher_server_list_dialog
    }

    override fun onCreate() {
        super.onCreate()

        val baseListView = findViewById<BaseListView>(R.id.baseListView)
        val tvServicePrice = findViewById<TextView>(R.id.tv_service_price)
        val tvOrderNow = findViewById<TextView>(R.id.tv_order_now)

        // Both refresh and load-more are turned off because the whole list comes from one request.
        baseListView.refreshLayout.setEnableLoadMore(false)
        baseListView.refreshLayout.setEnableRefresh(false)
        baseListView.statusView.showDefaultLoading()
        baseListView.adapter.register(
            TeacherServiceResult::class.java,
            TeacherServerBinder { item ->
                if (selectedId == item.id) {
                    return@TeacherServerBinder
                } else {
                    selectedId = item.id
                    selectedId?.let { viewModel.loadServerPrice(it, uid) }

                }

                // The flags are recomputed on every item so that only the tapped row stays marked;
                // notifyDataSetChanged then redraws all rows.
                for (itemObj in baseListView.items) {
                    if (itemObj is TeacherServiceResult) {
                        itemObj.select = selectedId == itemObj.id
                    }
                }
                baseListView.adapter.notifyDataSetChanged()
            })

        // With no selection the click is ignored and no spinner appears.
        tvOrderNow.setDelayClickListener {
            selectedId?.let {
                waitLoadingController?.showLoading()
                viewModel.createOrder(it, uid)
            }
        }

        // The first element is flagged before setData so that the first row renders as selected;
        // an empty list leaves selectedId null and requests no price.
        viewModel.teacherServiceListResult().observe(activity, { result ->
            if (result.success()) {
                result.data?.let {
                    // 服务列表
                    it.list.getOrNull(0)?.select = true
                    baseListView.setData(it.list)

                    // 插入默认订单服务
                    if (it.list.size > 0) {
                        it.list[0].id?.let { id ->
                            selectedId = id
                            viewModel.loadServerPrice(
                                id,
                                uid
                            )
                        }
                    }
                }
            }
        })

        viewModel.serverPriceResult().observe(activity, { result ->
            if (result.success()) {
                // Missing data passes null for both strings; two nulls compare equal, so no
                // struck-through part is added.
                tvServicePrice.text = createPriceSpanny(result.data?.finalPrice, result.data?.orderAmount)
                // 价格预览
            }
        })

        viewModel.createOrderResult()
            .observe(activity) {
                waitLoadingController?.dismissLoading()
                if (it.success()) {
                    // Only a successful result forwards the trade number, which may be null; a
                    // failed one just hides the spinner.
                    MelteRioSdk.getMelteRioEvent()?.onOrderCreated(getContextActivity(), it.data?.outTradeNo)
                }
            }

        // Any view-model error hides the spinner, so it cannot stay visible after a failed
        // request.
        viewModel.errorEvent().observe(activity) {
            waitLoadingController?.dismissLoading()
        }

        // The request is issued last, after every observer is attached.
        viewModel.loadTeacherServiceList(uid)
    }
}
