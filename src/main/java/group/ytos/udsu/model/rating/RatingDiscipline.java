/*
 * Binds a rating element with the same two placement children as GeneralRating. It is a separate
 * class, and its group-place accessor is named getPlaceGroup instead of getPlaceInGroup.
 */
package group.ytos.udsu.model.rating;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Рейтинг", strict = false)
public class RatingDiscipline implements Serializable{

    /**
     * Null when missing, because required is false. No conversion to numbers happens here.
     */
    @Element(name = "МестоГруппа", required = false)
    private String placeGroup;

    @Element(name = "МестоНаправление", required = false)
    private String placeInDirection;

    public String getPlaceGroup() {
        return placeGroup;
    }

    public void setPlaceGroup(String placeGroup) {
        this.placeGroup = placeGroup;
    }

    public String getPlaceInDirection() {
        return placeInDirection;
    }

    public void setPlaceInDirection(String placeInDirection) {
        this.placeInDirection = placeInDirection;
    }
}
