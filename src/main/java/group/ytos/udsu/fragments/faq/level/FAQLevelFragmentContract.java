/*
 * Roles for the level screen: View shows a theme list, Presenter takes the list at start, and the
 * host opens a chosen theme through onFAQListener.
 */
package group.ytos.udsu.fragments.faq.level;

import group.ytos.udsu.model.faq.Theme;

import java.util.List;

public interface FAQLevelFragmentContract {
    interface View {
        void setThemeList(List<Theme> themeList);
    }

    interface Presenter {
        void initData(List<Theme> themeList);
    }

    interface onFAQListener {
        void goTheme(Theme theme);
    }
}
