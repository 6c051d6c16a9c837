/*
 * Shows a detail screen whose header texts come from fragment arguments, and whose list and second
 * section are filled by a load keyed by the first argument. initData creates the adapter and
 * binder that the load callback in onLazyLoad later fills.
 */
package oms.mmc.fslp.shijing.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.base.util.MiniProgramJumpUtil
import com.wz.platform.compass.databinding.FragmentJinnangDetailBinding
import com.wz.platform.compass.modules.shijing.bean.JinNangDetailBean
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fslp.shijing.adapter.JinNangBinder
import oms.mmc.fslp.shijing.viewmodel.JinNangDetailViewModel

class JinNangDetailFragment : BaseFastFragment<FragmentJinnangDetailBinding>() {
  private val viewModel by viewModels<JinNangDetailViewModel>()
  private var adapter: RAdapter? = null
  private var binder: JinNangBinder? = null
  private var extraData: String? = null
  private var subtitle: String? = null
  private var note: String? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Missing arguments leave these fields null, and a null extraData makes onLazyLoad skip the
    // load.
    extraData = arguments?.getString("extra_data")
    subtitle = arguments?.getString("extra_data_2")
    note = arguments?.getString("extra_data_3")
  }

  override fun createBinding(): FragmentJinnangDetailBinding {
    return FragmentJinnangDetailBinding.inflate(layoutInflater)
  }

  override fun onLazyLoad() {
    extraData?.let {
      // Returns early when no activity is attached; the callback writes the response into the
      // views.
      viewModel.loadJinNangDetail(activity ?: return, it) { response ->
        binding.tvJinNangExtra.text = response.data?.info?.dec?.jinNang?.extra
        // While adapter is still null, the safe call drops the list.
        response.data?.info?.dec?.jinNang?.list?.let { list ->
          adapter?.setItems(list)
        }
        binding.tvChuiWangTag.text = response.data?.info?.dec?.chuiWang?.tag
        // Each line gets a trailing newline; a null or empty list yields an empty string, which
        // hides the text and shows the empty view.
        response.data?.info?.dec?.chuiWang?.desc.orEmpty().joinToString(separator = "") { "$it\n" }.let { desc ->
          if (desc.isNotEmpty()) {
            binding.tvChuiWangDesc.isVisible = true
            binding.vChuiWangEmpty.isVisible = false
            binding.tvChuiWangDesc.text = desc
          } else {
            binding.tvChuiWangDesc.isVisible = false
            binding.vChuiWangEmpty.isVisible = true
          }
        }
      }
    }
  }

  override fun initData() {
    binding.tvExtraData.text = extraData
    binding.tvSubtitle.text = subtitle
    binding.tvNote.text = note
    binding.rvJinNang.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    adapter = RAdapter()
    binder = JinNangBinder()
    adapter?.run {
      // The non-null assertion holds because binder was just assigned; this binder draws every
      // ListBean row.
      register(JinNangDetailBean.DataBean.InfoBean.DecBean.JinNangBean.ListBean::class.java, binder!!)
    }
    binding.rvJinNang.adapter = adapter
    binding.btnMiniProgram.setOnClickListener {
      MiniProgramJumpUtil.openMiniProgram(_mActivity)
    }
  }
}
