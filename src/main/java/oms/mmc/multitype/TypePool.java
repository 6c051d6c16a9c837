package oms.mmc.multitype;

import androidx.annotation.NonNull;

import oms.mmc.povider.ItemViewProvider;

/**
 * 所有item的{@linkplain Class}和{@link ItemViewProvider}的集合。
 */
public interface TypePool {

    /**
     * 注册Item的{@linkplain Class}和ItemViewProvider的“映射”。一个类型对应一个Provider。
     *
     * @param clazz    item的{@linkplain Class}
     * @param provider item的Provider
     */
    void register(@NonNull Class<?> clazz, @NonNull ItemViewProvider provider);

    /**
     * 获取item类型对应的ViewType。相同类的ViewType始终保持一致。
     *
     * @param clazz item的{@linkplain Class}
     * @return 注册过则返回其对应的下标，如果没有找到则返回为-1
     */
    int getTypeIndex(@NonNull Class<?> clazz);

    /**
     * 得到指定viewType中的Provider。
     *
     * @param position item的ViewType
     * @return 对应的{@link ItemViewProvider}
     */
    @NonNull
    ItemViewProvider getProvider(int position);


    /**
     * 根据Item的类型得到其对应的Provider。
     *
     * @param type item的{@linkplain Class}
     * @param <T>  {@link ItemViewProvider}的子类
     * @return 对应的{@link ItemViewProvider}
     */
    @NonNull
    <T extends ItemViewProvider> T getProviderByType(@NonNull Class<?> type);

}
