/*
 * No-argument callback asking the implementer to go to the student menu.
 */
package group.ytos.udsu.interfaces;

public interface onFragmentStudentMenu {
    void gotoStudentMenu();
}
