// Stand-in for the Qiyu (NetEase) customer-service SDK: the user identity handed to Unicorn.setUserInfo.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
