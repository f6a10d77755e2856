/*
 * Renders the first advert of a list given through setAdverts, either as a title with scrolling
 * HTML text or as an image, and routes clicks to report the advert, open its link in a web dialog
 * or continue into the game. setAdverts must be called before the dialog is created, because
 * onCreate inflates a portrait or landscape layout, binds views and renders mAdverts at once. show
 * clears the session float and dims the background, and onDetachedFromWindow asks SessionManager
 * to show it again. Continuing to the game may open a binding dialog for an account with neither a
 * usable email nor a phone; it then closes the advert and posts a delayed voucher request.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.AsyncImageLoader;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.model.response.AdvertResult;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;

/**
 * desc   : 第二版广告Dialog。
 */
public class AdvertDialog2 extends StateDialog implements View.OnClickListener {


    private View goGameButton;
    private View messageImage;

    private ImageView leftImage;

    private TextView contentText;
    private TextView titleText;
    private View messageTextLayout;

    /**
     * Only index 0 is ever read; an empty list throws IndexOutOfBoundsException in showAdvert and
     * in the image and show-more clicks.
     */
    private ArrayList<AdvertResult> mAdverts;
    private View advertView;
    private View showMoreButton;

    public AdvertDialog2(Context context) {
        super(context);
    }


    /**
     * GoGameButton被点击触发的方法。
     */
    private void onGoGameClicked() {
        // An email counts as missing when it is empty or ends with "@placeholder.example". Only
        // with no email, no phone and the launcher flag off is the binding home dialog opened.
        // Every path then reaches the unconditional close below, so the advert dialog is always
        // closed and the voucher always posted.
        if (UserUtil.getLoginResult() != null) {
            if (TextUtils.isEmpty(UserUtil.getLoginResult().getEmail()) || UserUtil.getLoginResult().getEmail().endsWith("@placeholder.example")) {
                //无邮箱
                if (TextUtils.isEmpty(UserUtil.getLoginResult().getTele())) {
                    //无邮箱无手机。
                    if (!PayConstants.KP_TIANTIAN_LAUNCHER) {
                        DialogManager.getInstance().showBindingHomeDialog(mContext);
                    }
                } else {
                    //无邮箱有手机。
                    DialogManager.getInstance().closeAdvertDialog();
                }
            } else {
                //有邮箱。
                DialogManager.getInstance().closeAdvertDialog();
            }
        } else {
            DialogManager.getInstance().closeAdvertDialog();
        }

        DialogManager.getInstance().closeAdvertDialog();

        PayManager.getInstance().postDelayedVoucher(mContext, "");
    }

    private void initListener() {
        goGameButton.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        //设置广告文字内容点击事件。
        showMoreButton.setOnClickListener(this);
    }

    private void initView() {
        goGameButton = ReflectResource.getInstance(mContext).getWidgetView(advertView, "beltato_complete_go_game_bt");
        leftImage = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(advertView, "beltato_advert_image_left");
        messageTextLayout = ReflectResource.getInstance(mContext).getWidgetView(advertView, "kp_view_txtmsg");
        messageImage = ReflectResource.getInstance(mContext).getWidgetView(advertView, "kp_msg_image");

        contentText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(advertView, "kp_txt_game_content");
        titleText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(advertView, "kp_msg_title");
        showMoreButton = ReflectResource.getInstance(mContext).getWidgetView(advertView, "kp_btn_showmore");
    }


    public void setAdverts(ArrayList<AdvertResult> adverts) {
        this.mAdverts = adverts;
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing view ids, so the three clickable views need distinct
        // ids in both layouts.
        if (v.getId() == goGameButton.getId()) {

            onGoGameClicked();

        } else if (v.getId() == leftImage.getId()) {
            //统计点击。
            PayApi.reportAdvertClick(mContext, "1", mAdverts.get(0).getAdid(), mAdverts.get(0).getPid(), "2");
            // After the click report above, opens the first advert's URL in a web dialog and
            // leaves this dialog open.
            DialogManager.getInstance().showAdvertWebDialog(mContext, mAdverts.get(0).getAdurl(), "");

        } else if (v.getId() == showMoreButton.getId()) {

            // Unlike the image click, this sends no report, and it then runs the continue-to-game
            // path, which closes this dialog.
            DialogManager.getInstance().showAdvertWebDialog(mContext, mAdverts.get(0).getAdurl(), "");

            onGoGameClicked();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both layouts must contain every widget name that initView looks up.
        if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_PORT) {
            advertView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_advert_layout");
        } else {
            advertView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_advert_layout_land");
        }

        setContentView(advertView);

        CLog.d("advert", "广告窗口:" + mAdverts);
        initView();
        initListener();

        // Renders at once, so mAdverts must already be non-null and non-empty here.
        showAdvert(mAdverts);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the clearAll call in show, so the float returns whenever the dialog leaves
        // the window.
        SessionManager.getInstance().showIfLoggedIn(mContext);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void show() {
        super.show();

        // The float is hidden here and shown again in onDetachedFromWindow.
        SessionManager.getInstance().clearAll();
        // Keeps the dialog fully opaque and dims what lies behind it by half.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.alpha = 1.0f;
        p.dimAmount = 0.5f;
        getWindow().setAttributes(p);
    }

    //加载广告
    public void showAdvert(ArrayList<AdvertResult> mResults) {
        AdvertResult tempResult = mResults.get(0);
        CLog.d("advert", "需要显示的广告:" + tempResult);
        // Type "7" shows text, "6" shows an image, and any other type dismisses the dialog; a null
        // type throws NullPointerException at this equals call.
        if (tempResult.getAdverttype().equals("7")) {
            //显示文字信息。
            messageImage.setVisibility(View.GONE);
            messageTextLayout.setVisibility(View.VISIBLE);
            titleText.setText(mResults.get(0).getAdname());

            contentText.setMovementMethod(ScrollingMovementMethod.getInstance());

            // The content is parsed as HTML, and the scrolling movement method set above lets long
            // text scroll inside the view.
            contentText.setText(Html.fromHtml(mResults.get(0).getAdcontent(), null, null));

            //有链接则显示。
            if (mAdverts.get(0).getAdurl() != null && !mAdverts.get(0).getAdurl().isEmpty()) {
                showMoreButton.setVisibility(View.VISIBLE);
            } else {
                showMoreButton.setVisibility(View.GONE);
            }


        } else if (tempResult.getAdverttype().equals("6")) {
            messageTextLayout.setVisibility(View.GONE);
            //显示图片。
            CLog.d("advert", "图片地址:" + mResults.get(0).getAdimg());
            new AsyncImageLoader().loadImageInto(leftImage, mResults.get(0).getAdimg(),
                    ReflectResource.getInstance(mContext).getDrawable("kp_ani_loading_dialog"), true);
        } else {
            // Hides the text block before dismissing, so no empty message frame is shown.
            messageTextLayout.setVisibility(View.GONE);
            //无图片和文字，关闭dialog。
            dismiss();
        }
    }


}
