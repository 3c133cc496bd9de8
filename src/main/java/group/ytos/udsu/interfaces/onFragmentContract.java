/*
 * Single callback that receives a paid-training Contract from its caller.
 */
package group.ytos.udsu.interfaces;

import group.ytos.udsu.model.paidTraining.Contract;

public interface onFragmentContract {
    void OnOpenFragmentContract(Contract contract);
}
