/*
 * Describes the root "ДенежныеВзаиморасчеты" element of the paid-training settlement XML, which
 * holds the contract data parsed by Simple XML.
 */
package group.ytos.udsu.model.paidTraining;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ДенежныеВзаиморасчеты", strict = false)
public class CashSettlements implements Serializable {
    /**
     * The "Договор" entries sit directly under the root with no wrapper element. If none are
     * present, the list stays null.
     */
    @ElementList(name = "Договор", required = false, inline = true)
    private List<Contract> contractList;

    public List<Contract> getContractList() {
        return contractList;
    }

    public void setContractList(List<Contract> contractList) {
        this.contractList = contractList;
    }
}
