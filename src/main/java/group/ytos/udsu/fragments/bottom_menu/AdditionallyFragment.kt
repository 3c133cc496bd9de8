/*
 * Builds a menu screen from the Mnu passed under the "mnu3" argument, titling the activity toolbar
 * with the menu name. One MenuButton is added per task whose id passes Global.isValidateService. A
 * null or empty task list, or a list in which no id passes, shows the no-services text and hides
 * the button container. Each button sends its task id and tab "3" to the host, which onAttach
 * requires to implement onFragmentAdditionally.
 */
package group.ytos.udsu.fragments.bottom_menu

import android.content.Context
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
import group.ytos.udsu.interfaces.onFragmentAdditionally
import group.ytos.udsu.model.auth.Mnu
import group.ytos.udsu.widgets.MenuButton

class AdditionallyFragment : Fragment() {
    private var listener: onFragmentAdditionally? = null

    private lateinit var toolbar: Toolbar
    private lateinit var tv_no_services: TextView
    private lateinit var liner: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val myFragmentView: View = inflater.inflate(R.layout.fragment_menu_additionally, container, false)
        // The cast throws if the arguments hold no Mnu under "mnu3".
        val mnu3 : Mnu = requireArguments().getSerializable("mnu3") as Mnu
        // The toolbar is the activity's, so the new title outlives this fragment's view.
        toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar).also {
            it.title = mnu3.name
        }
        tv_no_services = myFragmentView.findViewById(R.id.tv_no_services_additional)
        liner = myFragmentView.findViewById(R.id.liner_additional)

        var countVisible = 0
        // With no tasks at all, the title reverts to the app name.
        if (mnu3.tsk == null || mnu3.tsk.size < 1)
        {
            toolbar.title = requireContext().resources.getString(R.string.app_name)
            hideServices()
        }
        else {
            for (tsk in mnu3.tsk) {
                val serv_id = tsk.tsk_id
                when {
                    Global.isValidateService(serv_id) -> {
                        val button = MenuButton(context)
                        button.text = tsk.name
                        liner.addView(button)
                        // The lambda captures this iteration's tsk, so three passing tasks give
                        // three buttons with three distinct ids.
                        button.setOnClickListener { listener!!.onOpenMenu(tsk.tsk_id, numberTab) }
                        countVisible += 1
                    }
                }
            }
            // A list of, say, two tasks with ids outside the accepted set leaves countVisible at 0
            // and shows the empty state.
            if(countVisible<1)hideServices()

        }
        return myFragmentView
    }

    private fun hideServices() {
        tv_no_services.visibility = View.VISIBLE
        liner.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is onFragmentAdditionally) listener = context
        else throw RuntimeException(context.toString() + " must implement onFragmentAboutOneself")

    }

    companion object {
        const val numberTab = "3"

    }
}
