/*
 * Runs the load for the screen. init shows the loading dialog and then asks an
 * EmployeeOrderRepository for the orders. Whichever callback fires hides the dialog first. A
 * successful response then leads to either showList or hideRecyclerView, while an error only hides
 * the dialog.
 */
package group.ytos.udsu.fragments.employeeOrder

import android.content.Context

import group.ytos.udsu.fragments.employeeOrder.EmployeeOrderContract.CompleteCallbackOrder
import group.ytos.udsu.fragments.employeeOrder.EmployeeOrderContract.Presenter
import group.ytos.udsu.fragments.employeeOrder.EmployeeOrderContract.Repository
import group.ytos.udsu.fragments.employeeOrder.EmployeeOrderContract.View
import group.ytos.udsu.model.employeeOrder.PersonnelOrders

class EmployeeOrderPresenter(private val view: View, context: Context) : Presenter {
    private val context: Context
    private val repository: Repository

    override fun init(cookie: String?) {
        view.loadingShow()
        repository.getEmployeeOrder(cookie, object : CompleteCallbackOrder {
            override fun onComplete(orders: PersonnelOrders?) {
                view.loadingHide()
                // An empty or absent order list switches to the empty-state text instead of binding
                // an empty adapter. orders is expected to be non-null here.
                if (orders!!.personalOrders.personalOrderList.isNullOrEmpty()) {
                    view.hideRecyclerView()
                } else view.showList(orders.personalOrders.personalOrderList)
            }

            // No message is shown on failure, so the list keeps whatever it displayed before.
            override fun onError() {
                view.loadingHide()
            }
        })
    }

    /**
     * Each presenter creates and keeps its own repository.
     */
    init {
        repository = EmployeeOrderRepository()
        this.context = context
    }
}
