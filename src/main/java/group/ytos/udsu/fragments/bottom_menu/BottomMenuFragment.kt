/*
 * Inflates the bottom menu layout. When the "settings" preferences contain a "login" entry, it
 * copies the stored "roles" string into a field. onAttach requires the host to implement
 * onFragmentStudentMenu and keeps it as the listener.
 */
package group.ytos.udsu.fragments.bottom_menu

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import group.ytos.udsu.R
import group.ytos.udsu.interfaces.onFragmentStudentMenu

class BottomMenuFragment : Fragment() {

    private var listener: onFragmentStudentMenu? = null
    private var preferences: SharedPreferences? = null
    private var roles: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val myFragmentView: View = inflater.inflate(R.layout.fragment_bottom_menu, container, false)

        preferences = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);

        // Without a "login" entry roles stays null, and with one but no stored roles it becomes
        // "", so null and empty mean different things here.
        if (preferences!!.contains("login")) {
            roles = preferences!!.getString("roles", "")
        }
        Log.d("", "onCreateView: ")


        return myFragmentView
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is onFragmentStudentMenu) listener = context
        else throw RuntimeException(context.toString() + " must implement onFragmentAboutOneself")
    }
}
