/*
 * Sends usage-statistics events to the Umeng MobclickAgent, with one public static method per user
 * action so callers never build event ids themselves. Two private paths do the sending.
 * reportEvent passes a fixed event id alone. reportEventWithLog passes an event name plus a label
 * string and also writes the pair to the debug log. Small helpers turn a pay type, a click count
 * or a Class into the text used in those calls; the class has no fields, so the methods can be
 * called in any order.
 */
package oms.mmc.fu.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.order.PaymentParams;
import oms.mmc.util.L;

/**
 * 大得统计助手
 */
public class EventHelper {

    /**
     * Reports an event that carries only its id; nothing is written to the debug log on this path,
     * unlike reportEventWithLog.
     */
    private static void reportEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * Maps a pay type to the Chinese label that reportPayTypeEvent sends as the event value. Any
     * constant other than the three listed gets the fallback label, and a null pay type throws
     * NullPointerException because Java cannot switch on a null enum.
     */
    private static String getPayTypeLabel(PaymentParams.PayType payType) {
        switch (payType) {
            case QING:
                return "请符";
            case KAIGUANG:
                return "开光";
            case JIACHI:
                return "加持";
            default:
                return "无效";
        }
    }

    public static void logHuaFuHuaYuanSelf(Context context) {
        reportEvent(context, "DaDe_huafuhuayuan_huafuhuayuan");
    }

    public static void logGongXiaoClick(Context context) {
        reportEvent(context, "DaDe_GongXiao_click");
    }

    public static void logJiaChiHouFaLiJiaQiang(Context context) {
        reportEvent(context, "DaDe_JiaChiHouFaLiJiaQiang_click");
    }

    public static void logHuaFuSuiXi(Context context) {
        reportEvent(context, "DaDe_huafuhuayuan_suixi");
    }

    public static void logFillProfile(Context context) {
        // Sends the same text as both the event name and the label.
        reportEventWithLog(context, "填写资料", "填写资料");
    }

    public static void logQingFu(Context context) {
        reportEvent(context, "DaDe_huafuhuayuan_qingfu");
    }

    /**
     * Both the event name and the label embed the count as a Chinese numeral. With times 1 the
     * name is 一没有手机支付软件; any other value, including 0 or 3, yields the 二 forms, as decided by
     * toChineseNumber.
     */
    public static void reportNoPayAppPopup(Context context, int times) {
        reportEventWithLog(context,
                String.format("%s没有手机支付软件", toChineseNumber(times)),
                String.format("第%s次弹出调查弹框时用户点击没有手机支付软件按键", toChineseNumber(times))
        );
    }

    /**
     * The label is 请 followed by the amulet name; a null fuName makes String.concat throw
     * NullPointerException before anything is sent.
     */
    public static void reportQingFuNamed(Context context, String fuName) {
        reportEventWithLog(context, "DaDe_QingFu_click", "请".concat(fuName));
    }

    /**
     * Here the amulet name itself is the event name and the pay type decides the label, so each
     * amulet gets its own event, split by pay type.
     */
    public static void reportPayTypeEvent(Context context, String fuName, PaymentParams.PayType payType) {
        reportEventWithLog(context, fuName, getPayTypeLabel(payType));
    }

    /**
     * The event name is fixed and the bare amulet name is the label; reportJiaChiWith instead uses
     * a click id and prefixes 加持 to the label.
     */
    public static void reportJiaChi(Context context, String fuName) {
        reportEventWithLog(context, "加持", fuName);
    }

    public static void logHuaFuHuaYuan(Context context) {
        reportEvent(context, "DaDe_huafuhuayuan");
    }

    /**
     * The label is 开光 prefixed to the name, sent under a fixed click id; reportKaiGuangWith sends
     * the bare name under 开光 instead.
     */
    public static void reportKaiGuang(Context context, String fuName) {
        reportEventWithLog(context, "DaDe_KaiGuang_click", "开光".concat(fuName));
    }

    /**
     * The label names the 9–11 morning window, but the method itself does not check the time; it
     * reports whenever it is called.
     */
    public static void reportMorningReminder(Context context) {
        reportEventWithLog(context, "本地提醒_上午", "上午9-11点本地提醒点击次数");
    }

    /**
     * Follows the same pattern as reportNoPayAppPopup: times 2 gives event 二其他 and label
     * 第二次弹出调查弹框时用户点击其他按键.
     */
    public static void reportOtherButton(Context context, int times) {
        reportEventWithLog(context,
                String.format("%s其他", toChineseNumber(times)),
                String.format("第%s次弹出调查弹框时用户点击其他按键", toChineseNumber(times))
        );
    }

