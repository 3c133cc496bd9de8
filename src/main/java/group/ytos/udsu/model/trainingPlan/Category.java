package group.ytos.udsu.model.trainingPlan;

import java.io.Serializable;

/**
 * Section of the plan list a discipline belongs to. Not read from XML.
 */
public class Category implements Serializable {
    private int id;
    private String name;

    public Category(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
