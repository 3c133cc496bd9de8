/*
 * Hands the theme list straight to the view, with no loading, filtering or stored state.
 */
package group.ytos.udsu.fragments.faq.level

import group.ytos.udsu.model.faq.Theme

class FAQLevelPresenter(
    private val view: FAQLevelFragmentContract.View
) : FAQLevelFragmentContract.Presenter {
    override fun initData(themeList: List<Theme>) {
        view.setThemeList(themeList)
    }
}
