/*
 * Shows the vouchers returned by PayApi as a pull-to-refresh list inside a dialog. It loads usable
 * vouchers page by page and, once those run out, appends unusable ones to the same list. onCreate
 * inflates the layout, binds the widgets, picks an adapter by screen type and installs listeners.
 * Refresh and load-more events call loadUsableVouchers, whose callback chains into
 * loadUnusableVouchers on the last usable page. Both callbacks share pageIndex, hasMore and the
 * two backing lists: portrait mode fills a flat list and landscape mode fills two-card rows.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.pay.adapter.VoucherAdapter2;
import com.zalrezo.pay.adapter.VoucherAdapter3;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.VouchersResult;
import com.zalrezo.pay.model.response.VouchersResultWrapper;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.callback2.VoucherListCallback;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.NetAddressUriSetting;
import com.zalrezo.pay.widget.pullrefresh.RefreshListView;
import com.zalrezo.pay.widget.pullrefresh.RefreshTextView;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements OnClickListener itself so a single onClick can dispatch the back, how-to-use and
 * history buttons by view id.
 */
public class MyVouchersView extends StateDialog implements View.OnClickListener {

    /**
     * Callback for the usable-voucher request; createUsableRequest replaces it with a fresh
     * instance before every load, so it points at the newest one.
     */
    private VoucherListCallback usableRequest;

    /**
     * Callback for the unusable-voucher request, rebuilt the same way by createUnusableRequest
     * before every unusable load.
     */
    private VoucherListCallback unusableRequest;

    private RelativeLayout voucherLayout;

    private RefreshListView listView;

    private RefreshTextView emptyView;

    private VoucherAdapter3 voucherAdapter;

    private VoucherAdapter2 landscapeAdapter;

    /**
     * Backing list of the portrait adapter; it stays empty in landscape, so checking that both
     * list sizes are zero means nothing is listed yet in either mode.
     */
    private ArrayList<VouchersResult> vouchers;

    /**
     * Backing rows of the landscape adapter; each map holds a "left" card and, except for a
     * trailing odd card, a "right" card.
     */
    private ArrayList<HashMap<String, VouchersResult>> pairedVouchers;

    /**
     * 1-based page number sent with the next request; it is shared by the usable and unusable
     * loads and reset to 1 on refresh and when the list switches from usable to unusable.
     */
    private int pageIndex;

    private int pageSize;

    /**
     * Gates load-more: onLoad asks for another page only while this is true; it is cleared once
     * the usable list has no more pages and set again by a refresh.
     */
    private boolean hasMore = true;

    private View contentView;

    private TextView backButton;

    private TextView titleView;

    private View howToUseButton;

    private View historyButton;

    public MyVouchersView(Context context) {
        super(context);
    }

    /**
     * bindViews must run before initData and initListener, since both dereference listView,
     * emptyView and the buttons it looks up; reordering would throw NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contentView = ReflectResource.getInstance(mContext).getLayoutView(
                "kp_pay_my_voucher_list");
        setContentView(contentView);
        initAnimations();
        bindViews();
        initData();
        initListener();
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public View getLoadFailedView() {
        return contentView;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    /**
     * Each time the dialog is shown, the list's firstRefresh is invoked, the same call the empty
     * view's refresh action makes.
     */
    @Override
    public void show() {
        super.show();
        listView.firstRefresh();
    }

    private AnimationSet fadeOutAnimation; // 界面以淡出方式消失的动画

    private AnimationSet fadeInAnimation; // 界面以淡入方式出现的动画

    /**
     * Builds a 150 ms fade from opaque to transparent and a 150 ms fade in that waits 100 ms
     * before starting; fill-after is off on both, so the view returns to its normal alpha when an
     * animation ends.
     */
    private void initAnimations() {

        fadeOutAnimation = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(150);
        fadeOutAnimation.addAnimation(alphaAnimation);
        fadeOutAnimation.setFillAfter(false);
        fadeInAnimation = new AnimationSet(true);
        alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(150);
        alphaAnimation.setStartOffset(100);
        fadeInAnimation.addAnimation(alphaAnimation);
        fadeInAnimation.setFillAfter(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears SessionManager state as soon as the dialog is attached to a window.
        SessionManager.getInstance().clearAll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // On close, SessionManager.showIfLoggedIn is called, except when DialogManager reports
        // that the account center dialog is on screen.
        if (!DialogManager.getInstance().isAccountCenterDialogShow()) {
            SessionManager.getInstance().showIfLoggedIn(mContext);
        }
    }

    /**
     * Only one adapter is created, chosen by PayConstants.CURRENT_SCREEN_TYPE, and the other
     * adapter field stays null; every later branch tests the same screen type before touching an
     * adapter.
     */
    private void initData() {
        pageSize = 20;
        pageIndex = 1;
        pairedVouchers = new ArrayList<HashMap<String, VouchersResult>>();
        vouchers = new ArrayList<VouchersResult>();
        if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND) {
            landscapeAdapter = new VoucherAdapter2(mContext, pairedVouchers);
            listView.setAdapter(landscapeAdapter);
        } else {
            voucherAdapter = new VoucherAdapter3(mContext, vouchers);
            listView.setAdapter(voucherAdapter);
        }
        // Both callbacks exist before the first request, although each load rebuilds its own one.
        createUsableRequest();
        createUnusableRequest();
    }

