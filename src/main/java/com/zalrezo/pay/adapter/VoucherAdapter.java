/*
 * Fills list rows with voucher offers, each showing an icon, game name, title and required points.
 * A tap records a statistics event, then jumps out through FlbJumpManager with the voucher's jump
 * info. VoucherViewHolder.bindViews looks the widgets up once per inflated row, and they are
 * reused through the view tag.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.manager.FlbJumpManager;
import com.zalrezo.pay.model.kpresponse.VoucherInfo;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.zalrezo.pay.util.UserStatsParams;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class VoucherAdapter extends BaseAdapter {

    public VoucherAdapter(List<VoucherInfo> vouchers, Context context){
        this.vouchers = vouchers;
        this.context = context;
    }

    private Context context;

    /**
     * Shared by all getView calls and overwritten on each, so it only points at the row being
     * bound.
     */
    VoucherViewHolder holder;
    List<VoucherInfo> vouchers;

    @Override
    public int getCount() {
        return vouchers.size();
    }

    @Override
    public Object getItem(int i) {
        return vouchers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null){
            view = ReflectResource.getInstance(context).getLayoutView("kp_item_home_voucher");
            holder = new VoucherViewHolder();
            // The tag and the lookups refer to the same holder object, so tagging before bindViews
            // is harmless.
            view.setTag(holder);
            holder.bindViews(view);
        }else{
            holder = (VoucherViewHolder)view.getTag();
        }
        VoucherInfo voucher = vouchers.get(i);
        holder.bind(voucher);
        return view;
    }

    class VoucherViewHolder{
        public View itemView;
        public ImageView icon;
        public TextView needText;
        public TextView titleText;
        public TextView countText;

        public void bindViews(View root){
            itemView = root;
            icon = (ImageView) ReflectResource.getInstance(context).getWidgetView(root, "beltato_iv_voucher_icon");
            titleText = (TextView) ReflectResource.getInstance(context).getWidgetView(root, "beltato_tv_voucher_title");
            countText = (TextView) ReflectResource.getInstance(context).getWidgetView(root, "beltato_tv_voucher_count");
            needText = (TextView) ReflectResource.getInstance(context).getWidgetView(root, "beltato_tv_voucher_need");
        }

        public void bind(final VoucherInfo voucher){
            // Appending an empty string turns each value into text, with a null becoming "null".
            ImageLoader.getInstance().displayImage(voucher.getICONUrl() + "", icon, ImageLoaderOptions.getAccountImageOptions(context));
            titleText.setText(voucher.getGameName() + "");
            countText.setText(voucher.getTitle() + "");
            needText.setText(voucher.getIntegral() + "");

            // Set on each bind so a recycled row opens the voucher it now shows.
            itemView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    UserStatsParams.getUserStatsParams(context).saveUserAct(UserStatsParams.UserAct.HOME_VOUCHER_CLICK);
                    // Passes the fixed value 6, where gift rows pass 5, along with the jump info
                    // converted to text.
                    FlbJumpManager.getInstance().jumpToFlb(context, true, 6, voucher.getJumpInfo() + "");
                }
            });
        }
    }

}
