/*
 * Stand-in for the cn.zero common library's TagAdapter (not served by any registry here): the
 * items of a TagFlowLayout and the view of each.
 */
package cn.zero.android.common.view.flowlayout;

import android.view.View;

import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

  final List<T> data;
  TagFlowLayout layout;

  public TagAdapter(List<T> data) {
    this.data = data;
  }

  public abstract View getView(FlowLayout parent, int position, T t);

  public void setSelectedList(Set<Integer> positions) {
    for (int position : positions) layout.setChecked(position, true);
  }
}
