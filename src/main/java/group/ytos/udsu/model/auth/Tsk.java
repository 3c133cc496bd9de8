/*
 * Binds one tsk element: its text body goes to tsk_value, and each attribute declared below, found
 * by its exact name, goes to its own String field. With strict=false the parser skips anything not
 * declared, and every binding is optional, so each missing attribute leaves its field null. Tsk
 * objects arrive inside a Mnu list or as the single tsk of a Task_list. The accessors only read
 * and write fields, with no checks or conversion.
 */
package group.ytos.udsu.model.auth;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "tsk", strict = false)
public class Tsk implements Serializable {
    @Text(required = false)
    private String tsk_value;

    /**
     * Attribute names are matched verbatim, spaces and punctuation included, so the Java field
     * name has no effect on binding. Changing the quoted string changes which attribute fills the
     * field, and the value is kept as raw text.
     */
    @Attribute(name = "Абонемент", required = false)
    private String tsk_abonement;

    /**
     * Filled from a different attribute than tsk_tmz; the shared prefix links nothing, and each
     * field is set only by its own attribute name.
     */
    @Attribute(name = "Осн. средства", required = false)
    private String tsk_tmz2;

    @Attribute(name = "Анкетирование", required = false)
    private String employee_anktr;

    @Attribute(name = "desc", required = false)
    private String desc;

    @Attribute(name = "Командировки", required = false)
    private String tsk_employee_trips;

    @Attribute(name = "Платное обучение", required = false)
    private String tsk_many;

    /**
     * Kept as a String with no numeric parsing, so leading zeros or non-digit ids pass through
     * unchanged.
     */
    @Attribute(name = "tsk_id", required = false)
    private String tsk_id;

    @Attribute(name = "Договоры", required = false)
    private String tsk_employee_contract;

    @Attribute(name = "Рейтинг", required = false)
    private String tsk_reiting;

    @Attribute(name = "name_en", required = false)
    private String name_en;

    @Attribute(name = "Стипендия", required = false)
    private String tsk_stependiya;

    /**
     * XML names are case sensitive, so only the attribute spelled in these capitals fills this
     * field.
     */
    @Attribute(name = "НОВОСТИ", required = false)
    private String tsk_news;

    @Attribute(name = "Учебный план", required = false)
    private String tsk_plan;

    @Attribute(name = "name", required = false)
    private String name;

    @Attribute(name = "Сменить пароль", required = false)
    private String tsk_new_pass;

    @Attribute(name = "Малоценка", required = false)
    private String tsk_tmz;

    @Attribute(name = "Сбор резюме", required = false)
    private String tsk_sc_anktr;

    @Attribute(name = "Оценки", required = false)
    private String tsk_ocenka;

    @Attribute(name = "Личные сведения", required = false)
    private String tsk_svedeniya_personal;

    /**
     * Stored as raw text rather than converted to a boolean, so interpreting it is left to whoever
     * reads it.
     */
    @Attribute(name = "flag_new", required = false)
    private String flag_new;

    @Attribute(name = "Приказы", required = false)
    private String tsk_prikaz;

    @Attribute(name = "Мои публикации", required = false)
    private String tsk_my_publications;

    /**
     * The comma, space and slash are all part of the name the parser looks for.
     */
    @Attribute(name = "Отпуска, б/л", required = false)
    private String tsk_employee_leave;

    @Attribute(name = "Зарплата", required = false)
    private String tsk_employee_salary;

    @Attribute(name = "Общие сведения", required = false)
    private String tsk_svedeniya_all;

    @Attribute(name = "Кадровые приказы", required = false)
    private String tsk_employee_order;

    /**
     * Each getter hands back the stored reference unchanged, which is null whenever the attribute
     * was absent, so callers need a null check before use.
     */
    public String getTsk_abonement() {
        return tsk_abonement;
    }

    /**
     * Setters assign without validation; when Simple XML writes the object out, the value goes
     * under the same attribute name that is used for reading.
     */
    public void setTsk_abonement(String tsk_abonement) {
        this.tsk_abonement = tsk_abonement;
    }

    public String getTsk_svedeniya_personal() {
        return tsk_svedeniya_personal;
    }

    public void setTsk_svedeniya_personal(String tsk_svedeniya_personal) {
        this.tsk_svedeniya_personal = tsk_svedeniya_personal;
    }

    public String getTsk_new_pass() {
        return tsk_new_pass;
    }

