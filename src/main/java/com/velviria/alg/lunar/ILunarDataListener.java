/*
 * Declares index lookups that each return one string from a lunar-calendar text table, plus two
 * methods that return whole month tables; LunarDataBuilder implements it over Lunar's static
 * arrays.
 */
package com.velviria.alg.lunar;

public interface ILunarDataListener {
    public String getShi(int index);

    public String getJieqi(int index);

    public String[] getMothLunar();

    public String getRiganWuxing(int index);

    public String getGan(int index);

    public String getZhi(int index);

    public String[] getMothLeap();

    public String getRizhiWuxing(int index);

    public String getDays(int index);

    public String getAnimals(int index);

    public String getNayin(int index);
}
