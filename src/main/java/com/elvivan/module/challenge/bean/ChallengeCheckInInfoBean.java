/*
 * Plain mutable holder for the check-in challenge state, with a getter and setter per field that
 * only read and write it. Nothing checks the counts against each other or against the list.
 */
package com.elvivan.module.challenge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's check-in challenge progress: days checked in, days still needed for the cashback,
 * total days, the calendar cells and status (2 = finished).
 */
public class ChallengeCheckInInfoBean implements Serializable {

    /**
     * All four ints stay 0 until their setters assign them.
     */
    private int already_checked_in_num;
    private int need_clock_in_num;
    private int totalCheckInNum;
    private int status;
    private List<ChallengeCheckInDayBean> clock_in_list;

    public int getAlready_checked_in_num() {
        return already_checked_in_num;
    }

    public void setAlready_checked_in_num(int already_checked_in_num) {
        this.already_checked_in_num = already_checked_in_num;
    }

    public int getNeed_clock_in_num() {
        return need_clock_in_num;
    }

    public void setNeed_clock_in_num(int need_clock_in_num) {
        this.need_clock_in_num = need_clock_in_num;
    }

    public int getTotalCheckInNum() {
        return totalCheckInNum;
    }

    public void setTotalCheckInNum(int totalCheckInNum) {
        this.totalCheckInNum = totalCheckInNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so a caller's changes write
     * through to this bean.
     */
    public List<ChallengeCheckInDayBean> getClock_in_list() {
        return clock_in_list;
    }

    /**
     * Keeps the caller's list without copying it.
     */
    public void setClock_in_list(List<ChallengeCheckInDayBean> clock_in_list) {
        this.clock_in_list = clock_in_list;
    }
}
