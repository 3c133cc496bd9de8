/*
 * Callbacks for opening by string, opening a schedule entry from seven strings, and menus.
 */
package group.ytos.udsu.interfaces;

public interface onFragmentEducationalProcess {
    void OnOpenFragment(String open);
    void OpenFragmentSchedule(String title, String id, String date, String teacher,String time,String nameEvent, String duration);
    void onOpenMenu(String menu, String currentTab);
}
