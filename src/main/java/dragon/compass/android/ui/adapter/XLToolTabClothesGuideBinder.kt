/*
 * Shows a "五行穿衣" card inside an ad-block list, with each row holding a ComposeView whose content
 * fetches today's clothing data once and then renders it. getTodayClothesInfo stamps the current
 * time, sends a GET that asks for an encrypted reply, decodes it on the IO dispatcher, and reduces
 * the outcome to a HuangLiData or null. ClothesGuideCardView keeps that result in Compose state
 * and picks at most two five-element entries. It matches each entry to its colour list by the same
 * wuXingId and lays the entries out through ClothesCard and ColorItemView. Taps on the card or its
 * "更多" link both go through navigateToGuide.
 */
package dragon.compass.android.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.base.util.PaiPanBaseUtil
import com.wz.platform.base.util.encrypt.AesCallback
import com.wz.platform.tools.clothes.bean.HuangLiData
import com.wz.platform.tools.constant.ToolsModuleUrls
import dragon.compass.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oms.mmc.actresult.router.Router
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder1
import oms.mmc.compose.fast.ext.onClick
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fast.vm.model.Response
import oms.mmc.repository.dto.model.AdBlockModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 穿衣指南
 */
class XLToolTabClothesGuideBinder(activity: FragmentActivity, config: BCPageConfig) :
    AdBlockViewBinder1(activity, config) {
    /**
     * Produces a twelve-digit year-month-day-hour-minute stamp in 24-hour form for the request,
     * and is shared by every fetch made from this binder.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA)
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): RViewHolder {
        // The holder's view is always a ComposeView, which bind relies on when it casts itemView.
        return RViewHolder(ComposeView(context))
    }

    /**
     * The AdBlockModel is not read here; the card's content comes entirely from the network fetch
     * started inside the composable.
     */
    override fun bind(holder1: RViewHolder, item: AdBlockModel) {
        val composeView = holder1.itemView as ComposeView
        composeView.setContent {
            ClothesGuideCardView()
        }
    }

    /**
     * Maps an index to one of five characters by list position: 0 gives "金", 3 gives "火", and
     * anything outside 0..4, such as -1 or 7, gives an empty string.
     */
    private fun getWuXingName(wuXingId: Int): String {
        val wuXingNames = listOf("金", "木", "水", "火", "土")
        return wuXingNames.getOrNull(wuXingId) ?: ""
    }

    /**
     * Returns the decoded data only when the wrapped response reports success; a failed status or
     * a thrown exception yields null, which the card treats as nothing to show.
     */
    private suspend fun getTodayClothesInfo(): HuangLiData? {
        val params = HttpParams()
        val calendar = Calendar.getInstance()
        val date = calendar.time
        // Uses the current local time, so each fetch asks for the moment it runs.
        val baziTime = dateFormat.format(date)
        params.put("yunshi_time", baziTime)
        params.put("encryption", "yes")
        params.put("optional_list", "7")
        val clothesUrl = ToolsModuleUrls.todayClothesUrl()
        val type = object : TypeToken<HuangLiData>() {}.type
        // The converter decrypts the body with AES and parses it into HuangLiData using the Gson
        // type captured on the line above.
        val aesCallback = AesCallback<HuangLiData>(type)
        // The blocking execute call runs on the IO dispatcher, so the composition coroutine that
        // awaits this function is not blocked.
        val response: Response<HuangLiData> = withContext(Dispatchers.IO) {
            val request = MMCHttp.get<HuangLiData>(clothesUrl)
            request.params(params)
            request.converter(aesCallback)
            try {
                val orgResponse = request.adapt().execute()
                if (orgResponse.isSuccessful) {
                    val success = Response<HuangLiData>(orgResponse.body(),null)
                    // Code and message come from the error helper: a code of -1 becomes 200 with
                    // "成功", and any other code is copied along with its message as given.
                    val errorMsg = HttpErrorUtil.getErrorInfo(orgResponse)
                    if (!orgResponse.isSuccessful) {
                        success.setCore(errorMsg.code)
                        success.setMsg(errorMsg.msg)
                    } else {
                        success.setCore(
                            if (errorMsg.code == -1) 200 else errorMsg.code
                        )
                        success.setMsg(
                            if (errorMsg.code == -1) "成功" else errorMsg.msg
                        )
                    }
                    success
                } else {
                    // The failed response carries no data plus the request's exception, and its
                    // code and message are copied from the error helper.
                    val failed = Response<HuangLiData>(null,orgResponse.exception)

                    val errorMsg = HttpErrorUtil.getErrorInfo(orgResponse)
                    if (!orgResponse.isSuccessful) {
                        failed.setCore(errorMsg.code)
                        failed.setMsg(errorMsg.msg)
                    } else {
                        failed.setCore(
                            if (errorMsg.code == -1) 200 else errorMsg.code
                        )
                        failed.setMsg(
                            if (errorMsg.code == -1) "成功" else errorMsg.msg
                        )
                    }
                    failed
                }
            } catch (e:Throwable) {
                e.printStackTrace()
                Response<HuangLiData>(null,e)
            }
        }
        // Only a response that reports success hands back its data; every other path ends as null.
        return if (response.isSuccessful) response.data else null
    }

    @Composable
    private fun ClothesGuideCardView() {
        // Stays null until the fetch finishes, and while it is null both lists below are empty, so
        // only the title row is drawn.
        var huangLiData by remember { mutableStateOf<HuangLiData?>(null) }
        // Keyed on Unit, so the fetch starts once when this card enters composition and is not
        // repeated on recomposition.
        LaunchedEffect(Unit) {
            huangLiData = getTodayClothesInfo()
        }
        // At most two entries are shown, taken as the first two in the returned order.
        val wuXingList = huangLiData?.data?.wuXingClothing?.dec?.take(2) ?: emptyList()
        val colorList = huangLiData?.color ?: emptyList()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFF7DFBC),
                            Color(0xFFFFFBF5)
                        )
                    ),
                    shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)
                )
                .onClick {
                   // The click modifier is applied before the padding, so the whole gradient area,
                   // padding included, responds to taps.
                   navigateToGuide()
                }
                .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ClothesGuideTitle()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With two entries, a 10dp spacer box sits before the second card and each card
                // takes half the remaining width through weight(1f); with a single entry, that
                // card spans the full row.
                wuXingList.forEachIndexed { index, clothes ->
                    if (index > 0) {
                        Box(modifier = Modifier.padding(start = 10.dp))
                    }
                    val wuXingName = getWuXingName(clothes.wuXingId)
                    val wuXingTxt = wuXingName
                    // The colour lists are indexed by the same wuXingId as the names, so an id
                    // with no matching list produces a card without swatches.
                    val colorData = colorList.getOrNull(clothes.wuXingId)
                    // Up to three swatches are built, and each hex string is parsed with the
                    // platform colour parser.
                    val colorItems =
                        colorData?.take(3)?.map { colorBean ->
                            ColorItemData(
                                color = Color(android.graphics.Color.parseColor(colorBean.color)),
                                name = colorBean.dec
                            )
                        } ?: emptyList()
                    ClothesCard(
                        modifier = Modifier.weight(1f),
                        wuXing = wuXingTxt,
                        wuXingColor = colorResource(
                            PaiPanBaseUtil.getWuXingColorRes(wuXingName)
                        ),
                        title = cleanTitle(clothes.title),
                        colors = colorItems
                    )
                }
            }
        }
    }

    /**
     * Picks one of two routes: the first when either app flag is set, otherwise the second.
     */
    private fun navigateToGuide(){
        if (AppConfigHolder.instance().isAlternateApp() || AppConfigHolder.instance().isVariantApp()){
            Router.navigation("/app_xunlong/clothes_guide")
        }else{
            Router.navigation("/app_fengshui/clothes_guide")
        }
    }

    @Composable
    private fun ClothesGuideTitle() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "五行穿衣",
                color = colorResource(R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The "更多" link has its own click handler, and it leads to the same route as the card.
            Row(
                modifier = Modifier.onClick {
                    navigateToGuide()
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "更多",
                    color = Color(0xFFE0914A),
                    fontSize = 12.sp,
                )
                Image(
                    painter = painterResource(
                        id = R.drawable.xl_tool_tab_clothes_guide_allow
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 1.dp)
                        .size(12.dp),
                )
            }
        }
    }

    /**
     * Renders one entry as a round badge with the character, the cleaned title, and a row of
     * swatches; SpaceBetween places three swatches at both edges and the centre.
     */
    @Composable
    private fun ClothesCard(
        modifier: Modifier,
        wuXing: String,
        wuXingColor: Color,
        title: String,
        colors: List<ColorItemData>
    ) {
        Column(
            modifier = modifier
                .background(
                    color = colorResource(R.color.white),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(start = 15.dp, end = 15.dp, top = 12.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .background(wuXingColor, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = wuXing,
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                Text(
                    text = title,
                    color = colorResource(R.color.black),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(start = 5.dp)
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 9.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                colors.forEach { colorItem ->
                    ColorItemView(colorItem)
                }
            }
        }
    }

    @Composable
    private fun ColorItemView(data: ColorItemData) {
        // White swatches get a light border so they stay visible on the white card
        val isWhite = data.color == Color.White
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The white check uses exact equality, so only a fully opaque "#FFFFFF" matches
            // Color.White, and near-white shades get no border.
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .background(data.color, CircleShape)
                    .then(
                        if (isWhite) Modifier.border(
                            0.5.dp,
                            colorResource(R.color.color_DDDDDD),
                            CircleShape
                        ) else Modifier
                    )
            )
            Text(
                text = data.name,
                color = colorResource(R.color.base_color_999),
                fontSize = 13.sp,
                modifier = Modifier.padding(top = 10.dp)
            )
        }
    }

    /**
     * In audit mode, three fixed phrases in the title are replaced with alternative wording;
     * otherwise the title passes through unchanged.
     */
    private fun cleanTitle(title: String): String {
        return if (AppCheckUtil.isAuditMode()) {
            title.replace("大吉色", "推荐颜色")
                .replace("次吉色", "适合颜色")
                .replace("忌穿色", "不适宜")
        } else {
            title
        }
    }

    /**
     * Pairs a parsed Compose colour with the label shown under its swatch.
     */
    private data class ColorItemData(
        val color: Color,
        val name: String
    )
}
