package random

import kotlin.random.Random

/** Random numbers for the screens' lively counters and list sizes. */
object RandomUtils {
    /** A random number from [from] (inclusive) up to [until] (exclusive). */
    @JvmStatic
    fun nextInt(from: Int, until: Int): Int = Random.nextInt(from, until)
}
