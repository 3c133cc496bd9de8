package group.ytos.udsu

import java.util.Random

class GeneratedPV {
    // The stored value is ignored; every read yields a fresh random number.
    var p_v: String? = null
        get() = random.nextInt().toString()
    /**
     * Shared by every read of p_v, so each read draws the next value from one generator.
     */
    val random: Random = Random()
}
