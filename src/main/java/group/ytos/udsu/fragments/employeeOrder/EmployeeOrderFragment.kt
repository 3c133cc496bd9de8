/*
 * Hosts the personal-orders screen. When its view is created, it sets the activity toolbar title,
 * reads a session cookie from the "settings" preferences and asks a new EmployeeOrderPresenter to
 * load the orders. The presenter then calls back through the View methods to show and dismiss a
 * loading dialog. It then either attaches an adapter for the list or swaps the list for an
 * empty-state text.
 */
package group.ytos.udsu.fragments.employeeOrder

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import group.ytos.udsu.R
import group.ytos.udsu.dialogFragments.DialogLoadingFragments
import group.ytos.udsu.model.employeeOrder.PersonalOrder

class EmployeeOrderFragment : Fragment(), EmployeeOrderContract.View {

    private var presenter: EmployeeOrderContract.Presenter? = null
    private var recyclerView: RecyclerView? = null
    private var employee_order_empty: TextView? = null
    private var myDialogFragment: DialogLoadingFragments? = null
    private var preferences: SharedPreferences? = null
    private var manager: FragmentManager? = null
    private var context: Context? = null
    private var cookie: String? = null
    private var toolbar: Toolbar? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_employee_order, container, false)
        presenter = EmployeeOrderPresenter(this, requireContext())
        toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        toolbar!!.setTitle("Личные приказы")
        context = getContext()
        myDialogFragment = DialogLoadingFragments()
        // The loading dialog is shown through this manager in loadingShow.
        manager = fragmentManager
        preferences = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
        // If no cookie is stored, cookie stays null and the request is still made with it.
        if (preferences!!.contains("cookie")) {
            cookie = preferences!!.getString("cookie","")
        }
        recyclerView = view.findViewById(R.id.recycler_employee_order)
        employee_order_empty = view.findViewById(R.id.employee_order_empty)
        // This has to run last: init calls loadingShow straight away, and the callbacks
        // dereference manager, myDialogFragment and the views with !!.
        presenter!!.init(cookie)
        return view
    }

    override fun loadingShow() {
        myDialogFragment!!.show(manager!!, "dialog")
    }

    override fun loadingHide() {
        myDialogFragment!!.dismiss()
    }

    /**
     * Each call builds a new layout manager and adapter rather than updating an existing one.
     */
    override fun showList(list: List<PersonalOrder>) {
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        val adapter = EmployeeOrderAdapter(context, list)
        recyclerView!!.adapter = adapter
    }

    /**
     * The empty-state text replaces the list; nothing here turns the list back on.
     */
    override fun hideRecyclerView() {
        recyclerView!!.visibility = View.GONE
        employee_order_empty!!.visibility = View.VISIBLE
    }

}
