package com.zalrezo.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.kpresponse.VipActInfo;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Banner pager that loops through the activity list by reporting a nearly endless page count.
 */
public class VipActBannerAdapter extends RecyclingPagerAdapter {

    private List<VipActInfo> actInfos;
    private Context context;

    private boolean looping;

    public VipActBannerAdapter(Context context, List<VipActInfo> actInfos){
        this.actInfos = actInfos;
        this.context = context;
        // The return value is discarded, so this call has no effect.
        sizeOf(actInfos);
        looping = true;
    }

    @Override
    public int getCount() {
        // While looping, pages are mapped back onto the list with position modulo size; an empty
        // list reports no pages, so getPageView never divides by zero.
        return looping && sizeOf(actInfos) > 0 ? Integer.MAX_VALUE : sizeOf(actInfos);
    }

    public static <V> int sizeOf(List<V> l) {
        return l == null ? 0 : l.size();
    }



    @Override
    public View getPageView(int position, View view, ViewGroup viewGroup) {
        if(view==null){
            view = new ImageView(context);
        }
        // The click listener is attached on every bind, so a recycled view opens the URL of its
        // current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().showAdvertWebDialog(
                        context,
                        actInfos.get(position%actInfos.size()).getUrl(),
                        "活动推荐");                 }
        });
        ImageLoader.getInstance().displayImage(actInfos.get(position%actInfos.size()).getV5BigImageStr(),
                (ImageView)view, ImageLoaderOptions.getLandOptions(context));

        return view;
    }
}
