package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.VipUserGrowthResult;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 成长值详情：图片和说明由 UserGrowthTask 的结果经 DialogManager.onRefershGrowthDetailsDialog 送来，
 * 点内容打开详情链接。
 */
public class GrowthDetailsDialog extends StateDialog implements View.OnClickListener {

    private View rootView;
    private View contentLayout;
    private TextView backButton;
    private ImageView growthImage;
    private TextView growthText;
    private VipUserGrowthResult growthResult;

    public GrowthDetailsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_growth_details_layout");
        setContentView(rootView);
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "btn_back");
        contentLayout = ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_content_growth_ly");
        growthImage = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_growth_iv");
        growthText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_growth_tv");
        backButton.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        // Until a result arrives, the loading state shows. setGrowthResult binds it later.
        if (growthResult == null) {
            onLoadStart();
        } else {
            bindGrowthResult();
        }
    }

    @Override
    public View getContentView() {
        return contentLayout;
    }

    /**
     * May arrive before the dialog is created; then onCreate binds it.
     */
    public void setGrowthResult(VipUserGrowthResult growthResult) {
        this.growthResult = growthResult;
        // rootView is set only in onCreate, so it tells whether the views exist yet. Binding
        // earlier would reach null views.
        if (rootView != null) {
            bindGrowthResult();
        }
    }

    private void bindGrowthResult() {
        // A null result shows the empty state instead of leaving the loading state up.
        if (growthResult == null) {
            onLoadEmpty();
            return;
        }
        ImageLoader.getInstance().displayImage(growthResult.getImgPath(), growthImage,
                ImageLoaderOptions.getListOptions(mContext));
        growthText.setText(growthResult.getContent());
        onLoadSuccess();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == backButton.getId()) {
            DialogManager.getInstance().closeGrowthDetailsDialog();
        } else if (id == contentLayout.getId() && growthResult != null
                && !TextUtils.isEmpty(growthResult.getUrl())) {
            DialogManager.getInstance().showAdvertWebDialog(mContext, growthResult.getUrl(), "成长体系");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DialogManager.getInstance().closeGrowthDetailsDialog();
    }
}
