package com.milatec.garbagekingbusiness.config;

public class DataSet {

    private static final DataSet instance = new DataSet();

    private final AppConfig appConfig = new AppConfig();
    private User user;

    public static DataSet getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }
}
