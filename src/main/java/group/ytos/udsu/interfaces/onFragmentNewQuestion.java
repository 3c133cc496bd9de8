/*
 * Single callback that receives a string naming what to open.
 */
package group.ytos.udsu.interfaces;

public interface onFragmentNewQuestion {
    void OnOpenFragment(String open);
}
