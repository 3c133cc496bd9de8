/*
 * Carries the two placement values from the general rating section of BRS. Each is a String read
 * straight from its element, and null when that element is absent.
 */
package group.ytos.udsu.model.rating;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ОбщийРейтинг", strict = false)
public class GeneralRating implements Serializable{
    /**
     * Places are text, so ranking or comparing them numerically requires parsing. The caller must
     * handle a null or non-numeric value.
     */
    @Element(name = "МестоГруппа", required = false)
    private String placeInGroup;

    /**
     * Uses the same element names as RatingDiscipline, but the two beans are separate types with
     * differently named getters.
     */
    @Element(name = "МестоНаправление", required = false)
    private String placeInDirection;

    public String getPlaceInGroup() {
        return placeInGroup;
    }

    public void setPlaceInGroup(String placeInGroup) {
        this.placeInGroup = placeInGroup;
    }

    public String getPlaceInDirection() {
        return placeInDirection;
    }

    public void setPlaceInDirection(String placeInDirection) {
        this.placeInDirection = placeInDirection;
    }
}
