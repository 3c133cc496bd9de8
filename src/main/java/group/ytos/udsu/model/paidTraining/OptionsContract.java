/*
 * Wraps the "Параметры" section of a contract, which is a flat run of "Параметр" entries.
 */
package group.ytos.udsu.model.paidTraining;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Параметры", strict = false)
public class OptionsContract implements Serializable {
    /**
     * Despite its name, this field holds Parameter objects, not contracts. It is null when no
     * "Параметр" child is present.
     */
    @ElementList(name = "Параметр", required = false, inline = true)
    private List<Parameter> contractList;

    public List<Parameter> getContractList() {
        return contractList;
    }
}