    public static void logMyHuaFu(Context context) {
        reportEvent(context, "DaDe_wode_huafuhuayuan");
    }

    public static void logReselectClothes(Context context) {
        reportEvent(context, "DaDe_ZaiQiYiFu_click");
    }

    /**
     * Builds the event name for reportEventWithLog. A Class object becomes its simple name and
     * anything else its String.valueOf text, so a null event becomes the string null rather than
     * throwing.
     */
    private static String toDisplayName(Object event) {
        String label = String.valueOf(event);
        if (event instanceof Class<?>) {
            label = ((Class<?>) event).getSimpleName();
        }
        return label;
    }

    public static void logInstructions(Context context) {
        reportEvent(context, "DaDe_ShuoMing_click");
    }

    public static void logHelpFriend(Context context) {
        reportEvent(context, "DaDe_BangJiaRenPengYou_click");
    }

    public static void logWeiShengKaiGuang(Context context) {
        reportEvent(context, "DaDe_WeiShengKaiGuang_click");
    }

    public static void logWeiShengJiaChi(Context context) {
        reportEvent(context, "DaDe_WeiShengMeJiaChi_click");
    }

    /**
     * Reports a click on one item inside a group: category picks the group and i picks the item's
     * index within it. Pairs not listed send nothing and raise no error, for example category 7
     * with i from 0 to 2, or any category outside 1 to 9. Group numbers here differ from the
     * positions used by logCategoryClick; TaoHua is category 4 here but position 3 there.
     */
    public static void logEventByCategory(Context context, int category, int i) {
        // Category 1 covers indices 0 to 9, tested out of numeric order; each index still maps to
        // exactly one id.
        if (category == 1) {
            if (i == 5) {
                reportEvent(context, "DaDe_JingQian_BaFang_click");
            } else if (i == 0) {
                reportEvent(context, "DaDe_JingQian_Wugui_click");
            } else if (i == 4) {
                reportEvent(context, "DaDe_JingQian_PianCai_click");
            } else if (i == 8) {
                reportEvent(context, "DaDe_JingQian_WenWu_click");
            } else if (i == 7) {
                reportEvent(context, "DaDe_JingQian_KaiDian_click");
            } else if (i == 1) {
                reportEvent(context, "DaDe_JingQian_BoYi_click");
            } else if (i == 6) {
                reportEvent(context, "DaDe_JingQian_WuLui_click");
            } else if (i == 3) {
                reportEvent(context, "DaDe_JingQian_QianGui_click");
            } else if (i == 2) {
                reportEvent(context, "DaDe_JingQian_WuFang_click");
            } else if (i == 9) {
                reportEvent(context, "DaDe_JingQian_JiaZhai_click");
            }
        } else if (category == 4) {
            if (i == 1) {
                reportEvent(context, "DaDe_TaoHua_ZhaoTaoHua_click");
            } else if (i == 0) {
                reportEvent(context, "DaDe_TaoHuan_TaoHua_click");
            } else if (i == 2) {
                reportEvent(context, "DaDe_TaoHuan_HuiXin_click");
            } else if (i == 3) {
                reportEvent(context, "DaDe_TaoHua_FuQihehe_click");
            } else if (i == 4) {
                reportEvent(context, "DaDe_TaoHua_NanQiuNv_click");
            } else if (i == 5) {
                reportEvent(context, "DaDe_TaoHua_NvQiuNan_click");
            }
        } else if (category == 2) {
            if (i == 0) {
                reportEvent(context, "DaDe_PingAn_SuiXi_click");
            } else if (i == 1) {
                reportEvent(context, "DaDe_PingAn_ChangShou_click");
            } else if (i == 2) {
                reportEvent(context, "DaDe_PingAn_FangXiaoRen_click");
            } else if (i == 3) {
                reportEvent(context, "DaDe_PingAn_BaZhi_click");
            } else if (i == 4) {
                reportEvent(context, "DaDe_PingAn_QuHui_click");
            } else if (i == 5) {
                reportEvent(context, "DaDe_PingAn_PingAn_click");
            } else if (i == 6) {
                reportEvent(context, "DaDe_PingAn_BaZhi_CheLiang_click");
            }
        } else if (category == 3) {
            if (i == 0) {
                reportEvent(context, "DaDe_WenChang_BuBu_click");
            } else if (i == 1) {
                reportEvent(context, "DaDe_WenChang_JinBang_click");
            } else if (i == 2) {
                reportEvent(context, "DaDe_WenChang_KaoShi_click");
            }
        } else if (category == 5) {
            if (i == 0) {
                reportEvent(context, "DaDe_BiHuo_ZiBing_click");
            } else if (i == 1) {
                reportEvent(context, "DaDe_BiHuo_ChuHuaJi_click");
            } else if (i == 2) {
                reportEvent(context, "DaDe_BiHuo_ChaoDu_click");
            } else if (i == 3) {
                reportEvent(context, "DaDe_BiHuo_ZhenE_click");
            } else if (i == 4) {
                reportEvent(context, "DaDe_BiHuo_GuanSi_click");
            } else if (i == 5) {
                reportEvent(context, "DaDe_BiHuo_BiHuoZhenSha_click");
            } else if (i == 6) {
                reportEvent(context, "DaDe_BiHuo_ChuCuanE_click");
            } else if (i == 7) {
                reportEvent(context, "DaDe_BiHuo_XiaoRr_click");
            }
        } else if (category == 6) {
            if (i == 0) {
                reportEvent(context, "DaDe_SongZi_MuZiPingAn_click");
            } else if (i == 1) {
                reportEvent(context, "DaDe_SongZi_GuanYin_click");
            }
        } else if (category == 7) {
            // Indices in this group start at 3, and indices 5 and 8 send HuaTaiSui ids rather than
            // KaiYun ones.
            if (i == 3) {
                reportEvent(context, "DaDe_KaiYun_GeRen_click");
            } else if (i == 4) {
                reportEvent(context, "DaDe_KaiYun_HeJia_click");
            } else if (i == 5) {
                reportEvent(context, "DaDe_HuaTaiSui_JiNian_click");
            } else if (i == 6) {
                reportEvent(context, "DaDe_KaiYun_ZhaoCai_click");
            } else if (i == 7) {
                reportEvent(context, "DaDe_KaiYun_66DaShun_click");
            } else if (i == 8) {
                reportEvent(context, "DaDe_HuaTaiSui_GouNian_click");
            }
        } else if (category == 8) {
            if (i == 0) {
                reportEvent(context, "DaDe_AnJia_FengShui_click");
            } else if (i == 1) {
                reportEvent(context, "DaDe_AnJia_PoXi_click");
            }
        } else if (category == 9) {
            // Indices 0 to 11 each map to one id, in order; 12 or more sends nothing.
            if (i == 0) {
                reportEvent(context, "DaDe_HuaTaiSui_ZhengYue_click");
            } else if (i == 1) {
                reportEvent(context, "DaDe_HuaTaiSui_ErYue_click");
            } else if (i == 2) {
                reportEvent(context, "DaDe_HuaTaiSui_SanYue_click");
            } else if (i == 3) {
                reportEvent(context, "DaDe_HuaTaiSui_SiYue_click");
            } else if (i == 4) {
                reportEvent(context, "DaDe_HuaTaiSui_WuYue_click");
            } else if (i == 5) {
                reportEvent(context, "DaDe_HuaTaiSui_LiuYue_click");
            } else if (i == 6) {
                reportEvent(context, "DaDe_HuaTaiSui_QiYue_click");
            } else if (i == 7) {
                reportEvent(context, "DaDe_HuaTaiSui_BaYue_click");
            } else if (i == 8) {
                reportEvent(context, "DaDe_HuaTaiSui_JiuYue_click");
            } else if (i == 9) {
                reportEvent(context, "DaDe_HuaTaiSui_ShiYue_click");
            } else if (i == 10) {
                reportEvent(context, "DaDe_HuaTaiSui_ShiYi_click");
            } else if (i == 11) {
                reportEvent(context, "DaDe_HuaTaiSui_ShiEr_click");
            }
        }
    }

