/*
 * Wraps a RecyclerView in a pull-to-refresh layout and asks a PullLoadMoreListener for data: a
 * pull-down calls onRefresh, and scrolling forward onto the last item calls onLoadMore. The
 * isRefresh and isLoadMore flags are shared by the swipe callback, the scroll listener and the
 * touch listener. They block repeat triggers and make the list ignore touches while a load runs.
 * The caller must call setPullLoadMoreCompleted when each load ends so that both flags clear and
 * the spinner stops. A layout manager has to be set with one of the set*Layout methods before the
 * list scrolls, because onScrolled reads its item count.
 */
package com.renbero.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbero.R;

public class PullLoadMoreRecyclerView extends LinearLayout {
        private RecyclerView mRecyclerView;
    private View mEmptyView;
        private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mErrorTip;

        private PullLoadMoreListener mPullLoadMoreListener;

        /**
         * Starts true and changes only through setHasMore; while it is false, reaching the end of
         * the list never calls onLoadMore.
         */
        private boolean hasMore = true;
        /**
         * While either flag is true, a new refresh or load-more is not started and every touch on
         * the list is consumed; setPullLoadMoreCompleted clears both together.
         */
        private boolean isRefresh = false;
        private boolean isLoadMore = false;

        /**
         * pullRefreshEnable gates the swipe gesture and spinner, and pushRefreshEnable gates
         * load-more when the list is scrolled to its end.
         */
        private boolean pullRefreshEnable = true;
        private boolean pushRefreshEnable = true;

    private Context mContext;

    public enum StatusType {
            FIRST_LOADING, // 第一次加载

            FIRST_LOADING_SUCCESS, // 第一次加载成功

            FIRST_LOADING_ERROR, // 第一次加载失败

            REFRESH_LOADING, // 下拉刷新

            REFRESH_LOADING_SUCCESS, // 下拉刷新成功

            REFRESH_LOADING_ERROR, // 下拉刷新失败

            LOAD_MORE_LOADING, // 加载更多

            /**
             *
             加载更多成功
             */
            LOAD_MORE_SUCCESS,
            /**
             *
             加载更多失败
             */
            LOAD_MORE_ERROR
        }

        public interface PullLoadMoreListener {
                void onRefresh();

                void onLoadMore();
        }

    public PullLoadMoreRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Null or empty until set; showRetryLoadView then falls back to a default text and stores it
     * here.
     */
    private String errorTip;

    public void setErrorTip(String errorTip) {
        this.errorTip = errorTip;
    }

