/*
 * Shows a list of server entries as rows of icon and name, using a tag-cached ViewHolder and
 * ImageLoader for the icon image.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.model.response.PSList;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ServerListAdapter extends BaseAdapter {

	private Context context;

	private ArrayList<PSList> servers;

	/**
	 * The list is kept by reference, so later changes to it show once the adapter is notified. It
	 * must not be null, since getCount calls size on it.
	 */
	public ServerListAdapter(Context context, ArrayList<PSList> servers) {

		this.context = context;
		this.servers = servers;
	}

	@Override
	public int getCount() {
		return servers.size();
	}

	@Override
	public Object getItem(int position) {
		return servers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = ReflectResource.getInstance(context).getLayoutView("kp_custom_server_item_layout");
			holder = new ViewHolder();
			holder.icon = (ImageView) ReflectResource.getInstance(context).getWidgetView(convertView, "kp_custom_civ");
			holder.name = (TextView) ReflectResource.getInstance(context).getWidgetView(convertView, "custom_name_tv");
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Icon and name come from getESQImg and getESQName of the entry at this position.
		PSList server = servers.get(position);
		ImageLoader.getInstance().displayImage(server.getESQImg(), holder.icon, ImageLoaderOptions.getAccountImageOptions(context));
		holder.name.setText(server.getESQName());

		return convertView;
	}

	/**
	 * Caches the two widgets on the row so that reused rows skip lookups by name.
	 */
	class ViewHolder {
		ImageView icon;
		TextView name;
	}

}
