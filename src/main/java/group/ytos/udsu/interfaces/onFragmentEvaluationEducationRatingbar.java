/*
 * Callbacks for an open request and for a rating value given to a Question_answer.
 */
package group.ytos.udsu.interfaces;

import group.ytos.udsu.model.educationalProcess.evaluationEducation.Question_answer;

public interface onFragmentEvaluationEducationRatingbar {
    void OnOpenFragment(String open);
    void getRatingBarListener(Question_answer question_answer, float rating);
}
