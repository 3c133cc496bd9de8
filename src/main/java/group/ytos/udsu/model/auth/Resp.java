/*
 * Maps a resp element into a cookie, fio, pers_id, an optional roles string and the task_list
 * children, each read into a Task_list that in turn holds Mnu and Tsk objects. cookie, fio and
 * pers_id use @Element with its default required setting, so input missing any of them fails to
 * parse. roles and task_lists may be absent and then stay null.
 */
package group.ytos.udsu.model.auth;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "resp", strict = false)
public class Resp implements Serializable {

    @Element(name = "cookie")
    private String cookie;

    @Element(name = "fio")
    private String fio;

    @Element(name = "pers_id")
    private String pers_id;

    @Element(name = "roles", required = false)
    private String roles;

    /**
     * Inline, so task_list elements sit directly under resp; input with none of them leaves this
     * field null rather than an empty list.
     */
    @ElementList(inline = true, name = "task_lists", required = false)
    private List<Task_list> task_lists;

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getFio() {
        return fio;
    }

    public void setFio(String fio) {
        this.fio = fio;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public List<Task_list> getTask_lists() {
        return task_lists;
    }

    public void setTask_lists(List<Task_list> task_lists) {
        this.task_lists = task_lists;
    }

    public String getPers_id() {
        return pers_id;
    }

    public void setPers_id(String pers_id) {
        this.pers_id = pers_id;
    }
}
