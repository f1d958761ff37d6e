package com.elvivan.module.common.util.timer;

/** The countdown listener under the name the login screen uses. */
public interface TimerCallback extends CountDownTimer.Listener {
}
