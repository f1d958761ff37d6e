/*
 * Carries the check-in challenge settings as private fields behind getters and setters, with no
 * logic of its own; Serializable lets the whole object travel in an Intent or Bundle. Unset fields
 * keep Java's defaults, so the strings and the list read as null and every counter or switch reads
 * as 0.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Check-in challenge configuration: page banners, step pictures, description (items separated by
 * "==="), the counters shown, the default payment method, the success popup picture and whether
 * check-in sharing is on (clock_in_switch 1).
 */
public class ChallengePageInfoBean implements Serializable {

    private String pay_page_banner;
    private String clock_in_page_banner;
    /**
     * Null until set; once set, the getter and setter pass the same list object, so a caller's
     * edits show up in this bean.
     */
    private List<String> step_image;
    private String activity_description;
    private String challenge_success_popup;
    /**
     * Both counters are plain ints with no range check here; zero or negative values are stored as
     * given.
     */
    private int participation_num;
    private int cashback_num;
    private int challenge_tournament_default_payment_method;
    /**
     * Held as an int, not a boolean, so any value other than 1 is kept as given and reads as off
     * only to code that compares it with 1.
     */
    private int clock_in_switch;

    public String getPay_page_banner() {
        return pay_page_banner;
    }

    public void setPay_page_banner(String pay_page_banner) {
        this.pay_page_banner = pay_page_banner;
    }

    public String getClock_in_page_banner() {
        return clock_in_page_banner;
    }

    public void setClock_in_page_banner(String clock_in_page_banner) {
        this.clock_in_page_banner = clock_in_page_banner;
    }

    public List<String> getStep_image() {
        return step_image;
    }

    public void setStep_image(List<String> step_image) {
        this.step_image = step_image;
    }

    public String getActivity_description() {
        return activity_description;
    }

    public void setActivity_description(String activity_description) {
        this.activity_description = activity_description;
    }

    public String getChallenge_success_popup() {
        return challenge_success_popup;
    }

    public void setChallenge_success_popup(String challenge_success_popup) {
        this.challenge_success_popup = challenge_success_popup;
    }

    public int getParticipation_num() {
        return participation_num;
    }

    public void setParticipation_num(int participation_num) {
        this.participation_num = participation_num;
    }

    public int getCashback_num() {
        return cashback_num;
    }

    public void setCashback_num(int cashback_num) {
        this.cashback_num = cashback_num;
    }

    public int getChallenge_tournament_default_payment_method() {
        return challenge_tournament_default_payment_method;
    }

    /**
     * The parameter is named method, but the assignment goes through this to
     * challenge_tournament_default_payment_method, the field the getter above reads.
     */
    public void setChallenge_tournament_default_payment_method(int method) {
        this.challenge_tournament_default_payment_method = method;
    }

    public int getClock_in_switch() {
        return clock_in_switch;
    }

    public void setClock_in_switch(int clock_in_switch) {
        this.clock_in_switch = clock_in_switch;
    }
}
