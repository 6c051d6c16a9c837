/*
 * Collects name, gender and birth time for a 性格色彩 card in a Compose form held in one
 * XingGeCardInputState field. onComposeReady pre-fills the form from the first contact archive,
 * and RenderContent reads and writes its fields. submit asks the form for a record and opens the
 * result page only when one comes back.
 */
package com.wz.platform.tools.xingge_color

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.tools.R
import com.wz.platform.tools.util.ToolsIntentHelper
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.components.TopBar

/**
 * 性格色彩卡片输入：姓名、性别、出生时间（有档案时先填第一个档案），提交后看结果。
 */
@Route(path = "/tools/xingge_card")
class XingGeCardInputActivity : BaseComposeActivity() {

    /**
     * A plain field, so each new activity instance starts with a fresh form.
     */
    private val state = XingGeCardInputState()

    override fun onComposeReady() {
        // With no archives nothing is filled, and the form keeps its initial values.
        ArchiveManager.getInstance().contactArchives.firstOrNull()?.let { state.fillFromArchive(it) }
    }

    @Composable
    override fun RenderContent() {
        // remember returns the same object on every recomposition, which is the activity's field
        // either way.
        val form = remember { state }
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFFFF8F0))) {
            TopBar(title = stringResource(R.string.xingge_card_title))
            Column(modifier = Modifier.padding(16.dp)) {
                TextField(
                    value = form.name,
                    onValueChange = { form.name = it },
                    label = { Text(stringResource(R.string.xingge_card_name)) },
                    modifier = Modifier.fillMaxWidth()
                )
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 12.dp)) {
                    // Both buttons read the one male flag, so exactly one of them shows as
                    // selected.
                    RadioButton(selected = form.male, onClick = { form.male = true })
                    Text(stringResource(R.string.xingge_card_male))
                    RadioButton(selected = !form.male, onClick = { form.male = false })
                    Text(stringResource(R.string.xingge_card_female))
                }
                // Before a birth time is chosen, the prompt string is shown. The top padding lies
                // outside the click area and the vertical padding inside it, which enlarges the
                // tap target.
                Text(
                    text = form.solarBirthStr.ifEmpty { stringResource(R.string.xingge_card_birth) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .clickable { form.showDatePicker(this@XingGeCardInputActivity) }
                        .padding(vertical = 12.dp)
                )
                Spacer(modifier = Modifier.height(24.dp))
                Button(onClick = { submit() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.xingge_card_submit))
                }
            }
        }
    }

    private fun submit() {
        // A null record ends the submit without opening anything.
        val record = state.createRecord(this) ?: return
        ToolsIntentHelper.openXingGeCardResult(this, record)
    }
}
