package com.velviria.core.share.model;

/**
 * Row of launch_main_data. beginTime, endTime and the hour fields are seconds, turned into
 * milliseconds when compared.
 */
public class LaunchData {
    public long dataId;
    public String title;
    public int showTime;//展示时长
    public long beginTime;//开始时间
    public long endTime;//结束时间
    public long currentTime;//数据写入时的本地时间
    public int action;//点击跳转规则
    public String actionContent;//点击跳转规则附加信息
    public String imgUrl;//图片链接
    public int guideType;//动态启动图样式： 1为启动图，2为弹窗

    public long hourBeginTime;//广告在一天的开始时间
    public long hourEndTime;//广告在一天的结束时间
}
