/*
 * Stand-in for the cn.zero common library's TagFlowLayout (not served by any registry here): one
 * tag per adapter item; a tap toggles a tag checked, shown by its colours.
 */
package cn.zero.android.common.view.flowlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {

  private final Set<Integer> selected = new TreeSet<>();

  public TagFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public <T> void setAdapter(TagAdapter<T> adapter) {
    adapter.layout = this;
    removeAllViews();
    selected.clear();
    for (int i = 0; i < adapter.data.size(); i++) {
      final int position = i;
      View tag = adapter.getView(this, i, adapter.data.get(i));
      tag.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          setChecked(position, !selected.contains(position));
        }
      });
      addView(tag);
      setChecked(i, false);
    }
  }

  void setChecked(int position, boolean checked) {
    if (checked) selected.add(position);
    else selected.remove(position);
    View tag = getChildAt(position);
    tag.setSelected(checked);
    tag.setBackgroundColor(checked ? Color.parseColor("#2E7D32") : Color.parseColor("#E0E0E0"));
    if (tag instanceof TextView) ((TextView) tag).setTextColor(checked ? Color.WHITE : Color.parseColor("#212121"));
  }

  public Set<Integer> getSelectedList() {
    return new TreeSet<>(selected);
  }
}
