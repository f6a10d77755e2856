/*
 * Shows VIP type entries in a grid, each with a name and an image loaded by Universal Image
 * Loader, and caps the grid at five cells. Views are inflated by resource name and reused through
 * a holder kept in the view tag.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.model.response.VipPTypeListResult;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class VipTypeGridAdapter extends BaseAdapter
{
    private Context context;

    private List<VipPTypeListResult> vipTypes;

    public VipTypeGridAdapter(Context context, List<VipPTypeListResult> vipTypes)
    {
        this.context = context;
        this.vipTypes = vipTypes;
    }

    @Override
    public int getCount()
    {
        if (vipTypes != null)
        {
            // Only the first five entries are shown: a list of eight gives 5 and a list of three
            // gives 3.
            return vipTypes.size() > 5 ? 5 : vipTypes.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position)
    {
        // Positions passed here stay below getCount, which is 0 for a null list and never more
        // than 5.
        return vipTypes.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        GridItemHolder holder;

        if (view == null)
        {
            view = ReflectResource.getInstance(context).getLayoutView("kp_gridview_item_layout");

            holder = new GridItemHolder();

            // Both widgets are looked up once per inflated view and then cached in the holder.
            holder.titleView = (TextView) ReflectResource.getInstance(context).getWidgetView(view, "text_item");
            holder.imageView = (ImageView) ReflectResource.getInstance(context).getWidgetView(view, "image_item");

            view.setTag(holder);
        }
        else
        {
            holder = (GridItemHolder) view.getTag();
        }

        holder.titleView.setText(vipTypes.get(position).getPTypeName());
        // The image is loaded asynchronously with the shared list display options.
        ImageLoader.getInstance().displayImage(vipTypes.get(position).getPTypeImg(), holder.imageView,
                ImageLoaderOptions.getListOptions(context));

        return view;
    }

    /**
     * Widget cache for one grid cell.
     */
    class GridItemHolder
    {
        public TextView titleView;
        public ImageView imageView;
    }
}
