/*
 * Answers every lookup by reading Lunar's static string tables directly, so instances hold no
 * state and all share the same data. No method checks its index, so an index outside a table's
 * range throws ArrayIndexOutOfBoundsException.
 */
package com.velviria.alg.lunar;

public class LunarDataBuilder implements ILunarDataListener {

    @Override
    public String getShi(int index) {
        return Lunar.DATA_SHI[index];
    }

    @Override
    public String getJieqi(int index) {
        return Lunar.DATA_JIEQI[index];
    }

    @Override
    public String[] getMothLunar() {
        // Returns the shared array itself, not a copy, so writing into it changes it for every
        // reader.
        return Lunar.DATA_MOTH_LUNAR;
    }

    @Override
    public String getRiganWuxing(int index) {
        return Lunar.DATA_RIGANWUXING[index];
    }

    @Override
    public String getGan(int index) {
        return Lunar.DATA_GAN[index];
    }

    @Override
    public String getZhi(int index) {
        return Lunar.DATA_ZHI[index];
    }

    @Override
    public String[] getMothLeap() {
        return Lunar.DATA_MOTH_LEAP;
    }

    @Override
    public String getRizhiWuxing(int index) {
        return Lunar.DATA_RIZHIWUXING[index];
    }

    @Override
    public String getDays(int index) {
        return Lunar.DATA_DAYS[index];
    }

    @Override
    public String getAnimals(int index) {
        return Lunar.DATA_ANIMALS[index];
    }

    @Override
    public String getNayin(int index) {
        return Lunar.DATA_NAYIIN[index];
    }
}
