package com.bralevex.action.entrance.activity;

import com.elvivan.module.common.util.timer.CountDownTimer;

/** The countdown listener under the name the phone-binding screen uses. */
public interface TimerCallback extends CountDownTimer.Listener {
}