    private void initView(Context context) {
        mContext = context;

        // The view is inflated without a parent, so its root's XML layout params are not applied,
        // and addView below gives it this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_recycler_refresh_loadmore, null);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view
                .findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.accent_color);
        mSwipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A second swipe callback while a refresh is still running does
                            // nothing; the flag is set before the listener runs and stays set even
                            // when no listener is registered.
                            if (!isRefresh()) {
                                setIsRefresh(true);

                                if (mPullLoadMoreListener != null) {
                                    mPullLoadMoreListener.onRefresh();
                                }
                            }
                        }
                    });

                mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
                mRecyclerView.setVerticalScrollBarEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Picks the largest per-span position, e.g. [7, 9, 8] gives 9; a span with no fully
            // visible item reports -1 and so loses.
            private int findMax(int[] lastPositions) {
                int max = lastPositions[0];
                for (int value : lastPositions) {
                    if (value > max) {
                        max = value;
                    }
                }
                return max;
            }

                        @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView
                        .getLayoutManager();

                // Both stay 0 for any other layout manager type, so only a one-item list could
                // then reach the load-more check.
                int lastVisibleItemPosition = 0;
                int firstVisibleItemPosition = 0;
                int totalItemCount = layoutManager.getItemCount();
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    // 通过LayoutManager找到当前显示的最后的item的position
                    firstVisibleItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                    lastVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition();
                    // No fully visible item (for example one row taller than the list) gives -1,
                    // so the last partly visible row is used instead.
                    if (lastVisibleItemPosition == -1) {
                        lastVisibleItemPosition = gridLayoutManager
                                .findLastVisibleItemPosition();
                    }
                } else if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // 通过LayoutManager找到当前显示的最后的item的position
                    firstVisibleItemPosition = linearLayoutManager
                            .findFirstCompletelyVisibleItemPosition();
                    lastVisibleItemPosition = linearLayoutManager
                            .findLastVisibleItemPosition();
                    if (lastVisibleItemPosition == -1) {
                        lastVisibleItemPosition = linearLayoutManager
                                .findLastVisibleItemPosition();
                    }
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager
                            .findLastCompletelyVisibleItemPositions(lastPositions);
                    lastVisibleItemPosition = findMax(lastPositions);

                    // Reuses the lastPositions array as the output buffer and takes the first
                    // visible position of span 0.
                    firstVisibleItemPosition = staggeredGridLayoutManager.findFirstVisibleItemPositions(lastPositions)[0];

                }
                // Once the first fully visible item is past the top (e.g. position 3), the swipe
                // gesture is switched off so a pull inside the list scrolls it; back at 0, or with
                // -1, it is switched on again only if pull-refresh is enabled.
                if (firstVisibleItemPosition != 0
                        && firstVisibleItemPosition != -1) {
                    setSwipeRefreshEnable(false);
                } else {

                    if (getPullRefreshEnable()) {
                        setSwipeRefreshEnable(true);
                    }
                }

                // 判断是否滚动到底部，并且是向下滚动
                if (getPushRefreshEnable() &&
                        !isRefresh()
                        && isHasMore()
                                        && (lastVisibleItemPosition) == totalItemCount - 1
                                        && !isLoadMore() && (dx > 0 || dy > 0)) {
                                        // Example: 20 items, last visible position 19, dy > 0
                                        // fires load-more. The flag is set before the callback so
                                        // later scroll events do not fire again, and the dx/dy
                                        // test skips the zero-delta onScrolled that RecyclerView
                                        // sends after a layout pass.
                                        setIsLoadMore(true);
                                        if (null != mPullLoadMoreListener) {
                                                invalidate();
                                                mPullLoadMoreListener.onLoadMore();
                                        }
                                }
                        }
                });


                // Works with the flags above: the list stops reacting to drags while a refresh or
                // load-more is running.
                mRecyclerView.setOnTouchListener(new onTouchRecyclerView());

        mEmptyView = view.findViewById(R.id.empty_view);
        addView(view);

    }
        public class onTouchRecyclerView implements OnTouchListener {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                        // Returning true consumes the event, so the RecyclerView does not scroll
                        // or take clicks.
                        return isRefresh || isLoadMore;
                }
        }

    // 刷新结束，通知列表数据改变
    public void notifyDataSetChanged() {
        // With no adapter set, the call does nothing and the current visibility stays as it is.
        if (getAdapter() != null) {
            // An empty adapter switches to the retry view instead of being notified, so the list
            // is hidden until data arrives.
            if (getAdapter().getItemCount() == 0) {
                showRetryLoadView();
            } else {
                mEmptyView.setVisibility(GONE);
                mRecyclerView.setVisibility(VISIBLE);
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    public void showRetryLoadView() {
        mRecyclerView.setVisibility(GONE);
        mEmptyView.setVisibility(VISIBLE);

        // The fallback text is written into errorTip, so later calls reuse it until setErrorTip
        // replaces it.
        if (TextUtils.isEmpty(errorTip)) {
            errorTip = "Network Error";
        }

        // Looked up from the empty view on every call; the layout must give it a TextView with id
        // error_tip.
        mErrorTip = (TextView) mEmptyView.findViewById(R.id.error_tip);
        mErrorTip.setText(errorTip);
    }

    public void setLinearLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // All three setters use a vertical orientation and one of the three manager types that
        // onScrolled knows how to read.
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setGridLayout(int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,
                spanCount);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setStaggeredGridLayout(int spanCount) {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                spanCount, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecyclerView.setItemAnimator(animator);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration, int index) {
        mRecyclerView.addItemDecoration(itemDecoration, index);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Loads the list again from the first page, as a pull-down does.
     */
    public void refresh() {
        // Without a listener nothing happens, not even the flag or the spinner.
        if (mPullLoadMoreListener != null) {
            setIsRefresh(true);
            // Shows the spinner only while pull-refresh is enabled; see setRefreshing.
            setRefreshing(true);
            mPullLoadMoreListener.onRefresh();
        }
    }

    /**
     * This copy shows no footer row (a load-more shows the swipe spinner), so the text is not
     * shown anywhere.
     */
    public void setFooterViewText(String text) {
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored and the previous adapter stays attached.
        if (null != adapter) {
            mRecyclerView.setAdapter(adapter);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }





    public void setItemViewCacheSize(int size) {
        mRecyclerView.setItemViewCacheSize(size);
    }

    public void setPullRefreshEnable(boolean pullRefreshEnable) {
        this.pullRefreshEnable = pullRefreshEnable;
        // Also switches the gesture now; after this, onScrolled re-enables it at the top only when
        // this flag is true.
        setSwipeRefreshEnable(pullRefreshEnable);
    }

    public boolean getPullRefreshEnable() {
        return pullRefreshEnable;
    }

    public void setSwipeRefreshEnable(boolean enable) {
        // Can be overridden by the next scroll event, which sets the state again from the scroll
        // position.
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public boolean getSwipeRefreshEnable() {
        return mSwipeRefreshLayout.isEnabled();
    }

    public void setColorSchemeResources(int... colorResIds) {
        mSwipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public void setRefreshing(boolean refreshing) {
        // With pull-refresh disabled the spinner state is left unchanged, whether the call asks to
        // show it or to hide it.
        if (pullRefreshEnable) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    public boolean getPushRefreshEnable() {
        return pushRefreshEnable;
    }

    public void setPushRefreshEnable(boolean pushRefreshEnable) {
        this.pushRefreshEnable = pushRefreshEnable;
    }

    public void setPullLoadMoreCompleted() {
        // Clears both flags so touches reach the list again and the next pull or scroll can
        // trigger a load; hasMore is left as it is.
        isRefresh = false;
        isLoadMore = false;
        setRefreshing(false);
    }
        public void setOnPullLoadMoreListener(PullLoadMoreListener pullLoadMoreListener) {
                mPullLoadMoreListener = pullLoadMoreListener;
        }
        public boolean isLoadMore() {
                return isLoadMore;
        }
        public void setIsLoadMore(boolean isLoadMore) {
                this.isLoadMore = isLoadMore;
        }
        public boolean isRefresh() {
                return isRefresh;
        }
        public void setIsRefresh(boolean isRefresh) {
                this.isRefresh = isRefresh;
        }
        public boolean isHasMore() {
                return hasMore;
        }
        /**
         * Pass false once the last page has loaded so scrolling to the end stops calling
         * onLoadMore.
         */
        public void setHasMore(boolean hasMore) {
                this.hasMore = hasMore;
        }
}
