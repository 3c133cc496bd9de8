/*
 * Callbacks to open by string, or by title, id and closed-flag strings.
 */
package group.ytos.udsu.interfaces;

public interface onFragmentNewMessageQuestion {
    void OnOpenFragment(String open);

    void OnOpenFragmentId(String title, String id, String isClosed);
}
