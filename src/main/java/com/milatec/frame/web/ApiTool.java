package com.milatec.frame.web;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BaseView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiTool<T> {

    private static final OkHttpClient client = new OkHttpClient();
    private static String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public void postApi(String path, HttpParams params, final ApiListener<T> listener) {
        final Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        FormBody.Builder form = new FormBody.Builder();
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
            multipart.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
            for (File file : entry.getValue()) {
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        RequestBody body = params.fileParamsMap.isEmpty() ? form.build() : multipart.build();
        client.newCall(new Request.Builder().url(baseUrl + path).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, call, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                deliver(response.body().string(), call, response);
            }

            private void deliver(final String json, final Call call, final Response response) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Activity current = AppManager.getInstance().currentActivity();
                        BaseView view = current instanceof BaseView ? (BaseView) current : null;
                        JsonObject answer = null;
                        try {
                            answer = JsonParser.parseString(json).getAsJsonObject();
                        } catch (RuntimeException noAnswer) {
                        }
                        if (view != null) view.dismissProgress();
                        if (answer != null && answer.get("code").getAsInt() == 1) {
                            T t = new Gson().fromJson(answer, type);
                            listener.onComplete(t, call, response);
                        } else if (view != null) {
                            view.showToast(answer != null ? answer.get("message").getAsString() : "网络连接失败");
                        }
                        listener.onFinish();
                    }
                });
            }
        });
    }
}
