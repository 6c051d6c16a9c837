/*
 * Maps item classes to view providers using two parallel lists that are kept the same length. A
 * class's index in types is its view type, and the provider at the same index serves that type.
 * Entries are only appended or replaced in place, so an index never changes once it is given.
 */
package oms.mmc.multitype;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import oms.mmc.povider.ItemViewProvider;

public final class MultiTypePool implements TypePool {

    private final String tag = MultiTypePool.class.getSimpleName();

    private ArrayList<Class<?>> types;
    private ArrayList<ItemViewProvider> providers;

    public MultiTypePool() {
        super();
        types = new ArrayList<>();
        providers = new ArrayList<>();
    }

    @Override
    public void register(@NonNull Class<?> clazz, @NonNull ItemViewProvider provider) {
        if (!types.contains(clazz)) {
            types.add(clazz);
            providers.add(provider);
        } else {
            int idx = types.indexOf(clazz);
            providers.set(idx, provider);

            StringBuilder sb = new StringBuilder();
            sb.append("You have registered the ");
            sb.append(clazz.getSimpleName());
            sb.append(" type. It will override the original provider.");
        }
    }

    @Override
    public int getTypeIndex(@NonNull Class<?> clazz) {
        // An exact match wins. For example, with Object at 0 and String at 1, String gives 1,
        // while Integer falls back to 0 through isAssignableFrom. A class with no registered match
        // gives -1.
        int index = types.indexOf(clazz);
        if (index >= 0) {
            return index;
        }
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        return index;
    }

    @Override
    @NonNull
    public ItemViewProvider getProvider(int position) {
        return providers.get(position);
    }

    @Override
    @NonNull
    public <T extends ItemViewProvider> T getProviderByType(@NonNull Class<?> type) {
        // An unknown class gives index -1, and get(-1) throws IndexOutOfBoundsException. The cast
        // to T is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // assigns the result.
        return (T) getProvider(getTypeIndex(type));
    }
}
