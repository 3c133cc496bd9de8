/*
 * Maps one "s_data" element whose values all arrive as XML attributes rather than child elements.
 * Each of the nine attributes is optional, so an absent attribute leaves its field null. Strict
 * mode is off, so extra attributes are ignored. Besides parsed input, the public setters and the
 * all-arguments constructor let code build or change an entry by hand.
 */
package group.ytos.udsu.model.personalInfo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "s_data", strict = false)
public class Student_data {
    /**
     * The fields use the attribute names unchanged, so renaming a field does not change the XML it
     * matches. Only the name given in the annotation does.
     */
    @Attribute(name = "n_s", required = false)
    private String n_s;

    @Attribute(name = "fio", required = false)
    private String  fio;

    @Attribute(name = "f_tet", required = false)
    private String f_tet;

    @Attribute(name = "fo", required = false)
    private String fo;

    @Attribute(name = "kv", required = false)
    private String kv;

    @Attribute(name = "grp", required = false)
    private String grp;

    @Attribute(name = "n_z", required = false)
    private String n_z;

    @Attribute(name = "rup_id", required = false)
    private String rup_id;

    @Attribute(name = "spc", required = false)
    private String spc;

    public String getN_s() {
        return n_s;
    }

    public void setN_s(String n_s) {
        this.n_s = n_s;
    }

    public String getFio() {
        return fio;
    }

    public void setFio(String fio) {
        this.fio = fio;
    }

    public String getF_tet() {
        return f_tet;
    }

    public void setF_tet(String f_tet) {
        this.f_tet = f_tet;
    }

    public String getFo() {
        return fo;
    }

    public void setFo(String fo) {
        this.fo = fo;
    }

    public String getKv() {
        return kv;
    }

    public void setKv(String kv) {
        this.kv = kv;
    }

    public String getGrp() {
        return grp;
    }

    public void setGrp(String grp) {
        this.grp = grp;
    }

    public String getN_z() {
        return n_z;
    }

    public void setN_z(String n_z) {
        this.n_z = n_z;
    }

    public String getRup_id() {
        return rup_id;
    }

    public void setRup_id(String rup_id) {
        this.rup_id = rup_id;
    }

    public String getSpc() {
        return spc;
    }

    public void setSpc(String spc) {
        this.spc = spc;
    }

    /**
     * Every parameter is a String and is assigned positionally. Swapping two arguments still
     * compiles but stores the values in the wrong fields, so callers must follow the declared
     * order exactly.
     */
    public Student_data(String n_s, String fio, String f_tet, String fo, String kv, String grp, String n_z, String rup_id, String spc) {
        this.n_s = n_s;
        this.fio = fio;
        this.f_tet = f_tet;
        this.fo = fo;
        this.kv = kv;
        this.grp = grp;
        this.n_z = n_z;
        this.rup_id = rup_id;
        this.spc = spc;
    }

    /**
     * Leaves every field null. This gives the XML framework an empty instance to fill from the
     * attributes that are present.
     */
    public Student_data() {
    }
}
