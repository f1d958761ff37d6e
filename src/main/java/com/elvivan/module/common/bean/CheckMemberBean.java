package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Membership state returned by /index/member/checkMember for one feature. isVIP = may use it,
 * isNormalVIP = paying member, isRecallVIP / isShareVIP = recall / share member,
 * isExperienceMember = trial member (watches a reward ad instead); recall_member / share_member
 * are the same two states as 0/1; content is the member prompt text; free_wait_time /
 * face_wait_time are the seconds a non-member waits (free item / face item).
 */
public class CheckMemberBean implements Serializable {

    private boolean isVIP;
    private boolean isNormalVIP;
    private boolean isRecallVIP;
    private boolean isShareVIP;
    private boolean isExperienceMember;
    private int recall_member;
    private int share_member;
    private String content;
    private long free_wait_time;
    private long face_wait_time;

    public boolean isVIP() {
        return isVIP;
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public boolean isNormalVIP() {
        return isNormalVIP;
    }

    public void setNormalVIP(boolean normalVIP) {
        isNormalVIP = normalVIP;
    }

    public boolean isRecallVIP() {
        return isRecallVIP;
    }

    public void setRecallVIP(boolean recallVIP) {
        isRecallVIP = recallVIP;
    }

    public boolean isShareVIP() {
        return isShareVIP;
    }

    public void setShareVIP(boolean shareVIP) {
        isShareVIP = shareVIP;
    }

    public boolean isExperienceMember() {
        return isExperienceMember;
    }

    public void setExperienceMember(boolean experienceMember) {
        isExperienceMember = experienceMember;
    }

    public int getRecall_member() {
        return recall_member;
    }

    public void setRecall_member(int recall_member) {
        this.recall_member = recall_member;
    }

    public int getShare_member() {
        return share_member;
    }

    public void setShare_member(int share_member) {
        this.share_member = share_member;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getFree_wait_time() {
        return free_wait_time;
    }

    public void setFree_wait_time(long free_wait_time) {
        this.free_wait_time = free_wait_time;
    }

    public long getFace_wait_time() {
        return face_wait_time;
    }

    public void setFace_wait_time(long face_wait_time) {
        this.face_wait_time = face_wait_time;
    }
}
