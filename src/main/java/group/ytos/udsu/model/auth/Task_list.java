/*
 * Binds one task_list element, which may hold repeated mnu children, each a Mnu with its own tsk
 * list, plus a single tsk child of its own read into tskNews. Both parts are optional and stay
 * null when absent.
 */
package group.ytos.udsu.model.auth;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "task_list", strict = false)
public class Task_list implements Serializable {

    @ElementList(inline = true, name = "mnu", required = false)
    private List<Mnu> mnu;

    @Element(name = "tsk", required = false)
    private Tsk tskNews;

    public List<Mnu> getMnu() {
        return mnu;
    }

    public void setMnu(List<Mnu> mnu) {
        this.mnu = mnu;
    }

    public Tsk getTskNews() {
        return tskNews;
    }

    public void setTskNews(Tsk tskNews) {
        this.tskNews = tskNews;
    }
}
