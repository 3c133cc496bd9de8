/*
 * Holds one payment "Документ" from a contract's payment list. Its four fields are all optional
 * child elements, each kept exactly as the XML text.
 */
package group.ytos.udsu.model.paidTraining;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Документ", strict = false)
public class PaymentDocument implements Serializable {
    @Element(name = "Номер", required = false)
    private String number;

    @Element(name = "Дата", required = false)
    private String date;

    /**
     * Stored as a String, so no numeric or date parsing happens here. A missing "Сумма" gives
     * null, and callers must parse and validate the text themselves.
     */
    @Element(name = "Сумма", required = false)
    private String amount;

    @Element(name = "Примечание", required = false)
    private String comment;

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getComment() {
        return comment;
    }
}
