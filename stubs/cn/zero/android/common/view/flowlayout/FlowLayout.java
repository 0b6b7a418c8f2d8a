/*
 * Stand-in for the cn.zero common library's FlowLayout (not served by any registry here): lays its
 * children left to right, with their margins, and wraps to a new row when one doesn't fit.
 */
package cn.zero.android.common.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    place(r - l, true);
  }

  private int place(int width, boolean layout) {
    int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
        x = getPaddingLeft();
        y += rowHeight;
        rowHeight = 0;
      }
      if (layout) {
        int left = x + lp.leftMargin, top = y + lp.topMargin;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
      }
      x += w;
      rowHeight = Math.max(rowHeight, h);
    }
    return y + rowHeight + getPaddingBottom();
  }
}
