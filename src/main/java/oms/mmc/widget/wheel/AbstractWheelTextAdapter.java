/*
 * Builds wheel item views for text. Each item is a TextView made in code, an inflated layout, or
 * no view, chosen by a resource id. Its text comes from getItemText, which subclasses override
 * together with getItemsCount. TextViews made in code get the colour, size and centring on every
 * bind, while inflated layouts keep their own styling. Wheels register observers, and
 * notifyDataChangedEvent tells them the data changed.
 */
package oms.mmc.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚轮数据源：每项是一个 TextView（或自定义布局中的 TextView）。
 * Subclasses give the count (getItemsCount) and the text (getItemText).
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    /** The item is a plain TextView made in code. */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    /**
     * As an item resource 0 means no view is built; as a text resource it means the item view
     * itself is the TextView.
     */
    protected static final int NO_RESOURCE = 0;

    /**
     * ARGB colour that configureTextView applies.
     */
    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    /**
     * Size in sp.
     */
    public static final int DEFAULT_TEXT_SIZE = 18;

    protected Context context;
    protected LayoutInflater inflater;

    private int textColor = DEFAULT_TEXT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;

    protected int itemResourceId;
    protected int itemTextResourceId;
    protected int emptyItemResourceId;

    private List<DataSetObserver> observers;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemsCount() {
        // The base count is 0, so getItem returns null for every index until a subclass overrides
        // it.
        return 0;
    }

    public CharSequence getItemText(int index) {
        return null;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An index outside 0..count-1 gives null instead of a view.
        if (index < 0 || index >= getItemsCount()) return null;
        if (convertView == null) {
            // A passed-in view is reused; only a null one is built from itemResourceId.
            convertView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            // A null text is shown as empty.
            textView.setText(text == null ? "" : text);
            // Styling applies only to TextViews made in code, and it is reapplied on each bind, so
            // changed colour or size also reach reused views.
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                configureTextView(textView);
            }
        }
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // With emptyItemResourceId left at 0, getView builds nothing and a null convertView stays
        // null.
        if (convertView == null) {
            convertView = getView(emptyItemResourceId, parent);
        }
        if (emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE && convertView instanceof TextView) {
            configureTextView((TextView) convertView);
        }
        return convertView;
    }

    protected void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setLines(1);
        view.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
    }

    private TextView getTextView(View view, int textResource) {
        // With text id 0 the item itself must be a TextView; otherwise the child with that id is
        // looked up, and that lookup can find none.
        if (textResource == NO_RESOURCE && view instanceof TextView) {
            return (TextView) view;
        }
        if (textResource != NO_RESOURCE) {
            return view.findViewById(textResource);
        }
        return null;
    }

    private View getView(int resource, ViewGroup parent) {
        switch (resource) {
            case NO_RESOURCE:
                return null;
            case TEXT_VIEW_ITEM_RESOURCE:
                TextView textView = new TextView(context);
                // 8 dp above and below; at density 1.5 that is 12 px.
                int pad = (int) (context.getResources().getDisplayMetrics().density * 8);
                textView.setPadding(0, pad, 0, pad);
                return textView;
            default:
                // Inflated with attachToRoot false, so the parent's layout params apply but the
                // wheel adds the view itself.
                return inflater.inflate(resource, parent, false);
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is created on the first registration.
        if (observers == null) observers = new ArrayList<>();
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) observers.remove(observer);
    }

    /**
     * Tells the wheels showing this adapter that the data changed.
     */
    protected void notifyDataChangedEvent() {
        if (observers != null) {
            // Loops over a copy, so an observer can unregister itself inside onChanged without a
            // ConcurrentModificationException.
            for (DataSetObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }
    }
}
