/*
 * Stand-in for the cn.zero common library's swipe-to-load listener (not served by any registry here).
 */
package cn.zero.android.common.view.swipetoloadlayout;

public interface OnRefreshListener {
  void onRefresh();
}
