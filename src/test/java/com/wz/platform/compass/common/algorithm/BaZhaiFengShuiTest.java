package com.wz.platform.compass.common.algorithm;

import static org.junit.Assert.assertEquals;

import com.wz.platform.compass.util.GeomancyUtils;

import org.junit.Test;

/** 八宅: the house sits opposite its facing, and the stars follow the 大游年 line flips of the sitting trigram. */
public class BaZhaiFengShuiTest {

    @Test
    public void houseFacingNorthIsALiHouse() {
        CommonData.BaZhai li = BaZhaiFengShui.getBaZhai(0f);
        assertEquals(CommonData.BaZhai.LI, li);
        assertEquals(CommonData.FangWei.FU_WEI, BaZhaiFengShui.getFangWei(li, CommonData.Direction.SOUTH));
        assertEquals(CommonData.FangWei.SHENG_QI, BaZhaiFengShui.getFangWei(li, CommonData.Direction.EAST));
        assertEquals(CommonData.FangWei.YAN_NIAN, BaZhaiFengShui.getFangWei(li, CommonData.Direction.NORTH));
        assertEquals(CommonData.FangWei.JUE_MING, BaZhaiFengShui.getFangWei(li, CommonData.Direction.NORTHWEST));
        assertEquals(CommonData.FangWei.HUO_HAI, BaZhaiFengShui.getFangWei(li, CommonData.Direction.NORTHEAST));
        // facing 200 degrees (south-southwest) sits north-northeast: still 坎
        assertEquals(CommonData.BaZhai.KAN, BaZhaiFengShui.getBaZhai(200f));
        assertEquals("northwest", BaZhaiFengShui.getFangXiangStr(-30f));
        // 子 spans 352.5 to 7.5 degrees, 壬 is the last of the 24
        assertEquals(1, GeomancyUtils.getIndex(355f));
        assertEquals(24, GeomancyUtils.getIndex(350f));
    }
}
