/*
 * Read-only holder with getters for code and obj only; msg appears nowhere but toString.
 */
package com.ai.moving.mobile.entity;

/**
 * 隐私政策/用户协议接口的返回：code 为 200 时 obj.pageUrl 是页面地址
 */
public class PolicyInfoModel {
    private int code;
    private String msg;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    @Override
    public String toString() {
        // Null-checks obj, so a response without obj prints pageUrl='null'.
        return "PolicyInfoModel{code=" + code + ", msg='" + msg + "', pageUrl='" + (obj == null ? null : obj.pageUrl) + "'}";
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
