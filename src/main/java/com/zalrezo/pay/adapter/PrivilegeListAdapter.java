/*
 * Binds privilege entries to list rows, each showing an image loaded by Universal Image Loader
 * plus name, description and title text. Rows are inflated by resource name only when no recycled
 * view is passed in. Their widgets are cached in a holder stored in the view tag.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PrivilegeListAdapter extends BaseListAdapter<NewUCUserInfoResult.PrivilegeListBean>
{

    public PrivilegeListAdapter(Context context, List<NewUCUserInfoResult.PrivilegeListBean> items)
    {
        // Holding the item list is left to the parent class.
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        PrivilegeItemHolder holder;

        if (view == null)
        {
            view = ReflectResource.getInstance(context).getLayoutView("kp_viplist_item_layout");

            holder = new PrivilegeItemHolder();

            holder.imageView = (ImageView) ReflectResource.getInstance(context).getWidgetView(view, "kp_privilege_iv");
            holder.nameView = (TextView) ReflectResource.getInstance(context).getWidgetView(view, "kp_privilege_title_tv");
            holder.levelView = (TextView) ReflectResource.getInstance(context).getWidgetView(view, "kp_vip_level_tv");
            holder.contentView = (TextView) ReflectResource.getInstance(context).getWidgetView(view, "kp_vip_conten_tv");

            view.setTag(holder);
        }
        else
        {
            holder = (PrivilegeItemHolder) view.getTag();
        }

        NewUCUserInfoResult.PrivilegeListBean item = items.get(position);

        // The image URL is loaded and displayed asynchronously with the shared list display
        // options.
        ImageLoader.getInstance().displayImage(item.getPImg(),
                holder.imageView,
                ImageLoaderOptions.getListOptions(context));

        holder.nameView.setText(item.getPName());
        holder.contentView.setText(item.getPDesc());
        // The level label shows the item's title field, while the name label shows its name field.
        holder.levelView.setText(item.getTitle());

        return view;
    }

    /**
     * Widget cache for one row, created once per inflated view.
     */
    class PrivilegeItemHolder
    {
        ImageView imageView;
        TextView nameView;
        TextView levelView;
        TextView contentView;
    }
}
