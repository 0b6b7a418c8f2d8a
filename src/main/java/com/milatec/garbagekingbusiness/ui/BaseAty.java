package com.milatec.garbagekingbusiness.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.ui.BaseView;
import com.milatec.garbagekingbusiness.App;
import com.milatec.garbagekingbusiness.config.DataSet;

public abstract class BaseAty<V extends BaseView, P extends BasePresenter<V>> extends Activity implements BaseView, View.OnClickListener {

    protected App application;
    protected P presenter;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutResId());
        unbinder = ButterKnife.bind(this);
        application = (App) getApplication();
        presenter = getPresenter();
        if (presenter != null) presenter.attachView((V) this);
        initialized();
        onCreateActivity(savedInstanceState);
        requestData();
    }

    protected abstract int getLayoutResId();

    protected abstract P getPresenter();

    protected abstract void initialized();

    protected abstract void onCreateActivity(@Nullable Bundle savedInstanceState);

    protected abstract void requestData();

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        if (progressDialog == null) progressDialog = new ProgressDialog(this);
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    public void showDialog(String title, String message, String positiveText, String negativeText,
                           DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    protected void finishAfterMessage() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, DataSet.getInstance().getAppConfig().isUseSnackBar() ? 2000 : 0);
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        unbinder.unbind();
        if (presenter != null) presenter.detachView();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
