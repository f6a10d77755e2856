/*
 * Shows one advert, taken from the first element of a list given to setAdvertData. That list must
 * be set before the dialog is first shown, because onCreate renders it at once. onCreate picks a
 * portrait or landscape layout from KPSuperSDK's screen type, resolves widgets by resource name
 * through ReflectResource, routes every click to onClick, then calls refreshAdvert. refreshAdvert
 * handles the advert type string this way: "7" shows a text panel, "6" loads an image, and any
 * other value closes the dialog. Tapping the image or the show-more button opens the advert URL in
 * an AdvertWebDialog, and the enter-game button just closes this dialog.
 */
package com.beltato.supersdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.base.LoadStateDialog;
import com.beltato.supersdk.model.ScreenType;
import com.beltato.supersdk.model.response.AdvertResult;
import com.zalrezo.pay.manager.AsyncImageLoader;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;

public class AdvertDialog extends LoadStateDialog implements View.OnClickListener{

    private View contentView;///视图

    private View tvCheck;
    private ImageView imgAdvLeft;
    /**
     * Set by setAdvertData and read only at index 0, so it must hold at least one advert before
     * onCreate runs.
     */
    private ArrayList<AdvertResult> advertData;
    /**
     * Text-advert panel, image-advert panel and the button that opens the advert URL;
     * refreshAdvert sets their visibility.
     */
    private View vTxtmsg,vImage,btnShowMsg;
    private TextView tvMsgContent,tvMsgTitle;

    public AdvertDialog(Context context) {
        super(context);
    }

    /**
     * 退出框
     */
    private void exitDialog()
    {
        AdvertDialog.this.dismiss();
    }




    /**
     * Must run after initView, since these views stay null until initView resolves them.
     */
    private void initListener()
    {
        tvCheck.setOnClickListener(this);
        imgAdvLeft.setOnClickListener(this);
        btnShowMsg.setOnClickListener(this);
    }
    /**
     * 界面初始化
     */
    private void initView()
    {
        // Lookups search contentView, so initView only works after onCreate has inflated and set
        // the layout.
        tvCheck = ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_complete_go_game_bt");///点击进入游戏按钮
        imgAdvLeft = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_advert_image_left");///广告图片
        vTxtmsg = ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_view_txtmsg");
        vImage = ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_msg_image");
        tvMsgContent = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_txt_game_content");
        tvMsgTitle = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_msg_title");
        btnShowMsg = ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_btn_showmore");

    }

    /**
     * 显示广告 WebView
     */
    private void showAdvertWebDialog(String advertUrl,String title){
        final AdvertWebDialog mAdvertWebDialog = new AdvertWebDialog(mContext,title);
        mAdvertWebDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mAdvertWebDialog.dismiss();
            }
        });
        // show has to come before setAdvertUrl, because the web dialog creates its WebView in
        // onCreate, which runs on show.
        mAdvertWebDialog.show();
        mAdvertWebDialog.setAdvertUrl(advertUrl);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view id, so the three buttons need distinct ids in the layout.
        if(v.getId() == tvCheck.getId())
        {
            exitDialog();
        }else if(v.getId()==imgAdvLeft.getId())
        {
            showAdvertWebDialog(advertData.get(0).getAdurl(),"推荐");
        }else if(v.getId()==btnShowMsg.getId())
        {
            // Show-more opens the web page and also closes this dialog, whereas tapping the image
            // leaves it open under the web dialog.
            showAdvertWebDialog(advertData.get(0).getAdurl(),"推荐");
            exitDialog();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait screens get kp_pay_advert_layout and every other screen type gets the _land
        // variant.
        if(KPSuperSDK.getScreenType() == ScreenType.SCREEN_PORT)
        {
            contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_advert_layout");///广告布局
        }else
        {
            contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_advert_layout_land");///广告布局
        }
        setContentView(contentView);
        initView();
        initListener();
        // Renders the list stored by setAdvertData; a null or empty list throws here.
        refreshAdvert(advertData);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void refreshAdvert(ArrayList<AdvertResult> adresult)
    {
        // Only the first advert is rendered, and its type is compared as a string, so
        // getAdverttype must not return null.
        AdvertResult temp = adresult.get(0);
        if(temp.getAdverttype().equals("7"))///文字
        {
            vImage.setVisibility(View.GONE);
            vTxtmsg.setVisibility(View.VISIBLE);
            tvMsgTitle.setText(adresult.get(0).getAdname());
            tvMsgContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            // The body is parsed as HTML, and the scrolling movement method lets long text scroll
            // inside the view.
            tvMsgContent.setText(Html.fromHtml(adresult.get(0).getAdcontent(),null,null));
            // The show-more button appears only for a non-null, non-empty URL; for example, an
            // empty string hides it.
            if(advertData.get(0).getAdurl()!=null&&!advertData.get(0).getAdurl().isEmpty())
            {
                btnShowMsg.setVisibility(View.VISIBLE);
            }else
            {
                btnShowMsg.setVisibility(View.GONE);
            }
        }else if(temp.getAdverttype().equals("6")){///图片
            vTxtmsg.setVisibility(View.GONE);
            AsyncImageLoader asynImageLoader = new AsyncImageLoader();
            // Image adverts hide the text panel and hand the advert's image URL and the
            // kp_ani_loading_dialog drawable to AsyncImageLoader to fill imgAdvLeft.
            asynImageLoader.loadImageInto(imgAdvLeft,adresult.get(0).getAdimg(),ReflectResource.getInstance(mContext).getDrawable("kp_ani_loading_dialog"), false);
        }else
        {
            vTxtmsg.setVisibility(View.GONE);
            // Unknown advert types close the dialog as soon as it is created.
            dismiss();
        }
    }

    /**
     * Keeps the caller's list; call this before show so onCreate has an advert to render.
     */
    public void setAdvertData(ArrayList<AdvertResult> advertData) {
        this.advertData = advertData;
    }
    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show so they apply to the window that is now showing.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;  // 透明度
        lp.dimAmount = 0.5f; // 黑暗度
        getWindow().setAttributes(lp);
    }

}
