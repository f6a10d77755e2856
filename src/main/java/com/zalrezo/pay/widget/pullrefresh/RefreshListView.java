package com.zalrezo.pay.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 下拉刷新、滑到底部自动加载更多的列表。
 * The header (kp_pay_pull_refresh_header) is hidden above the first row until the list is pulled
 * down from its top; the footer (kp_pay_pull_refresh_footer) tells whether more pages follow, is
 * loading, failed (tap to retry) or has loaded everything. A page shorter than PAGE_SIZE rows
 * (setResultSize) means there is nothing more to load.
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    /** Rows a full page holds; the callers ask for 20 rows a page. */
    private static final int PAGE_SIZE = 20;
    /** Finger distance per pixel the header moves, so the pull feels damped. */
    private static final float PULL_RATIO = 2f;

    // 头部状态
    private static final int HEAD_IDLE = 0;
    private static final int HEAD_PULL = 1;
    private static final int HEAD_RELEASE = 2;
    private static final int HEAD_REFRESHING = 3;

    // 底部状态
    private static final int FOOT_NONE = 0;
    private static final int FOOT_MORE = 1;
    private static final int FOOT_LOADING = 2;
    private static final int FOOT_ERR = 3;
    private static final int FOOT_FULL = 4;

    private View header;
    private TextView headerTip;
    private View headerProgress;
    private int headerHeight;

    private View footer;
    private TextView footerText;
    private View footerProgress;

    private int headState = HEAD_IDLE;
    private int footState = FOOT_NONE;

    private boolean tracking;
    private float startY;
    private boolean useFirstRefresh;

    private OnRefreshListener onRefreshListener;
    private OnLoadListener onLoadListener;

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ReflectResource res = ReflectResource.getInstance(context);
        header = res.getLayoutView("kp_pay_pull_refresh_header");
        headerTip = (TextView) res.getWidgetView(header, "pay_list_head_tip");
        headerProgress = res.getWidgetView(header, "pay_list_head_refreshing");
        footer = res.getLayoutView("kp_pay_pull_refresh_footer");
        footerText = (TextView) res.getWidgetView(footer, "pay_list_foot_more");
        footerProgress = res.getWidgetView(footer, "pay_list_foot_loading");

        // The header is measured once at its natural height. It is hidden by a top padding of
        // minus that height.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getMeasuredHeight();
        setHeaderTop(-headerHeight);
        // false makes the header and footer unselectable.
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        // A tap on the footer loads the next page, or retries the one that failed.
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (footState == FOOT_MORE || footState == FOOT_ERR) {
                    startLoad();
                }
            }
        });
        setHeadState(HEAD_IDLE);
        // The footer text stays hidden until a load state or setResultSize gives it one.
        setFootState(FOOT_NONE);
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    /**
     * Starts a refresh from code, as if the user had pulled the list down, and records that the
     * list has had its first refresh.
     */
    public void firstRefresh() {
        useFirstRefresh = true;
        // This keeps the header, about to be shown at top 0, on screen.
        setSelection(0);
        startRefresh();
    }

    public boolean isUseFirstRefresh() {
        return useFirstRefresh;
    }

    /** The refresh has ended: the header goes back above the first row. */
    public void refreshComplete() {
        setHeadState(HEAD_IDLE);
        setHeaderTop(-headerHeight);
    }

    /** A load-more has ended; setResultSize then tells whether more pages follow. */
    public void loadComplete() {
        // Only a running load ends here. An error or full state set meanwhile is kept.
        if (footState == FOOT_LOADING) {
            setFootState(FOOT_MORE);
        }
    }

    /** The request failed: any refresh ends and the footer offers a retry. */
    public void loadErr() {
        // The footer then offers a retry even after a failed refresh, and a tap on it calls
        // onLoad, not onRefresh.
        if (headState == HEAD_REFRESHING) {
            refreshComplete();
        }
        setFootState(FOOT_ERR);
    }

    /** Size of the page just received: a full page means more may follow, a short one is the last. */
    public void setResultSize(int size) {
        // For example, 20 rows give FOOT_MORE, while 7 or 0 rows give FOOT_FULL.
        setFootState(size < PAGE_SIZE ? FOOT_FULL : FOOT_MORE);
    }

    private void startRefresh() {
        setHeadState(HEAD_REFRESHING);
        // A top padding of 0 shows the whole header while refreshing.
        setHeaderTop(0);
        // A refresh starts again from the first page, so nothing is loaded below it until it ends.
        setFootState(FOOT_NONE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    private void startLoad() {
        // The state is set before the listener runs. A tap or scroll during loading finds neither
        // FOOT_MORE nor FOOT_ERR and starts nothing.
        setFootState(FOOT_LOADING);
        if (onLoadListener != null) {
            onLoadListener.onLoad();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Reaching the footer while more pages follow loads the next one.
        if (scrollState == SCROLL_STATE_IDLE && footState == FOOT_MORE && headState != HEAD_REFRESHING
                && getLastVisiblePosition() == getCount() - 1) {
            startLoad();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A pull is tracked only when the first row is visible. Otherwise tracking starts
                // at the first move that reaches the top, counting from there.
                tracking = getFirstVisiblePosition() == 0;
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!tracking && getFirstVisiblePosition() == 0) {
                    tracking = true;
                    startY = ev.getY();
                }
                // While refreshing, moves go straight to the list.
                if (tracking && headState != HEAD_REFRESHING) {
                    // For example, with headerHeight 60, a 150 px drag gives 75: release state,
                    // header top 15. An 80 px drag gives 40: pull state, top -20.
                    int pulled = (int) ((ev.getY() - startY) / PULL_RATIO);
                    if (pulled > 0) {
                        setHeadState(pulled >= headerHeight ? HEAD_RELEASE : HEAD_PULL);
                        setHeaderTop(pulled - headerHeight);
                        // The list stays at its top while the header is pulled out.
                        setSelection(0);
                        // Consuming the move keeps the list itself from scrolling.
                        return true;
                    } else if (headState != HEAD_IDLE) {
                        // Pushing back above the start point hides the header again.
                        refreshComplete();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                // Letting go past the full header height starts a refresh. A shorter pull hides
                // the header.
                if (headState == HEAD_RELEASE) {
                    startRefresh();
                } else if (headState == HEAD_PULL) {
                    refreshComplete();
                }
                break;
            default:
                break;
        }
        // Down, up and cancel events, and moves not taken above, still reach the list.
        return super.onTouchEvent(ev);
    }

    private void setHeaderTop(int top) {
        header.setPadding(header.getPaddingLeft(), top, header.getPaddingRight(), header.getPaddingBottom());
    }

    private void setHeadState(int state) {
        headState = state;
        ReflectResource res = ReflectResource.getInstance(getContext());
        switch (state) {
            case HEAD_RELEASE:
                headerTip.setText(res.getString("beltato_pull_to_refresh_release_label"));
                headerProgress.setVisibility(View.GONE);
                break;
            case HEAD_REFRESHING:
                headerTip.setText(res.getString("beltato_pull_to_refresh_refreshing_label"));
                headerProgress.setVisibility(View.VISIBLE);
                break;
            default:
                headerTip.setText(res.getString("beltato_pull_to_refresh_pull_label"));
                headerProgress.setVisibility(View.GONE);
                break;
        }
    }

    private void setFootState(int state) {
        footState = state;
        ReflectResource res = ReflectResource.getInstance(getContext());
        // The progress shows only while loading. The text is hidden only in FOOT_NONE.
        footerProgress.setVisibility(state == FOOT_LOADING ? View.VISIBLE : View.GONE);
        footerText.setVisibility(state == FOOT_NONE ? View.GONE : View.VISIBLE);
        switch (state) {
            case FOOT_MORE:
                footerText.setText(res.getString("beltato_load_mode_label"));
                break;
            case FOOT_LOADING:
                footerText.setText(res.getString("beltato_to_refresh_load_label"));
                break;
            case FOOT_ERR:
                footerText.setText(res.getString("beltato_load_mode_label_err"));
                break;
            case FOOT_FULL:
                footerText.setText(res.getString("beltato_load_mode_label_over"));
                break;
            default:
                break;
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
