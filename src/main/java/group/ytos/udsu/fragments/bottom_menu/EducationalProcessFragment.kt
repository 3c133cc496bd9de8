/*
 * Builds the menu screen for tab "1" from the Mnu under the "mnu1" argument: it sets the toolbar
 * title and adds a MenuButton for each task whose id passes Global.isValidateService. Without
 * tasks, or when no id passes, the empty state is shown instead. It then reads the "roles" string
 * from the "settings" preferences, and if that string contains the tester role, it adds one more
 * button that sends the fixed id "telegramm". Every click goes to the host, which onAttach
 * requires to implement onFragmentEducationalProcess.
 */
package group.ytos.udsu.fragments.bottom_menu

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import group.ytos.udsu.Global
import group.ytos.udsu.R
import group.ytos.udsu.interfaces.onFragmentEducationalProcess
import group.ytos.udsu.model.auth.Mnu
import group.ytos.udsu.widgets.MenuButton

class EducationalProcessFragment : Fragment() {
    private var listener: onFragmentEducationalProcess? = null
    private lateinit var toolbar: Toolbar
    private var  preferences : SharedPreferences? = null
    private lateinit var tv_no_services: TextView
    private lateinit var  liner: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val myFragmentView: View =
            inflater.inflate(R.layout.fragment_menu_educational_process, container, false)
        // The cast throws if no Mnu is stored under "mnu1".
        val mnu1 : Mnu = requireArguments().getSerializable("mnu1") as Mnu
        // The activity toolbar is shared with the other menu fragments, so whichever view is
        // created last sets the title.
        toolbar =  requireActivity().findViewById<Toolbar>(R.id.toolbar).also {
            it.title = mnu1.name
        }

        tv_no_services = myFragmentView.findViewById(R.id.tv_no_services_educational)
        liner = myFragmentView.findViewById(R.id.liner_educational)
        preferences = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)

        var countVisible = 0
        // No tasks: the title reverts to the app name and the buttons are hidden.
        if (mnu1.tsk == null || mnu1.tsk.size < 1)
        {
            toolbar.title = requireContext().resources.getString(R.string.app_name)
            hideServices()
        }
        else {
            for (tsk in mnu1.tsk) {
                val serv_id = tsk.tsk_id
                when {
                    Global.isValidateService(serv_id) -> {
                        val button = MenuButton(context)
                        button.text = tsk.name
                        liner.addView(button)
                        // Each button sends its own captured tsk id with tab "1".
                        button.setOnClickListener{listener!!.onOpenMenu(tsk.tsk_id, numberTab) }
                        countVisible += 1
                    }
                }
            }
            // countVisible counts only the whitelisted tasks, so a non-empty list can still end up
            // in the empty state.
            if(countVisible<1)hideServices()

        }
        // With no stored roles, the "" default makes the check below false, so no extra button is
        // added.
        val roles = preferences!!.getString("roles", "") as String
        // This is a substring match, so any roles string that includes this text, even within a
        // longer list, adds the button.
        if (roles.contains("ТЕСТЕР_ПОРТАЛА"))
        {
            val button = MenuButton(context)
            button.text = "Тестовый чат"
            // The button goes into liner, so if hideServices ran above, the container is GONE and
            // this button is not seen.
            liner.addView(button)
            button.setOnClickListener{listener!!.onOpenMenu("telegramm", numberTab) }
        }

        return myFragmentView
    }



    private fun hideServices() {
            tv_no_services.visibility = View.VISIBLE
            liner.visibility = View.GONE



    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here stops the fragment from attaching to a host that could not receive the
        // clicks.
        if (context is onFragmentEducationalProcess) listener = context
        else throw RuntimeException(context.toString() + "onFragmentEducationalProcess")
    }

    companion object {
        const val numberTab = "1"

    }
}
