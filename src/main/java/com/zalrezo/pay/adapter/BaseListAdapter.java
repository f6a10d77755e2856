/*
 * Generic base for list adapters that keep their rows in a List, answering count, item and
 * position-as-id from it; subclasses supply getView.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List view的向导适配器
 * 
 * @param <T>
 *            List中包含的对象类型
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items = new ArrayList<T>();

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null argument becomes an empty list so getCount stays valid. The given list is stored
     * itself, not copied, and the view is told to redraw.
     */
    public void setItems(List<T> items) {
        if (null == items) {
            items = new ArrayList<T>();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public BaseListAdapter(Context context) {
        super();
        this.context = context;
    }

    public BaseListAdapter(Context context, List<T> items) {
        super();
        this.context = context;
        this.items = items;
    }
}
