package com.milatec.garbagekingbusiness;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.milatec.frame.web.ApiTool;
import com.milatec.garbagekingbusiness.config.DataSet;
import com.milatec.garbagekingbusiness.config.User;

public class App extends Application {

    private SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        ApiTool.setBaseUrl(getString(R.string.base_url));
        preferences = getSharedPreferences("user", MODE_PRIVATE);
        String json = preferences.getString("user", null);
        if (json != null) DataSet.getInstance().setUser(new Gson().fromJson(json, User.class));
    }

    public void setUserInfo(User user) {
        DataSet.getInstance().setUser(user);
        preferences.edit().putString("user", new Gson().toJson(user)).apply();
    }
}
