package com.milatec.garbagekingbusiness.modle;

import java.io.Serializable;
import java.util.List;

public class Coupon {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String name;
        private String face_value;
        private String use_condition;
        private String integral;
        private String surplus;
        private String use_sum;
        private String surplus_term;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFace_value() {
            return face_value;
        }

        public String getUse_condition() {
            return use_condition;
        }

        public String getIntegral() {
            return integral;
        }

        public String getSurplus() {
            return surplus;
        }

        public String getUse_sum() {
            return use_sum;
        }

        public String getSurplus_term() {
            return surplus_term;
        }
    }
}
