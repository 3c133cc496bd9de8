/*
 * Single callback that receives an OptionsContract object from its caller.
 */
package group.ytos.udsu.interfaces;

import group.ytos.udsu.model.paidTraining.OptionsContract;

public interface onFragmentOptionsContract {
    void OnFragmentOptionsContract(OptionsContract optionsContract);
}
