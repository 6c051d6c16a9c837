/*
 * A plain mutable holder; callers read and set both public fields directly.
 */
package com.wz.platform.huangli.bean;

/**
 * 收藏列表的一行：收藏的吉日与它是否被选中（删除用）。
 */
public class CollectItemBean {
    public ResultData.Item item;
    public boolean selected;
}