    public static void reportAfternoonReminder(Context context) {
        reportEventWithLog(context, "本地提醒_下午", "晚上8-11点本地提醒点击次数");
    }

    /**
     * Uses the same count-to-numeral pattern as reportNoPayAppPopup, for the 误操作 button.
     */
    public static void reportMisoperation(Context context, int times) {
        reportEventWithLog(context,
                String.format("%s误操作", toChineseNumber(times)),
                String.format("第%s次弹出调查弹框时用户点击误操作按键", toChineseNumber(times))
        );
    }

    public static void reportCloseButton(Context context, int times) {
        reportEventWithLog(context,
                String.format("%s关闭", toChineseNumber(times)),
                String.format("第%s次弹出调查弹框时用户点击关闭按键", toChineseNumber(times))
        );
    }

    public static void logMyLiFu(Context context) {
        reportEvent(context, "DaDe_WoDeLiFu_click");
    }

    public static void reportRequestAgain(Context context, String fuName) {
        reportEventWithLog(context, "再请一符", fuName);
    }

    public static void reportBaZiJingPi(Context context) {
        reportEventWithLog(context, "八字精批", "精品推荐中点击八字精批次数");
    }

    /**
     * Sends the name and label through the three-argument MobclickAgent.onEvent, then logs them as
     * "[events] name : label". toDisplayName runs separately for each use, and both calls return
     * the same text for the same event.
     */
    private static void reportEventWithLog(Context context, Object event, String i) {
        MobclickAgent.onEvent(context, toDisplayName(event), i);
        L.log("[events] " + toDisplayName(event) + " : " + i);
    }

