package com.milatec.frame.web;

import okhttp3.Call;
import okhttp3.Response;

public abstract class ApiListener<T> {

    public abstract void onComplete(T t, Call call, Response response);

    public void onFinish() {
    }
}
