/*
 * Stand-in for the list helpers of the cn.zero common library (not served by any registry here).
 */
package cn.zero.android.common.util;

import android.text.TextUtils;

import java.util.List;

public class ListUtils {

  public static int getSize(List<?> list) {
    return list == null ? 0 : list.size();
  }

  public static boolean isEmpty(List<?> list) {
    return getSize(list) == 0;
  }

  public static String join(List<?> list) {
    return TextUtils.join(",", list);
  }
}
