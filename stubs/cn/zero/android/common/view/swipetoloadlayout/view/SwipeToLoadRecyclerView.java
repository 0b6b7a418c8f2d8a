/*
 * Stand-in for the cn.zero common library's SwipeToLoadRecyclerView (not served by any registry
 * here): a RecyclerView inside the support library's SwipeRefreshLayout. Pulling down at the top
 * refreshes, scrolling to the end loads more, and the empty view shows while there are no rows.
 */
package cn.zero.android.common.view.swipetoloadlayout.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;

public class SwipeToLoadRecyclerView extends SwipeRefreshLayout {

  private final RecyclerView recyclerView;
  private View emptyView;
  private OnLoadMoreListener onLoadMoreListener;
  private boolean loadingMore;

  public SwipeToLoadRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    recyclerView = new RecyclerView(context);
    addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView view, int dx, int dy) {
        if (dy > 0 && !loadingMore && onLoadMoreListener != null && !view.canScrollVertically(1)) {
          loadingMore = true;
          onLoadMoreListener.onLoadMore();
        }
      }
    });
  }

  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public void setAdapter(final RecyclerView.Adapter adapter) {
    recyclerView.setAdapter(adapter);
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        showEmptyView(adapter);
      }
    });
    showEmptyView(adapter);
  }

  private void showEmptyView(RecyclerView.Adapter adapter) {
    if (emptyView != null) emptyView.setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
  }

  public void setEmptyView(View emptyView) {
    this.emptyView = emptyView;
  }

  public void setOnRefreshListener(final cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener listener) {
    super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        listener.onRefresh();
      }
    });
  }

  public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    onLoadMoreListener = listener;
  }

  public void stopRefreshing() {
    setRefreshing(false);
  }

  public void stopLoadMore() {
    loadingMore = false;
  }
}