    /**
     * Reverses reportRequestAgain: the amulet name is the event name and 再请一符 is the label.
     */
    public static void reportAgainWith(Context context, String fu) {
        reportEventWithLog(context, fu, "再请一符");
    }

    public static void reportQingFuWith(Context context, String fu) {
        reportEventWithLog(context, "请符", fu);
    }

    public static void reportPriceReason(Context context, int times) {
        reportEventWithLog(context,
                String.format("%s价格原因", toChineseNumber(times)),
                String.format("第%s次弹出调查弹框时用户点击价格原因按键", toChineseNumber(times))
        );
    }

    public static void logHuaFu(Context context) {
        reportEvent(context, "DaDe_HuaFu_click");
    }

    public static void logPurchased(Context context) {
        reportEvent(context, "DaDe_GouMaiLeHaiGouMai_click");
    }

    public static void reportKaiGuangWith(Context context, String fuName) {
        reportEventWithLog(context,"开光", fuName);
    }

    /**
     * Reads fuName straight from the LingFu, so a null lingFu throws NullPointerException.
     */
    public static void reportFreeQingFu(Context context, LingFu lingFu) {
        reportEventWithLog(context,"限免请符", lingFu.fuName);
    }

    /**
     * Returns 一 for 1 and 二 for every other value, so zero, negative values and counts above 2 are
     * all reported like the second popup.
     */
    private static String toChineseNumber(int times) {
        switch (times) {
            case 1:
                return "一";
            default:
                return "二";
        }
    }

    /**
     * The label is 加持 prefixed to the name, sent under a click id; reportJiaChi sends the bare
     * name under 加持 instead.
     */
    public static void reportJiaChiWith(Context context, String fuName) {
        reportEventWithLog(context,"DaDe_JiaChi_click", "加持".concat(fuName));
    }

    public static void reportOnlineCalc(Context context){
        reportEventWithLog(context,"在线测算","在线测算");
    }

    /**
     * Reports a click on a group by its position, 0 to 8; any other position sends nothing.
     * Positions follow their own order, so PingAn is position 1 here but category 2 in
     * logEventByCategory.
     */
    public static void logCategoryClick(Context context, int position) {
        if (position == 0) {
            reportEvent(context, "DaDe_JingQian_click");
        } else if (position == 1) {
            reportEvent(context, "DaDe_PingAn_click");
        } else if (position == 2) {
            reportEvent(context, "DaDe_WenChang_click");
        } else if (position == 3) {
            reportEvent(context, "DaDe_TaoHua_click");
        } else if (position == 4) {
            reportEvent(context, "DaDe_KaiYun_click");
        } else if (position == 5) {
            reportEvent(context, "DaDe_SongZi_click");
        } else if (position == 6) {
            reportEvent(context, "DaDe_BiHuo_click");
        } else if (position == 7) {
            reportEvent(context, "DaDe_AnJia_click");
        } else if (position == 8) {
            reportEvent(context, "DaDe_HuaTaiSui_click");
        }
    }

    public static void reportBaZiHeHun(Context context) {
        reportEventWithLog(context, "八字合婚", "精品推荐中点击八字合婚次数");
    }

    /**
     * The label counts clicks on this entry in the recommended list, matching reportBaZiJingPi and
     * reportBaZiHeHun.
     */
    public static void reportZiWeiDouShu(Context context) {
        reportEventWithLog(context,"紫微斗数", "精品推荐中点击紫微斗数次数");
    }

}
