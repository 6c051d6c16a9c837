/*
 * Extends the shared RecordModel with the house inputs. It is passed between screens as a
 * Serializable extra and stored as JSON in HouseRecordBean's house_content. Gson maps it by the
 * SerializedName keys, so renaming a key makes stored records lose that value when read back.
 * String fields start empty, but a JSON null still overwrites them with null.
 */
package com.wz.platform.compass.modules.house.model;

import com.google.gson.annotations.SerializedName;
import com.talvavan.pay.model.RecordModel;

import java.io.Serializable;

/**
 * 宅主分析的档案：在用户档案（姓名、性别、生日……）之外记录房屋的坐向、朝向与分析年份。
 */
public class HouseRecordModel extends RecordModel implements Serializable {

    @SerializedName("is_solar")
    private boolean solar;

    @SerializedName("year")
    private String year = "";

    /** 房屋朝向 */
    @SerializedName("direction_home")
    private String direction_home = "";

    @SerializedName("zuo_xiang")
    private String zuoXiang = "";

    @SerializedName("chao_xiang")
    private String chaoXiang = "";

    /** 坐向的 JSON：{"zuoXiang": ..., "chaoXiang": ...} */
    @SerializedName("ext")
    private String ext = "";

    public boolean isSolar() {
        return solar;
    }

    public void setSolar(boolean solar) {
        this.solar = solar;
        // Keeps the inherited calendar type in step with the flag: true gives "solar", false gives
        // "lunar". Assigning the field any other way would leave the two out of sync.
        setCalendarType(solar ? "solar" : "lunar");
    }

    /** 出生时辰不确定、以默认时辰代替（"yes"），与 RecordModel 同一记法 */
    public boolean isDefaultHour() {
        return defaultHour();
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDirection_home() {
        return direction_home;
    }

    public void setDirection_home(String direction_home) {
        this.direction_home = direction_home;
    }

    public String getZuoXiang() {
        return zuoXiang;
    }

    public void setZuoXiang(String zuoXiang) {
        this.zuoXiang = zuoXiang;
    }

    public String getChaoXiang() {
        return chaoXiang;
    }

    public void setChaoXiang(String chaoXiang) {
        this.chaoXiang = chaoXiang;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
