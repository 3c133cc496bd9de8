/*
 * Declares the view, presenter and repository roles for the personal-orders screen. It also
 * declares the callback that the repository uses to hand an order list, or a failure, back to the
 * presenter.
 */
package group.ytos.udsu.fragments.employeeOrder

import group.ytos.udsu.model.employeeOrder.PersonalOrder
import group.ytos.udsu.model.employeeOrder.PersonnelOrders

interface EmployeeOrderContract {
    interface View {
        fun loadingShow()
        fun loadingHide()
        fun showList(list: List<PersonalOrder>)
        fun hideRecyclerView()
    }

    interface Presenter {
        /**
         * cookie is null when no session cookie is stored, and it is passed on to the repository
         * unchanged.
         */
        fun init(cookie: String?)
    }

    interface Repository {
        fun getEmployeeOrder(cookie: String?, callback: CompleteCallbackOrder?)
    }

    interface CompleteCallbackOrder {
        fun onComplete(orders: PersonnelOrders?)
        fun onError()
    }
}