    public void setTsk_new_pass(String tsk_new_pass) {
        this.tsk_new_pass = tsk_new_pass;
    }

    public String getTsk_svedeniya_all() {
        return tsk_svedeniya_all;
    }

    public void setTsk_svedeniya_all(String tsk_svedeniya_all) {
        this.tsk_svedeniya_all = tsk_svedeniya_all;
    }

    public String getTsk_plan() {
        return tsk_plan;
    }

    public void setTsk_plan(String tsk_plan) {
        this.tsk_plan = tsk_plan;
    }

    public String getTsk_stependiya() {
        return tsk_stependiya;
    }

    public void setTsk_stependiya(String tsk_stependiya) {
        this.tsk_stependiya = tsk_stependiya;
    }

    public String getTsk_many() {
        return tsk_many;
    }

    public void setTsk_many(String tsk_many) {
        this.tsk_many = tsk_many;
    }

    public String getTsk_prikaz() {
        return tsk_prikaz;
    }

    public void setTsk_prikaz(String tsk_prikaz) {
        this.tsk_prikaz = tsk_prikaz;
    }

    public String getTsk_ocenka() {
        return tsk_ocenka;
    }

    public void setTsk_ocenka(String tsk_ocenka) {
        this.tsk_ocenka = tsk_ocenka;
    }

    public String getTsk_reiting() {
        return tsk_reiting;
    }

    public void setTsk_reiting(String tsk_reiting) {
        this.tsk_reiting = tsk_reiting;
    }

    public String getTsk_my_publications() {
        return tsk_my_publications;
    }

    public void setTsk_my_publications(String tsk_my_publications) {
        this.tsk_my_publications = tsk_my_publications;
    }

    public String getTsk_employee_salary() {
        return tsk_employee_salary;
    }

    public void setTsk_employee_salary(String tsk_employee_salary) {
        this.tsk_employee_salary = tsk_employee_salary;
    }

    public String getTsk_tmz() {
        return tsk_tmz;
    }

    public void setTsk_tmz(String tsk_tmz) {
        this.tsk_tmz = tsk_tmz;
    }

    public String getTsk_employee_order() {
        return tsk_employee_order;
    }

    public void setTsk_employee_order(String tsk_employee_order) {
        this.tsk_employee_order = tsk_employee_order;
    }

    public String getTsk_employee_leave() {
        return tsk_employee_leave;
    }

    public void setTsk_employee_leave(String tsk_employee_leave) {
        this.tsk_employee_leave = tsk_employee_leave;
    }

    public String getTsk_tmz2() {
        return tsk_tmz2;
    }

    public void setTsk_tmz2(String tsk_tmz2) {
        this.tsk_tmz2 = tsk_tmz2;
    }

    public String getEmployee_anktr() {
        return employee_anktr;
    }

    public void setEmployee_anktr(String employee_anktr) {
        this.employee_anktr = employee_anktr;
    }

    public String getTsk_employee_contract() {
        return tsk_employee_contract;
    }

    public void setTsk_employee_contract(String tsk_employee_contract) {
        this.tsk_employee_contract = tsk_employee_contract;
    }

    public String getTsk_employee_trips() {
        return tsk_employee_trips;
    }

    public void setTsk_employee_trips(String tsk_employee_trips) {
        this.tsk_employee_trips = tsk_employee_trips;
    }

    public String getTsk_sc_anktr() {
        return tsk_sc_anktr;
    }

    public void setTsk_sc_anktr(String tsk_sc_anktr) {
        this.tsk_sc_anktr = tsk_sc_anktr;
    }

    public String getTsk_value() {
        return tsk_value;
    }

    public void setTsk_value(String tsk_value) {
        this.tsk_value = tsk_value;
    }

    /**
     * The id comes back exactly as read, so comparing ids needs String equality, not numeric
     * comparison.
     */
    public String getTsk_id() {
        return tsk_id;
    }

    public void setTsk_id(String tsk_id) {
        this.tsk_id = tsk_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * desc and name_en are read like the other attributes. No accessor falls back from one name
     * field to another, so a missing name_en stays null even when name is set.
     */
    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTsk_news() {
        return tsk_news;
    }

    public void setTsk_news(String tsk_news) {
        this.tsk_news = tsk_news;
    }

    public String getFlag_new() {
        return flag_new;
    }

    public void setFlag_new(String flag_new) {
        this.flag_new = flag_new;
    }

}
