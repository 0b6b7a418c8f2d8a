/*
 * Lets the merchant edit the profile description. The text box starts with the cached user's
 * description. Save rejects empty text and posts the text to Center/modifyInfo as field 4. On
 * success it writes the text into the cached user, stores that user through
 * application.setUserInfo and closes the screen.
 */
package com.milatec.garbagekingbusiness.ui.mine.user;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbagekingbusiness.R;
import com.milatec.garbagekingbusiness.config.DataSet;
import com.milatec.garbagekingbusiness.config.User;
import com.milatec.garbagekingbusiness.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class ReviseDetailAty extends BaseAty {

    @BindView(R.id.detail_content)
    EditText editText;

    /**
     * The User object that DataSet returns. It supplies m_id and is changed in place after a
     * successful save.
     */
    private User user;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("简介");
        // user must already have been set by initialized at this point, or this line throws.
        editText.setText(user.getDecribe());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_detail;
    }

    @Override
    protected void initialized() {
        user = DataSet.getInstance().getUser();
    }

    @Override
    protected void requestData() {

    }

    @OnClick(R.id.detail_save)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.detail_save) {
            // Empty input is rejected before any request, so this screen never replaces the stored
            // description with blank text.
            if (TextUtils.isEmpty(Commonly.getViewText(editText))) {
                showToast("请输入简介");
                return;
            }

            showProgress();
            HttpParams params = new HttpParams();
            params.put("m_id", user.getM_id());
            params.put("m_category", "3");
            params.put("field", "4");
            params.put("value", Commonly.getViewText(editText));
            new ApiTool<MilaTecResponse<Void>>().postApi("Center/modifyInfo", params, new ApiListener<MilaTecResponse<Void>>() {
                @Override
                public void onComplete(MilaTecResponse<Void> simpleResponse, Call call, Response response) {
                    showToast(simpleResponse.getMessage());
                    // Updating the cached user and passing it to setUserInfo keeps the local copy
                    // in line with what the server accepted.
                    user.setDecribe(Commonly.getViewText(editText));
                    application.setUserInfo(user);
                    // Uses the same delayed close as the category screen: 2000 ms when snackbar
                    // messages are used, otherwise at once.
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
