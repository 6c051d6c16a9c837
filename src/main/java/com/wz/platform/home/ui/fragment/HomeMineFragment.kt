package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.home.R
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.home.viewmodel.HomeMineViewModel
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.observeAsState

/**
 * 首页 - 我的 Tab：用户信息、会员状态、签到状态、元宝和悬赏数、设置
 */
class HomeMineFragment : BaseComposeFragment() {

    private val viewModel: HomeMineViewModel by viewModels()

    override fun onFragmentReady() {
        viewModel.registerLoginReceiver(requireActivity())
        viewModel.refreshLoginInfo()
        viewModel.refreshVipStatus()
        viewModel.refreshSignInStatus()
    }

    @Composable
    override fun RenderContent() {
        val userInfo = viewModel.userInfo.observeAsState()
        val isVip = viewModel.isVip.observeAsState() ?: false
        val priceText = viewModel.priceText.observeAsState()
        val signedIn = viewModel.signInStatus.observeAsState() ?: false
        val ingot = viewModel.ingotCount.observeAsState() ?: 0
        val bounty = viewModel.bountyCount.observeAsState() ?: 0
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            if (userInfo == null) {
                Text(
                    text = stringResource(R.string.home2b_mine_login),
                    fontSize = 18.sp,
                    modifier = Modifier.fillMaxWidth().clickable {
                        LoginMsgHandler.getInstance().msgClickListener?.openLoginPage(requireActivity())
                    }
                )
            } else {
                Text(
                    text = userInfo.nickName.orEmpty(),
                    fontSize = 18.sp,
                    modifier = Modifier.fillMaxWidth().clickable {
                        viewModel.editUserInfo(requireActivity()) {}
                    }
                )
            }
            Text(
                text = stringResource(if (isVip) R.string.home2b_mine_vip else R.string.home2b_open_vip),
                fontSize = 15.sp,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp).clickable {
                    viewModel.startPay(requireActivity())
                }
            )
            priceText?.let { Text(text = it, fontSize = 13.sp) }
            Text(
                text = stringResource(if (signedIn) R.string.home2b_mine_signed else R.string.home2b_mine_not_signed),
                fontSize = 15.sp,
                modifier = Modifier.padding(top = 12.dp)
            )
            Text(
                text = stringResource(R.string.home2b_mine_counts, ingot, bounty),
                fontSize = 15.sp,
                modifier = Modifier.padding(top = 12.dp)
            )
            Text(
                text = stringResource(R.string.mine_setting_title),
                fontSize = 15.sp,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp).clickable {
                    HomeIntentHelper.openMineSetting(requireActivity())
                }
            )
        }
    }
}
