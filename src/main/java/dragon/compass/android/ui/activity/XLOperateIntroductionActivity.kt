/*
 * Shows operating instructions as one remote image, drawn at a fixed 375 by 890 dp inside a
 * vertically scrolling column under a top bar. setupCompose applies the app theme first and then
 * hands off to the base setup.
 */
package dragon.compass.android.ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import dragon.compass.android.R
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.components.TopBar

/**
 * @Description 讯龙罗盘 --- 操作说明
 */
@Route(path = "/app_xunlong/operate_introduction")
internal class XLOperateIntroductionActivity : BaseComposeActivity() {

    @Composable
    override fun RenderContent() {
        val imageUrl = "https://img.compass.example/image/d1f826d6393c51f36a8a0d2bb8a9ab73-750x1780.png"

        // With ContentScale.FillBounds, the image is stretched to exactly this box whatever its
        // own aspect ratio.
        val width = 375
        val height = 890
        Column {
            TopBar(title = stringResource(id = R.string.mobile_compass_operate_introduction), fitsStatusBar = true)

            // Scrollable container for the tall introduction image
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState())
            ) {
                // A null contentDescription gives accessibility services no label for this image.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(width = width.dp, height = height.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }

    override fun setupCompose() {
        AppThemeManager.applyTheme(this)
        super.setupCompose()
    }
}
