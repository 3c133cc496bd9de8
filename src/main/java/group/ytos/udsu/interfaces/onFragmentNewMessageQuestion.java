package group.ytos.udsu.interfaces;

/**
 * Host callbacks that open a fragment, with or without message details.
 */
public interface onFragmentNewMessageQuestion {
    void OnOpenFragment(String patronymic);

    void OnOpenFragmentId(String id, String title, String text);
}
