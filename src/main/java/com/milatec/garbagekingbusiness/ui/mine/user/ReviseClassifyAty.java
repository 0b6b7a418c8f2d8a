/*
 * Screen where the logged-in merchant picks one or more business categories. requestData posts to
 * Center/businessType, fills a tag flow layout with the returned categories and preselects those
 * whose status is 1. Tapping save turns the selected tag positions back into type ids through the
 * same list, rejects an empty choice, posts the joined ids to Center/modifyInfo and then closes
 * the screen. list is shared by the load callback and the save handler, so the flow layout's
 * positions are valid only while list is the one the adapter was built from.
 */
package com.milatec.garbagekingbusiness.ui.mine.user;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.flowlayout.FlowLayout;
import cn.zero.android.common.view.flowlayout.TagAdapter;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbagekingbusiness.R;
import com.milatec.garbagekingbusiness.config.DataSet;
import com.milatec.garbagekingbusiness.modle.Classify;
import com.milatec.garbagekingbusiness.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class ReviseClassifyAty extends BaseAty {

    @BindView(R.id.classify)
    TagFlowLayout tagFlowLayout;

    private List<String> selected;
    private List<Classify.ListBean> list;
    TagAdapter<Classify.ListBean> adapter;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("商家类别");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_classify;
    }

    @Override
    protected void initialized() {
        // Reused by every save tap and cleared before each fill, so ids from an earlier tap do not
        // linger.
        selected = new ArrayList<>();
    }

    @Override
    protected void requestData() {
        showProgress();
        HttpParams params = new HttpParams();
        params.put("m_id", DataSet.getInstance().getUser().getM_id());
        params.put("m_category", "3");
        new ApiTool<MilaTecResponse<Classify>>().postApi("Center/businessType", params, new ApiListener<MilaTecResponse<Classify>>() {
            @Override
            public void onComplete(MilaTecResponse<Classify> simpleResponse, Call call, Response response) {
                list = simpleResponse.getData().getList();
                adapter = new TagAdapter<Classify.ListBean>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, Classify.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(ReviseClassifyAty.this).inflate(R.layout.listitem_classify, tagFlowLayout,
                                false);
                        // Each tag is a new TextView whose height, margins, padding and pixel text
                        // size all pass through AutoUtils percent scaling, so tags keep their
                        // proportions across screen sizes.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, AutoUtils
                                .getPercentHeightSize(50));
                        params.setMargins(0, 0, AutoUtils.getPercentWidthSize(10), AutoUtils.getPercentHeightSize(20));
                        tv.setLayoutParams(params);
                        tv.setPadding(AutoUtils.getPercentWidthSize(20), 0, AutoUtils.getPercentWidthSize(20), 0);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(26));
                        tv.setText(s.getType_name());
                        return tv;
                    }
                };
                tagFlowLayout.setAdapter(adapter);

                Set<Integer> selectedPositions = new HashSet<>();
                // Preselection is by position. For example, statuses [1, 0, 1] give positions {0,
                // 2}, which setSelectedList then marks as checked.
                for (int i = 0; i < ListUtils.getSize(list); i++) if (list.get(i).getStatus() == 1) selectedPositions.add(i);
                adapter.setSelectedList(selectedPositions);
            }
        });
    }

    @OnClick(R.id.classify_save)
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.classify_save){
            selected.clear();
            // getSelectedList holds positions, not ids, so each one is mapped through list. A
            // selected position of 2 becomes list.get(2).getType_id().
            for(int selectedPosition : tagFlowLayout.getSelectedList()){
                selected.add(list.get(selectedPosition).getType_id());
            }

            // Stops before any request is sent when nothing is chosen.
            if(ListUtils.isEmpty(selected)){
                showToast("请选择至少一个类别");
                return;
            }

            showProgress();
            HttpParams params = new HttpParams();
            params.put("m_id", DataSet.getInstance().getUser().getM_id());
            params.put("m_category", "3");
            // The field and value pair tells Center/modifyInfo what to change. Here value is the
            // selected type ids joined by ListUtils.join, and m_id and m_category match the load
            // request.
            params.put("field", "6");
            params.put("value", ListUtils.join(selected));
            new ApiTool<MilaTecResponse<Void>>().postApi("Center/modifyInfo", params, new ApiListener<MilaTecResponse<Void>>() {
                @Override
                public void onComplete(MilaTecResponse<Void> simpleResponse, Call call, Response response) {
                    showToast(simpleResponse.getMessage());
                    // Closes the screen after the server message is shown. The delay is 2000 ms
                    // when the app config uses a snackbar, which is drawn inside this screen and
                    // would disappear with it; otherwise the screen closes at once.
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            },
                            DataSet.getInstance().getAppConfig().isUseSnackBar() ? 2000 : 0);
                }
            });
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
