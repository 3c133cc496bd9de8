/*
 * Shows one scheduled class's details with its evaluation questionnaire, keeps the questions and
 * answers in the local "education" table, and sends them back as XML. onCreateView fills the
 * header from the arguments, fetches the questionnaire over Retrofit, stores it through
 * InsertQuestion and shows it with EvaluationEducationAdapter. The send button reads the table
 * back, builds XML with writeXml and saves it to an app-private file; uploadFile then reads that
 * file, percent-encodes it and posts it. The steps share the writable database, that file and the
 * "settings" preferences (cookie, question_id, question_date), and the host activity must
 * implement onFragmentEvaluationEducationRatingbar.
 */
package group.ytos.udsu.fragments.educationalProcess

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import group.ytos.udsu.DatabaseHelper
import group.ytos.udsu.GeneratedPV
import group.ytos.udsu.R
import group.ytos.udsu.RetrofitApi
import group.ytos.udsu.adapters.EvaluationEducationAdapter
import group.ytos.udsu.dialogFragments.DialogLoadingFragments
import group.ytos.udsu.interfaces.onFragmentEvaluationEducationRatingbar
import group.ytos.udsu.model.educationalProcess.evaluationEducation.EvaluationEducation
import group.ytos.udsu.model.educationalProcess.evaluationEducation.Question_answer

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScheduleEvaluationEducationFragment : Fragment() {
    /**
     * Filled from the arguments in onCreate, but nothing else in this class reads mParam1 or
     * mParam2.
     */
    private var mParam1: String? = null
    private var mParam2: String? = null
    private var mListener: OnFragmentInteractionListener? = null
    private var context: Context? = null
    private var preferences: SharedPreferences? = null
    private var cookie: String? = null
    /**
     * Rebuilt from the table on every click of the send button, so it never carries rows over from
     * an earlier click.
     */
    private var list: MutableList<Question_answer>? = null
    private var dbHelper: DatabaseHelper? = null
    /**
     * Opened once in onCreateView and shared by the click handler, both Retrofit callbacks and
     * InsertQuestion's background thread.
     */
    private var db: SQLiteDatabase? = null
    private var cursor: Cursor? = null
    private var toolbar: Toolbar? = null
    private var recyclerView: RecyclerView? = null
    private var tv_name_teacher: TextView? = null
    private var tv_event: TextView? = null
    private var tv_date: TextView? = null
    private var tv_time: TextView? = null
    private var btn_send: Button? = null
    /**
     * Holds the XML from the last click; uploadFile does not read it and sends the saved file
     * instead.
     */
    var xml: String? = null
    private var manager: FragmentManager? = null
    private var myDialogFragment: DialogLoadingFragments? = null
    /**
     * Set in onAttach; the adapter receives it, and a successful upload uses it to open
     * "schedule".
     */
    private var listenerRatingbar: onFragmentEvaluationEducationRatingbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only newInstance puts ARG_PARAM1 and ARG_PARAM2 into the arguments; when there are no
        // arguments, both fields stay null.
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }

    }

    /**
     * requireArguments throws if the fragment has no arguments. The bundle must also hold "id",
     * "date", "teacher", "time", "nameEvent" and "duration", and the activity's layout must
     * contain R.id.toolbar for the !! below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_schedule_evaluation_education, container, false)
        toolbar = requireActivity().findViewById(R.id.toolbar)
        toolbar!!.setTitle(R.string.education_assessment)
        context = getContext()
        dbHelper = DatabaseHelper(context)
        db = dbHelper!!.writableDatabase
        recyclerView = view.findViewById(R.id.rv_evaluation_education)
        tv_name_teacher = view.findViewById(R.id.tv_name_teacher)
        tv_event = view.findViewById(R.id.tv_event)
        tv_date = view.findViewById(R.id.tv_date_payment_contract)
        tv_time = view.findViewById(R.id.tv_time)
        btn_send = view.findViewById(R.id.btn_send)
        val id_calendar = requireArguments().getString("id")
        val date = requireArguments().getString("date")
        val teacher = requireArguments().getString("teacher")
        val time = requireArguments().getString("time")
        val event = requireArguments().getString("nameEvent")
        val duration = requireArguments().getString("duration")
        // Turns the start timestamp and a duration in minutes into a "HH:mm - HH:mm" range; see
        // getFullTime for a worked case.
        val event_time = getFullTime(time, duration)
        tv_name_teacher!!.text = teacher
        tv_event!!.text = event
        tv_date!!.text = date
        tv_time!!.text = event_time

        btn_send!!.setOnClickListener(View.OnClickListener {
            list = ArrayList<Question_answer>()
            // Reads every column and every row in the order SQLite returns them; the adapter and
            // the rating-bar listener may have changed the value column since the insert.
            cursor = db!!.query("education", null, null, null, null, null, null)
            if (cursor!!.moveToFirst()) {
                val idColumn = cursor!!.getColumnIndex("id_question")
                val questionColumn = cursor!!.getColumnIndex("text_question")
                val answerColumn = cursor!!.getColumnIndex("value_question")
                do {
                    val questionAnswer = Question_answer()
                    questionAnswer.question = cursor!!.getString(questionColumn).toString()
                    questionAnswer.answer = cursor!!.getString(answerColumn)
                    questionAnswer.number = cursor!!.getString(idColumn).toString()
                    list!!.add(questionAnswer)
                } while (cursor!!.moveToNext())
            }
            cursor!!.close()
            // A non-empty table leads to a new XML file and an upload; an empty one leads to the
            // branch below.
            if (list!!.size != 0) {
                xml = writeXml(list!!)
                var fos: FileOutputStream? = null
                try {
                    val file = File(requireActivity().filesDir, FILE_NAME)
                    // openFileOutput takes only the bare name and opens it inside filesDir, which
                    // is where uploadFile looks. MODE_PRIVATE replaces any earlier contents.
                    fos = requireActivity().openFileOutput(file.name, Context.MODE_PRIVATE)
                    fos.write(xml!!.toByteArray())
                    Log.d(TAG, "onClick: файл сохранен")
                } catch (e: IOException) {
                } finally {
                    if (fos != null) {
                        try {
                            fos.close()
                        } catch (e: IOException) {
                        }
                    }
                }
                // The table is cleared once the portal has taken the answers.
                uploadFile()
            } else {
                // With no rows, no new file is written; the previous evaluation's file is
                // removed, so uploadFile sends an empty body.
                requireActivity().deleteFile(FILE_NAME)
                uploadFile()
                clearEvaluationEducationDB(db)
            }
        })

        // If there is no "cookie" entry, cookie keeps whatever value it had, which is null on the
        // first view.
        preferences = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
        if (preferences!!.contains("cookie")) {
            cookie = preferences!!.getString("cookie", "")
        }
        val retrofitService = RetrofitApi()
        val APIInterface = retrofitService.getApi()
        val generatedPV = GeneratedPV()
        val p_v = generatedPV.p_v
        val cookies = "id=$cookie"
        // The request carries the session cookie as "id=<value>", the class date and the calendar
        // id from the arguments, and p_v from GeneratedPV.
        APIInterface.getEvaluationEducation(cookies, date, id_calendar, p_v)
            .enqueue(object : Callback<EvaluationEducation> {
                override fun onResponse(call: Call<EvaluationEducation>, response: Response<EvaluationEducation>) {
                    val evaluationEducation = response.body()
                    // A missing body or missing task_lists shows a toast only for HTTP 404; every
                    // other status is ignored without notice.
                    if (evaluationEducation == null || evaluationEducation.task_lists == null) {
                        if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) Toast.makeText(
                            getContext(),
                            context!!.getString(R.string.request_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val taskLists: List<Question_answer> = evaluationEducation.task_lists
                        // The clear runs at once on the main thread, and the insert is queued
                        // after it. The table then holds only this questionnaire. The list is
                        // shown from memory, so it can appear before the inserts finish.
                        clearEvaluationEducationDB(db)
                        writeEvaluationEducationDB(taskLists)
                        recyclerView(context, taskLists)
                    }
                }

                // On a network failure the list stays empty and the user sees nothing.
                override fun onFailure(call: Call<EvaluationEducation>, t: Throwable) {
                    Log.d(TAG, "onFailure: ")
                }
            })


        return view
    }

    /**
     * Deletes every row. Both the load and a successful upload rely on this to start from an empty
     * table.
     */
    private fun clearEvaluationEducationDB(db: SQLiteDatabase?) {
        db!!.delete("education", null, null)
    }

    fun onButtonPressed(uri: Uri?) {
        if (mListener != null) {
            mListener!!.onFragmentInteraction(uri)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws for any host that does not implement the rating-bar interface, so the fragment
        // cannot attach there.
        if (context is onFragmentEvaluationEducationRatingbar) {
            listenerRatingbar = context
        } else {
            throw RuntimeException(context.toString())
        }
    }

    /**
     * Sets a new layout manager and adapter on each call, which replaces the rows shown before.
     */
    private fun recyclerView(context: Context?, list: List<Question_answer>) {
        recyclerView!!.setLayoutManager(LinearLayoutManager(context))
        recyclerView!!.setAdapter(EvaluationEducationAdapter(context, list, listenerRatingbar))
    }


    fun writeEvaluationEducationDB(list: List<Question_answer>) {
        // Runs the inserts off the main thread; InsertQuestion reads only the first list passed
        // in.
        InsertQuestion().execute(list)
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    /**
     * Builds the whole document in memory. Each row becomes one ВопросОтвет element with Номер and
     * Ответ, under a root element whose two attributes come from the preferences. Any serializer
     * error is rethrown as a RuntimeException.
     */
    private fun writeXml(list: List<Question_answer?>): String {
        val xmlSerializer = Xml.newSerializer()
        val writer = StringWriter()
        preferences = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
        var question_id: String? = ""
        var question_date: String? = ""
        // Both keys must be present; if either is missing, the id and the date are both sent
        // empty.
        if (preferences!!.contains("question_id") && preferences!!.contains("question_date")) {
            question_id = preferences!!.getString("question_id", "")
            question_date = preferences!!.getString("question_date", "")
        }
        // Stored dates are in dd.MM.yyyy and are sent as yyyy-MM-dd; without one it stays empty.
        val sdf = SimpleDateFormat("dd.MM.yyyy")
        var date: Date? = null
        try {
            // An empty or malformed stored date throws ParseException, which is caught and leaves
            // date null.
            date = sdf.parse(question_date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val sdfNew = SimpleDateFormat("yyyy-MM-dd")
        val toAdd = if (date == null) "" else sdfNew.format(date)
        try {
            xmlSerializer.setOutput(writer)
            // With standalone set to false, the serializer writes standalone='no' into the
            // declaration. uploadFile strips that text before sending.
            xmlSerializer.startDocument("Windows-1251", false)
            xmlSerializer.startTag("", "ОценкаКачестваОбразования")
            xmlSerializer.attribute("", "П_ЯЧРСП_ИД", question_id)
            xmlSerializer.attribute("", "П_ДАТА", toAdd)

            var ii = 0
            val size: Int = list.size
            while (ii < size) {
                val question_answer: Question_answer? = list.get(ii)
                // A null answer is written as an empty Ответ element, so unanswered rows are still
                // sent, each with its number.
                var safeAnswer: String? = question_answer!!.answer
                if (safeAnswer == null) {
                    safeAnswer = ""
                }
                xmlSerializer.startTag("", "ВопросОтвет")
                xmlSerializer.startTag("", "Номер")
                xmlSerializer.text(question_answer.number)
                xmlSerializer.endTag("", "Номер")
                xmlSerializer.startTag("", "Ответ")
                xmlSerializer.text(safeAnswer)
                xmlSerializer.endTag("", "Ответ")
                xmlSerializer.endTag("", "ВопросОтвет")
                ii++
            }
            xmlSerializer.endTag("", "ОценкаКачестваОбразования")
            xmlSerializer.endDocument()
            return writer.toString()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Sends the file saved by the click handler, not the in-memory xml. The answers stay in the
     * table until the server accepts them.
     */
    private fun uploadFile() {
        preferences = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
        if (preferences!!.contains("cookie")) {
            cookie = preferences!!.getString("cookie", "")
        }
        val retrofitService = RetrofitApi()
        val APIInterface = retrofitService.getApi()
        val file = File(requireActivity().filesDir, FILE_NAME)
        val text = StringBuilder()
        try {
            // Rejoins the file line by line with '\n' after each line, so the body always ends
            // with a newline when the file has any content.
            val br = BufferedReader(FileReader(file))
            var line: String?
            while ((br.readLine().also { line = it }) != null) {
                text.append(line)
                text.append('\n')
            }
            br.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val content = text.toString()
        //заменяем одинарный кавычки на двойные
        val fixContent = content.replace("standalone='no' ", "")
            .replace("'", "\"")
        Log.d(TAG, "uploadFile: $fixContent")
        var stringXml: String? = fixContent
        try {
            // Each windows-1251 byte outside the safe set becomes %XX and a space becomes "+". If
            // the charset were unsupported, the unencoded text would be sent.
            stringXml = URLEncoder.encode(fixContent, "windows-1251")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        val uploadCall: Call<String?>? = APIInterface!!.sendEvaluationEducation("id=" + cookie, stringXml)
        uploadCall!!.enqueue(object : Callback<String?> {
            // onResponse fires for any HTTP status: only a success is reported as saved and
            // leads back to "schedule"; an error status keeps the answers for another try.
            override fun onResponse(call: Call<String?>?, response: Response<String?>?) {
                // getString and requireActivity need an attached fragment; if the user has left
                // the screen, the reply is dropped.
                if (!isAdded) return
                if (response == null || !response.isSuccessful) {
                    Toast.makeText(getContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show()
                    return
                }
                clearEvaluationEducationDB(db)
                Toast.makeText(getContext(), getString(R.string.data_save), Toast.LENGTH_SHORT)
                    .show()
                // Requires listenerRatingbar, which onAttach always sets before this callback can
                // run.
                listenerRatingbar!!.OnOpenFragment("schedule")
            }

            // On a network failure only a log line is written; the table keeps the answers for a
            // later send.
            override fun onFailure(call: Call<String?>?, t: Throwable) {
                Log.d(TAG, "onFailure: ${t.message}")
            }
        })
    }

    /**
     * Declared inner so that it can reach the fragment's db field from the background thread.
     */
    private inner class InsertQuestion :
        AsyncTask<List<Question_answer>, Void?, Void?>() {
        /**
         * Inserts one row per item, each as a separate insert, with the number, question text and
         * answer in the three columns the click handler reads back.
         */
        override fun doInBackground(vararg lists: List<Question_answer>): Void? {
            var i = 0
            val size: Int = lists[0].size
            while (i < size) {
                val number_data: String = lists[0][i].number
                val answer_data: String? = lists[0][i].answer
                val question_data: String? = lists[0][i].question
                val cv = ContentValues()
                cv.put("id_question", number_data)
                cv.put("text_question", question_data)
                cv.put("value_question", answer_data)
                db!!.insert("education", null, cv)
                i++
            }

            return null
        }

    }

    /**
     * calendar, format and StoDFormat are shared by all instances and are replaced on every
     * getFullTime call.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val FILE_NAME = "question_array.xml"
        private const val TAG = "ScheduleEvaluationEducationFrag"
        private var calendar: Calendar? = null
        private var format: SimpleDateFormat? = null
        private var StoDFormat: SimpleDateFormat? = null

        /**
         * Stores the two parameters under ARG_PARAM1 and ARG_PARAM2. onCreateView needs other
         * keys, which callers must add to the same arguments bundle.
         */
        fun newInstance(param1: String?, param2: String?): ScheduleEvaluationEducationFragment {
            val fragment = ScheduleEvaluationEducationFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }

        /**
         * time must match yyyy-MM-dd'T'HH:mm:ss, and duration must be a whole number of minutes,
         * or toInt throws. Both ends are formatted as HH:mm only. A start at 23:30:00 with
         * duration "60" gives "23:30 - 00:30", so the range gives no sign that it crosses
         * midnight.
         */
        @JvmStatic
        fun getFullTime(time: String?, duration: String?): String {
            format = SimpleDateFormat("HH:mm")
            StoDFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            var date: Date? = null
            try {
                date = StoDFormat!!.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            calendar = Calendar.getInstance()
            calendar!!.time = date
            calendar!!.add(Calendar.MINUTE, duration!!.toInt())
            val start_time = format!!.format(date)
            val event_end = format!!.format((calendar!!.time))
            return "$start_time - $event_end"
        }
    }
}