    private void initListener() {
        backButton.setOnClickListener(this);

        howToUseButton.setOnClickListener(this);
        listView.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts over: it clears the current mode's list and notifies
                // its adapter so stale cards vanish at once, then requests usable page 1.
                hasMore = true;
                pageIndex = 1;
                if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND) {
                    pairedVouchers.clear();
                    landscapeAdapter.notifyDataSetChanged();
                } else {
                    vouchers.clear();
                    voucherAdapter.notifyDataSetChanged();
                }
                loadUsableVouchers(false);
            }
        });
        // Load-more fetches the next usable page; once hasMore is false it requests nothing more.
        listView.setOnLoadListener(new RefreshListView.OnLoadListener() {
            @Override
            public void onLoad() {
                if (hasMore) {
                    loadUsableVouchers(false);
                }
            }
        });
        // The empty view's own refresh gesture re-runs the list's firstRefresh.
        emptyView.setRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listView.firstRefresh();
            }
        });
        // Tapping the empty view opens a web dialog at the address NetAddressUriSetting stores
        // under key "99997", and does nothing when that lookup is empty.
        View.OnClickListener click = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = NetAddressUriSetting.getInstance(mContext).loadKey(
                        "99997");
                if (!TextUtils.isEmpty(url)) {
                    DialogManager.getInstance().showAdvertWebDialog(mContext,
                            url, "");
                }
            }
        };
        emptyView.setClickListener(click);
        historyButton.setOnClickListener(this);
    }

    /**
     * Handles one page of usable vouchers. A failed code check goes to onGetFail, and missing data
     * shows error text or a load error. An empty first page marks the usable list done and moves
     * on to unusable vouchers. Otherwise the page is counted, the list's refresh or load footer is
     * settled, and the cards are appended.
     */
    private void createUsableRequest() {

        usableRequest = new VoucherListCallback(mContext, "canuse") {

            @Override
            public void onGetSuccess(String t) {
                try {
                    // Any exception while decoding or reading the result, including a null pages
                    // or isLastPage field, falls to the catch below and is reported through
                    // onGetFail.
                    ResultWrapper<VouchersResultWrapper> resultData = HttpToolkit.dataSwitchAndDecodeData(t, VouchersResultWrapper.class);
                    if (!CheckUtil.checkCode(resultData, mContext)) {
                        onGetFail();
                        return;
                    }
                    // No data object: if nothing is listed yet the empty view shows error text;
                    // otherwise the existing cards stay and the list shows a load error.
                    if (resultData.getData() == null) {
                        if (vouchers.size() == 0
                                && pairedVouchers.size() == 0) {
                            showEmptyState(true);
                            emptyView.setErrText();
                        } else {
                            showEmptyState(false);
                            listView.loadErr();
                        }
                    } else if ((resultData.getData().getRdata() == null || resultData
                            .getData().getRdata().size() == 0)
                            && vouchers.size() == 0
                            && pairedVouchers.size() == 0) {
                        // Nothing usable at all: the empty view is marked empty, load-more stops,
                        // and pageIndex returns to 1 so unusable vouchers are requested from their
                        // first page. loadUnusableVouchers(false) makes the list visible again,
                        // and the unusable callback brings the empty view back if that list is
                        // empty too.
                        emptyView.setEmpty();
                        hasMore = false;
                        pageIndex = 1;
                        loadUnusableVouchers(false);
                    } else {
                        // Moves past the page just received; for example, after page 1 arrives the
                        // next load-more asks for page 2.
                        pageIndex++;
                        // isLastPage is compared as the string "1". On the last usable page
                        // load-more stops and the unusable list starts at page 1, while this
                        // page's cards are still appended below.
                        if (resultData.getData().getPages().getIsLastPage()
                                .equals("1")) {
                            if (vouchers.size() == 0
                                    && pairedVouchers.size() == 0
                                    && resultData.getData().getRdata().size() == 0) {
                                emptyView.setEmpty();
                            } else {
                                listView.refreshComplete();
                                hasMore = false;
                                pageIndex = 1;
                                listView.loadComplete();
                            }
                            hasMore = false;
                            pageIndex = 1;
                            // 可用的加载完后接着加载不可用的
                            loadUnusableVouchers(false);
                        } else {
                            // Not the last page: if nothing is listed yet, the pull-to-refresh
                            // indicator is ended; later pages end the load-more footer instead.
                            if (vouchers.size() == 0
                                    && pairedVouchers.size() == 0) {
                                listView.refreshComplete();
                            } else {
                                listView.loadComplete();
                            }
                        }
                        // Tells the list how many items this page carried; a null item list counts
                        // as zero and adds nothing.
                        if (resultData.getData().getRdata() == null) {
                            listView.setResultSize(0);
                            return;
                        }
                        listView.setResultSize(resultData.getData().getRdata()
                                .size());
                        if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND) {
                            // 横屏时每行放左右两张
                            HashMap<String, VouchersResult> map = null;
                            // Pairs cards two per row: even indexes open a new row as "left", and
                            // odd ones complete it as "right" and add it. With cards A, B, C: i=0
                            // opens {left A}, i=1 adds {A|B}, and i=2 opens {left C}, adds it
                            // alone because it is the last index, then stops.
                            for (int i = 0; i < resultData.getData().getRdata()
                                    .size(); i++) {
                                if (i % 2 == 0) {
                                    map = new HashMap<String, VouchersResult>();
                                    map.put("left",
                                            resultData.getData().getRdata()
                                                    .get(i));
                                    if (i == resultData.getData().getRdata()
                                            .size() - 1) {
                                        pairedVouchers.add(map);
                                        break;
                                    }
                                } else {
                                    map.put("right",
                                            resultData.getData().getRdata()
                                                    .get(i));
                                    pairedVouchers.add(map);
                                }
                            }
                            landscapeAdapter.notifyDataSetChanged();
                        } else {
                            // Portrait mode appends the page as-is to the flat list.
                            vouchers.addAll(resultData.getData().getRdata());
                            voucherAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(e.getMessage());
                    onGetFail();
                }
            }

            // Failure with nothing listed shows error text in the empty view; otherwise the
            // existing cards stay and the list shows a load error.
            @Override
            public void onGetFail() {
                if (vouchers.size() == 0 && pairedVouchers.size() == 0) {
                    emptyView.setErrText();
                } else {
                    listView.loadErr();
                }
            }
        };
    }

    private void createUnusableRequest() {
        // Handles pages of unusable vouchers, which are appended after the usable ones. It mirrors
        // the usable callback but chains to no further request and never touches hasMore.
        unusableRequest = new VoucherListCallback(mContext, "cantuse") {

            @Override
            public void onGetSuccess(String t) {
                try {

                    ResultWrapper<VouchersResultWrapper> resultData = HttpToolkit.dataSwitchAndDecodeData(t, VouchersResultWrapper.class);

                    if (!CheckUtil.checkCode(resultData, mContext)) {
                        onGetFail();
                        return;
                    }

                    if (resultData.getData() == null) {
                        if (vouchers.size() == 0
                                && pairedVouchers.size() == 0) {
                            showEmptyState(true);
                            emptyView.setErrText();
                        } else {
                            showEmptyState(false);
                            listView.loadErr();
                        }
                    } else if ((resultData.getData().getRdata() == null || resultData
                            .getData().getRdata().size() == 0)
                            && vouchers.size() == 0
                            && pairedVouchers.size() == 0) {
                        // Both lists are empty, so the empty view is shown again;
                        // loadUnusableVouchers(false) had hidden it.
                        showEmptyState(true);
                        emptyView.setEmpty();
                    } else {
                        pageIndex++;
                        if (resultData.getData().getPages().getIsLastPage()
                                .equals("1")) {
                            if (vouchers.size() == 0
                                    && pairedVouchers.size() == 0
                                    && resultData.getData().getRdata().size() == 0) {
                                emptyView.setEmpty();
                            } else {
                                listView.refreshComplete();
                                listView.loadComplete();
                            }
                        } else {
                            if (vouchers.size() == 0
                                    && pairedVouchers.size() == 0) {
                                listView.refreshComplete();
                            } else {
                                listView.loadComplete();
                            }
                        }

                        // Every voucher from this request is flagged with setCanuse(false) before
                        // being added to either backing list.
                        if (resultData.getData() != null
                                && resultData.getData().getRdata() != null) {
                            for (VouchersResult vouchersResult : resultData
                                    .getData().getRdata()) {
                                vouchersResult.setCanuse(false);
                            }
                        }

                        if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND) {
                            if (resultData.getData().getRdata() == null) {
                                return;
                            }
                            HashMap<String, VouchersResult> map = null;
                            for (int i = 0; i < resultData.getData().getRdata()
                                    .size(); i++) {
                                // If the last existing row has an empty right slot, the first
                                // unusable card fills it and the loop restarts over the shortened
                                // list. On the rerun that row is full, so pairing proceeds as in
                                // the usable callback. Example: with last row {left X} and a page
                                // of A, B, C, A goes right of X, then B opens a row and C
                                // completes it, giving {X|A} and {B|C}.
                                if (i == 0 && pairedVouchers != null
                                        && pairedVouchers.size() != 0) {
                                    map = pairedVouchers.get(pairedVouchers
                                            .size() - 1);
                                    if (map.get("right") != null) {
                                        if (i % 2 == 0) {
                                            map = new HashMap<String, VouchersResult>();
                                            map.put("left",
                                                    resultData.getData()
                                                            .getRdata().get(i));
                                            if (i == resultData.getData()
                                                    .getRdata().size() - 1) {
                                                pairedVouchers.add(map);
                                                break;
                                            }
                                        } else {
                                            map.put("right",
                                                    resultData.getData()
                                                            .getRdata().get(i));
                                            pairedVouchers.add(map);
                                        }
                                    } else {
                                        // 先补满上一行右侧的空位，再从头排列剩下的
                                        map.put("right",
                                                resultData.getData()
                                                        .getRdata().get(i));
                                        // Removes the placed card from the received list itself,
                                        // so the restarted loop begins at the next card.
                                        resultData.getData()
                                                .getRdata().remove(0);
                                        // -1 becomes 0 after the loop's increment, so indexing
                                        // restarts at the new first card.
                                        i = -1;
                                        continue;
                                    }

                                } else if (i % 2 == 0) {
                                    map = new HashMap<String, VouchersResult>();
                                    map.put("left",
                                            resultData.getData().getRdata()
                                                    .get(i));
                                    if (i == resultData.getData().getRdata()
                                            .size() - 1) {
                                        pairedVouchers.add(map);
                                        break;
                                    }
                                } else {
                                    map.put("right",
                                            resultData.getData().getRdata()
                                                    .get(i));
                                    pairedVouchers.add(map);
                                }
                            }
                            landscapeAdapter.notifyDataSetChanged();
                        } else {
                            // Portrait mode appends the unusable cards after the usable ones in
                            // the same flat list.
                            vouchers.addAll(resultData.getData().getRdata());
                            voucherAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(e.getMessage());
                    onGetFail();
                }
            }

            @Override
            public void onGetFail() {

            }
        };
    }

    /**
     * Sets which of the list and empty view is visible, rebuilds the usable callback, then
     * requests page pageIndex of pageSize items with type code "1".
     */
    private void loadUsableVouchers(boolean isFirst) {
        showEmptyState(isFirst);
        createUsableRequest();
        PayApi.getVoucherList(mContext, "99999", pageIndex,
                pageSize, "1", usableRequest);
    }

    /**
     * Same request with type code "2" and the unusable callback; it uses the shared pageIndex,
     * which the usable callback resets to 1 before calling here.
     */
    private void loadUnusableVouchers(boolean isFirst) {
        showEmptyState(isFirst);
        createUnusableRequest();
        PayApi.getVoucherList(mContext, "99999", pageIndex,
                pageSize, "2", unusableRequest);
    }

    /**
     * Looks up every widget by resource name through ReflectResource, sets the title text and
     * makes the voucher layout visible.
     */
    private void bindViews() {
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_return");
        titleView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_title");
        voucherLayout = (RelativeLayout) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_my_voucher_layout_use");
        listView = (RefreshListView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_my_voucher_gridView_use");
        emptyView = (RefreshTextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_my_voucher_gridView_empty_use");
        howToUseButton = ReflectResource.getInstance(mContext).getWidgetView(contentView, "tv_howtouse");
        historyButton = ReflectResource.getInstance(mContext).getWidgetView(contentView, "tv_history");
        titleView.setText(ReflectResource.getInstance(mContext).getString("beltato_account_vouchers"));

        voucherLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows exactly one of the empty view and the list: true shows the empty view, false shows the
     * list.
     */
    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The back key closes the dialog through super and also tells DialogManager to close the
     * vouchers dialog, as the back button does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DialogManager.getInstance().closeMyVouchersDialog();
    }

    /**
     * Matches the clicked view's id against the bound buttons: how-to-use opens a fixed notice
     * page in a web dialog, and history opens a separate dialog with a null argument.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == backButton.getId()) {
            DialogManager.getInstance().closeMyVouchersDialog();
        } else if (vId == howToUseButton.getId()) {
            DialogManager.getInstance().showAdvertWebDialog(mContext,
                    "http://sdk.paysdk.example/adnotice?id=6", "使用贴士");
        } else if (vId == historyButton.getId()) {
            DialogManager.getInstance().showHistoryVouchersDialog(mContext, null);
        }

    }

}
