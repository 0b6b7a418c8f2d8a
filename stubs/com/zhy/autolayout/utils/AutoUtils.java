/*
 * Stand-in for AutoLayout's AutoUtils (not served by any registry here): scales sizes given for a
 * 750x1334 design to this screen.
 */
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {

  /**
   * The design size is fixed at 750x1334 here, whereas AutoLayout reads it from the design_width
   * and design_height meta-data in the manifest.
   */
  public static int getPercentWidthSize(int size) {
    return size * Resources.getSystem().getDisplayMetrics().widthPixels / 750;
  }

  public static int getPercentHeightSize(int size) {
    return size * Resources.getSystem().getDisplayMetrics().heightPixels / 1334;
  }

  public static void auto(View view) {
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp != null) {
      if (lp.width > 0) lp.width = getPercentWidthSize(lp.width);
      if (lp.height > 0) lp.height = getPercentHeightSize(lp.height);
      if (lp instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
        margins.setMargins(getPercentWidthSize(margins.leftMargin), getPercentHeightSize(margins.topMargin),
            getPercentWidthSize(margins.rightMargin), getPercentHeightSize(margins.bottomMargin));
      }
    }
    view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
        getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentWidthSize((int) text.getTextSize()));
    }
  }
}
