/*
 * Callbacks receiving an open-request string, or a menu and current tab.
 */
package group.ytos.udsu.interfaces;

public interface onFragmentAboutOneself {
    void OnOpenFragment(String open);
    void onOpenMenu(String menu, String currentTab);
}
