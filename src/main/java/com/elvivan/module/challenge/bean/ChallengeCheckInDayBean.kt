package com.elvivan.module.challenge.bean

import java.io.Serializable

/**
 * One day cell of the check-in calendar: serial_number is the day number (-1 = blank padding
 * cell), is_clock_in 1 = checked in, 2 = no indicator; position 1 marks today.
 */
data class ChallengeCheckInDayBean(
    var serial_number: Int = 0,
    var is_clock_in: Int = 0,
    var position: Int = 0
) : Serializable
