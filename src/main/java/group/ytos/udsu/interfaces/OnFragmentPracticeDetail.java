/*
 * Single callback that receives an EP object from its caller.
 */
package group.ytos.udsu.interfaces;

import group.ytos.udsu.model.portfolio.practice.EP;

public interface OnFragmentPracticeDetail {
    void OnOpenFragmentPracticeDetail(EP ep);
}
