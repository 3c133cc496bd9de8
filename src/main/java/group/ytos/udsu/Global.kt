/*
 * Holds four section tag strings whose values match the argument keys read by the menu fragments,
 * plus the list check that decides which service ids get a menu button.
 */
package group.ytos.udsu

object Global {
    const val TAG_MNU1 = "mnu1"
    const val TAG_MNU0 = "mnu0"
    const val TAG_MNU2 = "mnu2"
    const val TAG_MNU3 = "mnu3"


    /**
     * Rebuilds the list of 15 ids on every call and returns true only on an exact, case-sensitive
     * match; "MOB0030_10" passes, while "mob0030_10" or "NEWS " does not.
     */
    @JvmStatic
    fun isValidateService(idService: String): Boolean {
        val list: MutableList<String> = ArrayList()
        list.add("MOB0040_50")
        list.add("MOB0030_60")
        list.add("MOB0040_10")
        list.add("MOB0030_20")
        list.add("MOB0030_30")
        list.add("MOB0030_40")
        list.add("MOB0030_10")
        list.add("NEWS")
        list.add("MOB0020_10")
        list.add("MOB0040_20")
        list.add("MOB0040_60")
        list.add("MOB0020_20")
        list.add("MOB0030_70")
        list.add("MOB0030_50")
        list.add("MOB0040_30")
        for (s in list) {
            if (s == idService) return true
        }
        return false
    }

}
