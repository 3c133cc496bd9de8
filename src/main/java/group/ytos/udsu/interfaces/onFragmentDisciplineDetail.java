/*
 * Single callback that receives a training-plan Discipline from its caller.
 */
package group.ytos.udsu.interfaces;

import group.ytos.udsu.model.trainingPlan.Discipline;

public interface onFragmentDisciplineDetail {
    void OnOpenFragment(Discipline discipline);
}
