package com.milatec.garbagekingbusiness.modle;

import java.util.List;

public class Classify {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String type_id;
        private String type_name;
        private int status;

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public int getStatus() {
            return status;
        }
    }
}
