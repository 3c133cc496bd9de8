package group.ytos.udsu.interfaces;

/**
 * Host callbacks for opening fragments, schedule details or a menu.
 */
public interface onFragmentEducationalProcess {
    void OnOpenFragment(String patronymic);
    void OpenFragmentSchedule(String name, String semester, String place, String time,String nam,String last_name, String patronymic);
    void onOpenMenu(String name, String value);
}
