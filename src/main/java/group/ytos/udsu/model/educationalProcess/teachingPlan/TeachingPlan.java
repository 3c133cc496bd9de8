/*
 * Declares an empty type with no fields, annotations or methods.
 */
package group.ytos.udsu.model.educationalProcess.teachingPlan;

public class TeachingPlan {
}
