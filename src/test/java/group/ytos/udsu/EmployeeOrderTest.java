/*
 * Checks the personal orders screen reached from the about-oneself tab. One account sees its
 * orders, each flattened by rows into number, wording, date and state, with the empty text hidden.
 * Another account sees only the empty text, with the list hidden.
 */
package group.ytos.udsu;

import static group.ytos.udsu.QuestionsTest.menu;
import static group.ytos.udsu.QuestionsTest.rows;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

/** Personnel orders (MOB0030_70): number, wording, date and state; none shows the empty text. */
@Config(qualifiers = "w360dp-h1000dp")
public class EmployeeOrderTest extends PortalCase {

    @Test
    public void ordersShowNumberWordingDateAndState() {
        FirstActivity a = login("ivanov", "pass1").get();
        menu(a, R.id.bottom_menu_about_oneself, "Личные приказы");
        // The third order has an empty number and a date three days before today, so its expected
        // date is worked out at run time.
        assertEquals(List.of(
                "1203-К", "О приёме на работу лаборантом кафедры информатики (0,25 ставки)", "2024-09-02", "Подписан",
                "1688-К", "О выплате премии по итогам года", "2024-12-20", "Подписан",
                "", "О продлении срочного трудового договора", LocalDate.now().minusDays(3).toString(), "На согласовании"),
                rows(a, R.id.recycler_employee_order));
        assertEquals(View.GONE, a.findViewById(R.id.employee_order_empty).getVisibility());
    }

    @Test
    public void noOrdersShowTheEmptyText() {
        FirstActivity a = login("sidorov", "pass3").get();
        menu(a, R.id.bottom_menu_about_oneself, "Личные приказы");
        // The empty text appears only once the orders reply is handled, so the test polls for it
        // before checking that the list is gone.
        waitUntil("the empty text", () -> a.findViewById(R.id.employee_order_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.recycler_employee_order).getVisibility());
    }
}
