/*
 * Shows lessons for one day at a time. onCreateView builds a horizontal strip of dates and hands
 * the lesson list, the empty text and the fragment manager to dateSheduleAdapter, which works on
 * that same list. It then calls toSchedule for today. toSchedule shows a loading dialog, sends the
 * cookie saved in preferences with the formatted date, and stores the response list in the
 * companion field itemsSchedule. showSchedule then keeps only the items of the requested day and
 * either fills the lesson list or shows the empty text.
 */
package group.ytos.udsu.fragments.educationalProcess

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import group.ytos.udsu.GeneratedPV
import group.ytos.udsu.R
import group.ytos.udsu.RetrofitApi
import group.ytos.udsu.adapters.ScheduleAdapter
import group.ytos.udsu.adapters.dateSheduleAdapter
import group.ytos.udsu.dialogFragments.DialogLoadingFragments
import group.ytos.udsu.model.educationalProcess.schedule.ItemSchedule
import group.ytos.udsu.model.educationalProcess.schedule.Schedule

import java.net.HttpURLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


class ScheduleFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private var mParam1: String? = null
    private var mParam2: String? = null
    /**
     * The strip covers firstDay until countDay day offsets from today: -2 until 14 gives 16
     * entries, from two days back to thirteen days ahead.
     */
    private var firstDay = -2
    private var countDay = 14
    private var listCalendar: MutableList<Calendar> = ArrayList()
    private var toolbar: Toolbar? = null
    /**
     * Parses each item's time, which has a T between the date and the clock part.
     */
    private var sToDFormat: SimpleDateFormat? = null
    private var dateWeekDay: SimpleDateFormat? = null
    /**
     * The dd.MM.yyyy form is the common key for days: the request date and each reformatted item
     * time are compared in it.
     */
    private var format: SimpleDateFormat? = null
    private var manager: FragmentManager? = null
    /**
     * Items of the day being shown, rebuilt on each showSchedule call and given to
     * ScheduleAdapter.
     */
    private val itemsDateSchedule: MutableList<ItemSchedule> =
        ArrayList()
    private var tv_schedule_none: TextView? = null
    private var mListener: OnFragmentInteractionListener? = null
    private var preferences: SharedPreferences? = null
    /**
     * Sent as "id=" plus this value; if preferences have no cookie key it stays null and the
     * template sends "id=null".
     */
    private var cookie: String? = null
    private var myDialogFragment: DialogLoadingFragments? = null
    /**
     * Date of the latest request, in the dd.MM.yyyy form.
     */
    private var lastDate: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_schedule, container, false)

        tv_schedule_none = view.findViewById(R.id.tv_schedule_none)
        recyclerView = view.findViewById(R.id.recycler_view_item_schedule)

        // The toolbar belongs to the activity, so this title stays after the fragment leaves.
        toolbar = requireActivity().findViewById(R.id.toolbar)
        toolbar!!.setTitle("Расписание")

        // Used both to show the loading dialog and by the date adapter.
        manager = fragmentManager


        format = SimpleDateFormat("dd.MM.yyyy")
        dateWeekDay = SimpleDateFormat("EEE")
        // Refilled for each new view, e.g. on return from the back stack.
        listCalendar.clear()
        // Each pass takes a fresh Calendar for now and shifts it by i days, so the entries keep
        // the current time of day.
        for (i in firstDay until countDay) {
            val thisDate = Calendar.getInstance()
            thisDate.add(Calendar.DATE, i)
            Log.d("myTag", "onCreate: thisDate = " + format!!.format(thisDate.time))
            listCalendar.add(thisDate)
        }


        // The lesson list is passed to the date adapter so it can refill it for the chosen day.
        val dateRecyclerView: RecyclerView = view.findViewById(R.id.rv_schedule_day)
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dateRecyclerView.layoutManager = layoutManager
        dateRecyclerView.adapter =
            dateSheduleAdapter(listCalendar, context, recyclerView, tv_schedule_none, manager)

        // Needs to be set before toSchedule below, because its response handling calls
        // showSchedule, which uses it.
        sToDFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // The same "settings" file is where toSchedule looks for the cookie.
        preferences = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
        toSchedule(Calendar.getInstance())
        return view
    }


    private fun toSchedule(date: Calendar?) {
        // A new dialog for each request; both callbacks below dismiss it.
        myDialogFragment = DialogLoadingFragments()
        myDialogFragment!!.show(manager!!, "dialog")
        if (preferences!!.contains("cookie")) cookie =
            preferences!!.getString("cookie", "")
        val dateFormated = format!!.format(date!!.time)
        // Recorded before the request, so it always names the latest date asked for, even while an
        // older response is still pending.
        lastDate = dateFormated
        val api = RetrofitApi().api
        // On Android, Retrofit delivers these callbacks on the main thread, so they may change
        // views directly.
        api.getSchedule("id=$cookie", dateFormated, GeneratedPV().p_v)
            .enqueue(object : Callback<Schedule?> {
                override fun onResponse(call: Call<Schedule?>, response: Response<Schedule?>) {
                    // Only a toast is shown here. Handling continues below; an error status has no
                    // body and shows the empty text.
                    if (response.body()?.item == null && response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        Toast.makeText(
                            context,
                            "При получении расписания возникла ошибка! Попробуйте повторить позже",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // A non-empty leavelErr marks an error reported by the server, and its textErr
                    // replaces the lesson list.
                    if (response.body()?.leavelErr != null && response.body()!!.leavelErr != "") {
                        tv_schedule_none!!.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                        tv_schedule_none!!.text = response.body()!!.textErr
                    } else {
                        // Stored in the companion field, so it outlives this view and is what
                        // showSchedule filters.
                        itemsSchedule = response.body()?.item
                        if (itemsSchedule == null) {
                            tv_schedule_none!!.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        } else showSchedule(dateFormated)
                    }
                    // Dismissed only while visible, so a dialog already gone is not dismissed
                    // again.
                    if (myDialogFragment!!.isVisible) {
                        myDialogFragment!!.dismiss()
                    }
                }

                override fun onFailure(call: Call<Schedule?>, t: Throwable) {
                    Log.d(TAG, "onFailure: " + t.message)
                    // A network failure only closes the dialog; the list keeps whatever it showed
                    // before.
                    myDialogFragment!!.dismiss()
                }
            })
    }

    /**
     * Filters itemsSchedule to one day. Each item's time is parsed with sToDFormat and formatted
     * back to dd.MM.yyyy, which drops the clock part. Every lesson whose day matches the given
     * date is therefore kept, whatever its hour.
     */
    fun showSchedule(date: String) {
        Log.d("showshedule", "ShowSchedule: date 111 = $date")
        // A missing list counts as empty, so nothing matches and the empty text is shown.
        if (itemsSchedule == null) itemsSchedule = ArrayList()
        Log.d(TAG, "ShowSchedule: date = $date")
        var dateNow: Date? = null
        try {
            dateNow = format!!.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Short weekday name in the device locale.
        val dayWeek = dateWeekDay!!.format(dateNow!!)
        Log.d(TAG, "ShowSchedule: dayWeek $dayWeek")
        val count = itemsSchedule!!.size
        Log.d(TAG, "ShowSchedule: count $count")
        var found = false
        // Cleared first so only items of this date remain from earlier calls.
        itemsDateSchedule.clear()
        for (i in 0 until count) {
            var dateItem: Date? = null
            try {
                dateItem = sToDFormat!!.parse(
                    itemsSchedule!![i].time
                )
                Log.d(TAG, "ShowSchedule: dateNow $dateItem")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val itemDate = format!!.format(dateItem!!)
            if (date.contains(itemDate)) {
                itemsDateSchedule.add(itemsSchedule!![i])
                found = true
            }
        }
        if (found) {
            tv_schedule_none!!.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // Fills the lesson list through the private method named RecyclerView below, not a
            // view constructor.
            RecyclerView(itemsDateSchedule, date)
        } else {
            if (!dayWeek.contains("вс") && !dayWeek.contains("сб") && !date.contains(lastDate!!)) {
                var calendar: Calendar? = null
                try {
                    calendar!!.time = format!!.parse(date)!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return
                }
            }
            // No lessons for the date: the text replaces the list.
            tv_schedule_none!!.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    fun onButtonPressed(uri: Uri?) {
        if (mListener != null) {
            mListener!!.onFragmentInteraction(uri)
        }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    /**
     * Each call installs a new vertical layout manager and a new ScheduleAdapter for the given
     * day, replacing what the list showed; it returns early when the fragment has no context.
     */
    private fun RecyclerView(dayitems: List<ItemSchedule>?, date: String?) {
        Log.d(TAG, "RecyclerView: $date")
        if (dayitems == null || date == null || context == null) {
            Log.d(
                TAG,
                "RecyclerView: " + dayitems!!.size + ", " + date + ", " + context
            )
            return
        }
        val recyclerViewContext = context
        recyclerView.layoutManager = LinearLayoutManager(recyclerViewContext)
        recyclerView.adapter =
            ScheduleAdapter(recyclerViewContext, dayitems, date)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val TAG = "ScheduleFragment.Call"
        /**
         * Kept in the companion object, so it is shared by all instances in the process and
         * survives view and fragment recreation until the next response replaces it.
         */
        private var itemsSchedule: List<ItemSchedule>? = null


        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ScheduleFragment.
         */
        fun newInstance(param1: String?, param2: String?): ScheduleFragment {
            // onCreate reads both values back into mParam1 and mParam2.
            val fragment = ScheduleFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
