/*
 * Runs the main screen: a toolbar with a side drawer, a bottom bar of four tabs and one container
 * view where fragments are swapped. Each tab owns a stack of fragments in hashMap, keyed "0" to
 * "3". selectedTab either shows a tab's top fragment or builds the tab's root from the menu data
 * in the launching intent. Most fragment callbacks implemented here replace the container, push
 * the new fragment onto a tab stack and add the transaction to the FragmentManager back stack,
 * while popFragments and onBackPressed walk the tab stacks back. On every start, onStart reads the
 * saved login and password from the "settings" preferences and either returns to MainActivity or
 * requests a fresh cookie in the background.
 */
package group.ytos.udsu;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import group.ytos.udsu.fragments.aboutOneselfFragment.DecreeFragment;
import group.ytos.udsu.fragments.aboutOneselfFragment.GeneralInformationAboutYoureselfFragment;
import group.ytos.udsu.fragments.aboutOneselfFragment.ScholarshipFragment;
import group.ytos.udsu.fragments.aboutOneselfFragment.paidTraining.ContractDetailFragment;
import group.ytos.udsu.fragments.aboutOneselfFragment.paidTraining.OptionsContractFragment;
import group.ytos.udsu.fragments.aboutOneselfFragment.paidTraining.PaidTrainingFragment;
import group.ytos.udsu.fragments.aboutOneselfFragment.paidTraining.PaymentDocumentFragment;
import group.ytos.udsu.fragments.additionally.portfolio.PortfolioFragment;
import group.ytos.udsu.fragments.additionally.portfolio.PortfolioURDetailFragment;
import group.ytos.udsu.fragments.additionally.portfolio.PortfolioURFragment;
import group.ytos.udsu.fragments.additionally.portfolio.PortfolioVURDetailFragment;
import group.ytos.udsu.fragments.additionally.portfolio.PortfolioVURFragment;
import group.ytos.udsu.fragments.additionally.portfolio.PracticeDetailFragment;
import group.ytos.udsu.fragments.additionally.portfolio.PracticeFragment;
import group.ytos.udsu.fragments.additionally.questionUdsu.NewMessageQuestionFragment;
import group.ytos.udsu.fragments.additionally.questionUdsu.NewQuestionFragment;
import group.ytos.udsu.fragments.additionally.questionUdsu.UdsuFragment;
import group.ytos.udsu.fragments.additionally.rating.RatingFragment;
import group.ytos.udsu.fragments.bottom_menu.AboutOneselfFragment;
import group.ytos.udsu.fragments.bottom_menu.AdditionallyFragment;
import group.ytos.udsu.fragments.bottom_menu.EducationalProcessFragment;
import group.ytos.udsu.fragments.bottom_menu.NewsFragment;
import group.ytos.udsu.fragments.camera.CameraFragment;
import group.ytos.udsu.fragments.camera.CameraListener;
import group.ytos.udsu.fragments.educationalProcess.ScheduleEvaluationEducationFragment;
import group.ytos.udsu.fragments.educationalProcess.ScheduleFragment;
import group.ytos.udsu.fragments.educationalProcess.trainingPlan.TeachingPlanFragment;
import group.ytos.udsu.fragments.educationalProcess.trainingPlan.TrainingPlanDetailFragment;
import group.ytos.udsu.fragments.employeeOrder.EmployeeOrderFragment;
import group.ytos.udsu.fragments.faq.FaqContract;
import group.ytos.udsu.fragments.faq.FaqFragment;
import group.ytos.udsu.fragments.faq.level.FAQLevelFragment;
import group.ytos.udsu.fragments.faq.level.FAQLevelFragmentContract;
import group.ytos.udsu.fragments.faq.theme.ThemeFragment;
import group.ytos.udsu.fragments.photo.PhotoContract;
import group.ytos.udsu.fragments.photo.PhotoFragment;
import group.ytos.udsu.fragments.psychological.PsychologicalContract;
import group.ytos.udsu.fragments.psychological.PsychologicalFragment;
import group.ytos.udsu.fragments.psychological.schedule.PsychologicalScheduleFragment;
import group.ytos.udsu.fragments.telegramm.TelegrammContract;
import group.ytos.udsu.fragments.telegramm.TelegrammFragment;
import group.ytos.udsu.interfaces.OnFragmentPracticeDetail;
import group.ytos.udsu.interfaces.onFragmentAboutOneself;
import group.ytos.udsu.interfaces.onFragmentAdditionally;
import group.ytos.udsu.interfaces.onFragmentContract;
import group.ytos.udsu.interfaces.onFragmentDisciplineDetail;
import group.ytos.udsu.interfaces.onFragmentEducationalProcess;
import group.ytos.udsu.interfaces.onFragmentEvaluationEducationRatingbar;
import group.ytos.udsu.interfaces.onFragmentNewMessageQuestion;
import group.ytos.udsu.interfaces.onFragmentNewQuestion;
import group.ytos.udsu.interfaces.onFragmentOptionsContract;
import group.ytos.udsu.interfaces.onFragmentPaymentDocuments;
import group.ytos.udsu.interfaces.onFragmentPortfolioURDetail;
import group.ytos.udsu.interfaces.onFragmentPortfolioVUR;
import group.ytos.udsu.model.auth.Mnu;
import group.ytos.udsu.model.auth.Resp;
import group.ytos.udsu.model.educationalProcess.evaluationEducation.Question_answer;
import group.ytos.udsu.model.faq.Theme;
import group.ytos.udsu.model.paidTraining.Contract;
import group.ytos.udsu.model.paidTraining.OptionsContract;
import group.ytos.udsu.model.paidTraining.PaymentDocuments;
import group.ytos.udsu.model.portfolio.practice.EP;
import group.ytos.udsu.model.portfolio.ur.EPUR;
import group.ytos.udsu.model.portfolio.vur.EPVUR;
import group.ytos.udsu.model.trainingPlan.Discipline;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the listener interfaces through which fragments ask this activity to open another
 * screen; each implementation decides which fragment instance to show and which tab stack, if any,
 * records it.
 */
public class FirstActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        onFragmentAboutOneself,
        onFragmentEducationalProcess,
        onFragmentEvaluationEducationRatingbar,
        onFragmentAdditionally,
        onFragmentNewQuestion,
        onFragmentNewMessageQuestion,
        onFragmentDisciplineDetail,
        onFragmentContract,
        onFragmentOptionsContract,
        onFragmentPaymentDocuments,
        onFragmentPortfolioVUR,
        OnFragmentPracticeDetail,
        onFragmentPortfolioURDetail,
        FaqContract.onFAQListener,
        FAQLevelFragmentContract.onFAQListener,
        PsychologicalContract.onListener,
        TelegrammContract.OnListener,
        PhotoContract.OnListener,
        CameraListener

{
    /**
     * Opened in onCreate from the private "settings" file and read again in onStart and in the
     * callbacks; it holds the header texts, the login, password and cookie, and the ids that
     * OpenFragmentSchedule and OnOpenFragmentId store.
     */
    private SharedPreferences preferences;
    private Intent intent;
    /**
     * Static, so the values outlive this activity instance; onStart refreshes them only when the
     * keys exist, and the login callback writes them back to preferences.
     */
    private static String login;
    private static String password;
    /**
     * Assigned only in the token request's completion listener in onStart, so it stays null until
     * a token request has succeeded.
     */
    private String device_id;
    private BottomNavigationView bottomMenu;
    private Toolbar toolbar;
    private TextView version_app;
    private TextView fio;
    private TextView roles;
    /**
     * One stack per bottom tab: "0" news, "1" educational process, "2" about oneself, "3"
     * additionally. The bottom of a stack is the tab's root and the top is what reappears when the
     * tab is reselected. All four keys must exist before any lookup, because the code calls get
     * without null checks.
     */
    private HashMap<String, Stack<Fragment>> hashMap;
    /**
     * Key of the tab last passed to selectedTab; OnOpenFragment, onOpenCamera,
     * onOpenUploadPhotoFragment, popFragments and onBackPressed use it to choose a stack.
     */
    private String currentTab;
    /**
     * Shared by the navigation callbacks; each one reassigns both fields before use, so no
     * transaction is carried from one call into the next.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;


    private static final String TAG = "FirstActivity";
    /**
     * These screens are built once in onCreate and reused, so opening the same screen twice pushes
     * the same instance onto a stack again and, where arguments are set, overwrites the earlier
     * ones.
     */
    private ScheduleEvaluationEducationFragment scheduleEvaluationEducationFragment;
    private GeneralInformationAboutYoureselfFragment generalInformationAboutFragment;
    private ScholarshipFragment scholarshipFragment;
    private DecreeFragment decreeFragment;
    private PaidTrainingFragment paidTrainingFragment;
    private PortfolioFragment portfolioFragment;
    private ScheduleFragment scheduleFragment;
    private TeachingPlanFragment teachingPlanFragment;
    private UdsuFragment udsuFragment;
    private NewQuestionFragment newQuestionFragment;
    private NewMessageQuestionFragment newMessageQuestionFragment;
    private RatingFragment ratingFragment;
    private TrainingPlanDetailFragment trainingPlanDetailFragment;
    private ContractDetailFragment contractDetailFragment;
    private PaymentDocumentFragment paymentDocumentFragment;
    private OptionsContractFragment optionsContractFragment;
    private PracticeFragment practiceFragment;
    private PortfolioVURFragment portfolioVURFragment;
    private PortfolioURFragment portfolioURFragment;
    private PortfolioVURDetailFragment portfolioVURDetailFragment;
    private PortfolioURDetailFragment portfolioURDetailFragment;
    private PracticeDetailFragment practiceDetailFragment;
    private PhotoFragment photoFragment;
    /**
     * Menu data taken from the launching intent; selectedTab puts each one into the argument
     * bundle of one tab's root fragment.
     */
    private Mnu mnu0;
    private Mnu mnu1;
    private Mnu mnu2;
    private Mnu mnu3;
    private boolean isStudent = false;
    private boolean isEmployee = false;
    private CameraFragment cameraFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title matches the news tab, which is the first tab shown.
        setTitle(R.string.bm_news);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle draws the drawer icon in the toolbar and opens or closes the drawer on tap;
        // syncState aligns the icon with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item clicks go to onNavigationItemSelected, which acts only on sign-out.
        navigationView.setNavigationItemSelectedListener(this);

        version_app = findViewById(R.id.tv_version_app);
        version_app.setText("Версия приложения: 43");
        // The header is a separate view inside the drawer, so its name and role fields must be
        // looked up in it rather than in the activity layout.
        View headerView = navigationView.getHeaderView(0);
        fio = headerView.findViewById(R.id.tv_fio);
        roles = headerView.findViewById(R.id.tv_roles);

        Intent intent = getIntent();

        // getSerializableExtra gives null for a missing extra and the cast keeps null, so a tab
        // root can receive a null menu argument.
        mnu0 = (Mnu) intent.getSerializableExtra("mnu0");
        mnu1 = (Mnu) intent.getSerializableExtra("mnu1");
        mnu2 = (Mnu) intent.getSerializableExtra("mnu2");
        mnu3 = (Mnu) intent.getSerializableExtra("mnu3");

        preferences = getSharedPreferences("settings", MODE_PRIVATE);

        // Each header text is set only when its key exists; otherwise the layout's own text stays.
        if (preferences.contains("fio")) {
            fio.setText(preferences.getString("fio", ""));
        }
        if (preferences.contains("roles")) {
            roles.setText(preferences.getString("roles", ""));
            preferences.getString("roles", "");
        }


        bottomMenu = findViewById(R.id.bottomNavigationView);

        // Built before the tab stacks and the first selectedTab, so every callback that reuses one
        // of these fields finds an instance.
        generalInformationAboutFragment = new GeneralInformationAboutYoureselfFragment();
        decreeFragment = new DecreeFragment();
        paidTrainingFragment = new PaidTrainingFragment();
        scholarshipFragment = new ScholarshipFragment();
        scheduleFragment = new ScheduleFragment();
        teachingPlanFragment = new TeachingPlanFragment();
        scheduleEvaluationEducationFragment = new ScheduleEvaluationEducationFragment();
        udsuFragment = new UdsuFragment();
        newQuestionFragment = new NewQuestionFragment();
        newMessageQuestionFragment = new NewMessageQuestionFragment();
        ratingFragment = new RatingFragment();
        trainingPlanDetailFragment = new TrainingPlanDetailFragment();
        contractDetailFragment = new ContractDetailFragment();
        optionsContractFragment = new OptionsContractFragment();
        portfolioFragment = new PortfolioFragment();
        practiceFragment = new PracticeFragment();
        paymentDocumentFragment = new PaymentDocumentFragment();
        portfolioURFragment = new PortfolioURFragment();
        portfolioVURFragment = new PortfolioVURFragment();
        portfolioVURDetailFragment = new PortfolioVURDetailFragment();
        practiceDetailFragment = new PracticeDetailFragment();
        portfolioURDetailFragment = new PortfolioURDetailFragment();

        // All four stacks are created before the first selectedTab, which calls
        // hashMap.get(tabId).size() and would throw on a missing key.
        hashMap = new HashMap<>();
        hashMap.put("2", new Stack<Fragment>());
        hashMap.put("3", new Stack<Fragment>());
        hashMap.put("1", new Stack<Fragment>());
        hashMap.put("0", new Stack<Fragment>());

        // The news item is marked as selected before the listener is attached, so this call does
        // not trigger selectedTab; the news root is shown by the explicit call at the end of
        // onCreate.
        bottomMenu.setSelectedItemId(R.id.bottom_menu_news);
        bottomMenu.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Menu ids map to stack keys that do not follow the order of the cases:
                // additionally is "3" even though it is checked second.
                switch (item.getItemId()) {
                    case R.id.bottom_menu_news: {
                        selectedTab("0");
                        break;
                    }

                    case R.id.bottom_menu_additionally: {
                        selectedTab("3");
                        break;
                    }

                    case R.id.bottom_menu_educational_process: {
                        selectedTab("1");
                        break;
                    }

                    case R.id.bottom_menu_about_oneself: {
                        selectedTab("2");
                        break;
                    }
                    default: {
                        // Returning false leaves an unknown item unselected in the bar.
                        return false;
                    }
                }
                return true;
            }
        });

        // The news stack is still empty here, so this builds a NewsFragment carrying mnu0, pushes
        // it and shows it.
        selectedTab("0");


    }

    /**
     * Replaces the R.id.content view rather than the R.id.container used by the tab stacks, and
     * records nothing in hashMap or the back stack.
     */
    private void gotoFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content, fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows tab tabId. With an empty stack it builds the tab's root with its menu bundle and
     * pushes it; otherwise it shows the stack's top again without pushing. For example, opening
     * "2" the first time pushes an AboutOneselfFragment carrying mnu2. If OnOpenFragmentContract
     * later pushed a ContractDetailFragment there, returning to "2" from another tab shows that
     * detail screen again.
     */
    private void selectedTab(String tabId) {

        // Set before anything else, so every later lookup by currentTab, including Back handling,
        // uses this tab.
        currentTab = tabId;

        if (hashMap.get(tabId).size() == 0) {

            if (tabId.equals("0")) {

                NewsFragment fragment = new NewsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mnu0", mnu0);
                fragment.setArguments(bundle);
                pushFragments(tabId, fragment, true);

            } else if (tabId.equals("1")) {

                EducationalProcessFragment fragment = new EducationalProcessFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mnu1", mnu1);
                fragment.setArguments(bundle);
                pushFragments(tabId, fragment, true);

            } else if (tabId.equals("2")) {

                AboutOneselfFragment fragment = new AboutOneselfFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mnu2", mnu2);
                fragment.setArguments(bundle);
                pushFragments(tabId, fragment, true);

            } else if (tabId.equals("3")) {

                AdditionallyFragment fragment = new AdditionallyFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mnu3", mnu3);
                fragment.setArguments(bundle);
                pushFragments(tabId, fragment, true);
            }

        } else {

            pushFragments(tabId, hashMap.get(tabId).lastElement(), false);
        }
    }

    public void pushFragments(String tag, Fragment fragment, boolean shouldAdd) {

        Log.d("FirstActivity", "pushFragments: " + tag);
        // With shouldAdd false, as when a tab is reselected, the fragment is shown without being
        // pushed, so the stack does not gain a second copy of its own top.
        if (shouldAdd)
            hashMap.get(tag).push(fragment);

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the switch run even after the activity state was saved; in
        // that case the change can be lost if the activity is recreated.
        transaction.replace(R.id.container, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Goes one step back in the current tab: it chooses the fragment to show from the stack, pops
     * the top, then replaces the container. Trace with stack [Root, List, Detail] and Detail on
     * screen: beforeFragment is Detail, qtdFragment is 3, nextFragment is element 1 (List), Detail
     * is popped and List is shown. The stack must not be empty, since elementAt(size - 1) would
     * throw; onBackPressed checks this before calling.
     */
    public void popFragments() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.container);

        Fragment nextFragment;
        Fragment beforeFragment = hashMap.get(currentTab).elementAt(hashMap.get(currentTab).size() - 1);

        // Identity comparison: only when the container holds the very instance on top of the stack
        // does the choice move one element further down.
        if (fragment == beforeFragment) {

            int qtdFragment = hashMap.get(currentTab).size();

            // With one element left, both branches point at element 0, the tab's root.
            if (qtdFragment < 2) {
                nextFragment = hashMap.get(currentTab).elementAt(0);
            } else {
                nextFragment = hashMap.get(currentTab).elementAt(qtdFragment - 2);
            }
        } else {
            nextFragment = hashMap.get(currentTab).elementAt(hashMap.get(currentTab).size() - 1);
        }

        hashMap.get(currentTab).pop();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, nextFragment);
        // Unlike the other transactions in this class, this uses commit, which throws
        // IllegalStateException if it runs after the activity saved its state.
        transaction.commit();
    }

    @Override
    public void onBackPressed() {

        // Pops only when a tab is set, its stack has entries and the container is not showing that
        // tab's root; otherwise Back asks whether to close the app. Example: stack [Root,
        // Schedule] with Schedule shown pops back to Root; pressing Back again finds Root on
        // screen and shows the dialog.
        if (hashMap != null && currentTab != null && hashMap.get(currentTab).size() != 0 && getSupportFragmentManager().findFragmentById(R.id.container) != hashMap.get(currentTab).firstElement()) {
            popFragments();

        } else {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert);
            alertDialog.setMessage(R.string.close_app)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // finish closes only this activity.
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        // No action is needed here: tapping an AlertDialog button dismisses the
                        // dialog by itself.
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            alertDialog.show();

        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sign-out overwrites the cookie, login and password with empty strings rather than
        // removing the keys; onStart treats an empty login as signed out, so a later start also
        // goes to MainActivity.
        if (id == R.id.sign_out) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("cookie", "");
            editor.putString("login", "");
            editor.putString("password", "");
            editor.apply();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }

        // Any drawer item, including those with no action, closes the drawer and is reported as
        // handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }



  /*
Отправка события ивента
 */
    @Override
    public void OpenFragmentSchedule(String title, String id, String date, String teacher, String time, String nameEvent, String duration) {
        // Shows the shared evaluation fragment with the event's fields as string arguments and
        // saves the id and date under question_id and question_date. Unlike most callbacks it
        // pushes nothing onto a tab stack, so only the FragmentManager back stack records this
        // step.
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("date", date);
        b.putString("teacher", teacher);
        b.putString("time", time);
        b.putString("nameEvent", nameEvent);
        b.putString("duration", duration);

        // apply writes to disk in the background, but readers of the same preferences see the new
        // values in memory immediately.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("question_id", id);
        editor.putString("question_date", date);
        editor.apply();

        scheduleEvaluationEducationFragment.setArguments(b);
        transaction.replace(R.id.container, scheduleEvaluationEducationFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }



    @Override
    public void OnFragmentOptionsContract(OptionsContract optionsContract) {

        // Always records the step on stack "2", whatever tab is current, and passes the options
        // through the shared fragment's arguments.
        Log.d(TAG, "OnFragmentOptionsContract: ");
        //Помещение фрагмента в стек при переходе(2 вкладка)
        hashMap.get("2").push(optionsContractFragment);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("optionsContract", optionsContract);
        optionsContractFragment.setArguments(bundle);
        transaction.replace(R.id.container, optionsContractFragment);
        transaction.addToBackStack("options_contract");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void OnOpenFragment(Discipline discipline) {

        // The discipline detail goes onto stack "1" and reuses one detail instance, so opening
        // another discipline replaces the previous arguments.
        Log.d(TAG, "OnOpenFragment:  discipline");
        //Помещение фрагмента в стек при переходе(1 вкладка)
        hashMap.get("1").push(trainingPlanDetailFragment);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("discipline", discipline);
        trainingPlanDetailFragment.setArguments(bundle);
        transaction.replace(R.id.container, trainingPlanDetailFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void OnOpenFragmentContract(Contract contract) {
        // Same pattern as the options screen: stack "2", one shared instance, and the contract
        // passed as a Serializable argument.
        Log.d(TAG, "OnOpenFragmentContract: ");
        //Помещение фрагмента в стек при переходе(2 вкладка)
        hashMap.get("2").push(contractDetailFragment);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("contract", contract);
        contractDetailFragment.setArguments(bundle);
        transaction.replace(R.id.container, contractDetailFragment);
        transaction.addToBackStack("contract_detail");
        transaction.commitAllowingStateLoss();
        Log.d(TAG, "OnOpenFragment: ");
    }

    @Override
    public void OnFragmentPaymentDocuments(PaymentDocuments paymentDocuments) {
        // Recorded on stack "2", like the other screens opened from the paid-training flow.
        Log.d(TAG, "OnFragmentPaymentDocuments: ");
        //Помещение фрагмента в стек при переходе(2 вкладка)
        hashMap.get("2").push(paymentDocumentFragment);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("optionsContract", paymentDocuments);
        paymentDocumentFragment.setArguments(bundle);
        transaction.replace(R.id.container, paymentDocumentFragment);
        transaction.addToBackStack("paymentDocumentFragment");
        transaction.commitAllowingStateLoss();
    }

    /*
    Отправка параметров вопроса
     */
    @Override
    public void OnOpenFragmentId(String title, String id, String isClosed) {
        // Saves the question id and its closed flag under new_message_question_id and
        // message_question_is_closed, then shows the shared message fragment and records it on
        // stack "3".
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Bundle b = new Bundle();
        b.putString("id", id);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("new_message_question_id", id);
        editor.putString("message_question_is_closed", isClosed);
        editor.apply();

        scheduleEvaluationEducationFragment.setArguments(b);
        transaction.replace(R.id.container, newMessageQuestionFragment);
        transaction.addToBackStack("question_udsu");
        //Помещение фрагмента в стек при переходе(3 вкладка)
        hashMap.get("3").push(newMessageQuestionFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens a screen by key. Each case replaces the container, pushes the fragment onto the
     * current tab's stack and picks a back-stack name. Most keys reuse instances built in
     * onCreate; "schedulePsychological" and "faq" build a new fragment on every call. Because the
     * stack comes from currentTab, the same screen is recorded on whichever tab is active.
     */
    @Override
    public void OnOpenFragment(String open) {
        // tag starts empty, so a case that sets no name, such as "rating", adds an unnamed
        // back-stack entry; a key that matches no case still commits an empty transaction under
        // that empty name.
        String tag = "";
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Log.d("myTag", "OnOpenFragment: " + open);
        switch (open) {

            case "general_information_about_youreself": {
                transaction.replace(R.id.container, generalInformationAboutFragment);
                hashMap.get(currentTab).push(generalInformationAboutFragment);
                tag = "general_information";
                break;
            }
            case "scholarship": {
                transaction.replace(R.id.container, scholarshipFragment);
                hashMap.get(currentTab).push(scholarshipFragment);
                tag = "scholarship";
                break;
            }
            case "decree": {
                transaction.replace(R.id.container, decreeFragment);
                hashMap.get(currentTab).push(decreeFragment);
                tag = "decree";
                break;
            }
            case "paid_training": {
                transaction.replace(R.id.container, paidTrainingFragment);
                hashMap.get(currentTab).push(paidTrainingFragment);
                tag = "paidTraining";
                break;
            }
            case "schedule": {
                transaction.replace(R.id.container, scheduleFragment);
                hashMap.get(currentTab).push(scheduleFragment);
                tag = "schedule";
                break;
            }
            case "ScheduleEvaluationEducationFragment": {
                transaction.replace(R.id.container, scheduleEvaluationEducationFragment);
                hashMap.get(currentTab).push(scheduleEvaluationEducationFragment);
                tag = "scheduleEvaluation";
                break;
            }
            case "schedulePsychological": {
                PsychologicalScheduleFragment psychologicalScheduleFragment = new PsychologicalScheduleFragment();
                transaction.replace(R.id.container, psychologicalScheduleFragment);
                hashMap.get(currentTab).push(psychologicalScheduleFragment);
                tag = "schedulePsychological";
                break;
            }
            case "practice": {
                transaction.replace(R.id.container, practiceFragment);
                hashMap.get(currentTab).push(practiceFragment);
                tag = "practice";
                break;
            }
            case "portfolio": {
                transaction.replace(R.id.container, portfolioFragment);
                hashMap.get(currentTab).push(portfolioFragment);
                tag = "portfolio";
                break;
            }
            case "portfolioVUR": {
                transaction.replace(R.id.container, portfolioVURFragment);
                hashMap.get(currentTab).push(portfolioVURFragment);
                tag = "practice";
                break;
            }
            case "question_udsu": {
                transaction.replace(R.id.container, udsuFragment);
                hashMap.get(currentTab).push(udsuFragment);
                tag = "question_udsu";
                break;
            }
            case "teaching_plan": {
                transaction.replace(R.id.container, teachingPlanFragment);
                hashMap.get(currentTab).push(teachingPlanFragment);
                tag = "teaching_plan";
                break;
            }
            case "portfolioUR": {
                transaction.replace(R.id.container, portfolioURFragment);
                hashMap.get(currentTab).push(portfolioURFragment);
                tag = "practice";
                break;
            }
            case "new_question_udsu": {
                transaction.replace(R.id.container, newQuestionFragment);
                hashMap.get(currentTab).push(newQuestionFragment);
                tag = "new_question_udsu";
                break;
            }
            case "new_message_question_udsu": {
                transaction.replace(R.id.container, newMessageQuestionFragment);
                hashMap.get(currentTab).push(newMessageQuestionFragment);
                tag = "question_udsu";
                break;
            }
            case "rating": {
                transaction.replace(R.id.container, ratingFragment);
                hashMap.get(currentTab).push(ratingFragment);
                break;
            }
            case "faq": {
                FaqFragment f = new FaqFragment();
                transaction.replace(R.id.container, f);
                hashMap.get(currentTab).push(f);
                tag = "faq";
                break;
            }
        }

        // A named back-stack entry lets the FragmentManager find or pop that step by its name.
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens a screen from a menu code in two steps: the code becomes menu_num, and menu_num picks
     * a newly built fragment and a back-stack name. Trace: "MOB0030_20" gives 4 and "MOB0030_30"
     * gives 5, and both reach a new TeachingPlanFragment named "teaching_plan"; "telegramm" gives
     * 3 and a TelegrammFragment. An unrecognised code keeps menu_num at -1, no case sets a
     * fragment, and the method returns early.
     */
    @Override
    public void onOpenMenu(String menu, String currentTab) {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        int menu_num = -1;
        Fragment fragment = null;
        String tag = "";
        switch (menu) {
            case "MOB0030_10":
                menu_num = 0;
                break;
            case "MOB0030_20":
                menu_num = 4;
                break;
            case "MOB0030_30":
                menu_num = 5;
                break;
            case "MOB0030_40":
                menu_num = 6;
                break;
            case "MOB0020_10":
                menu_num = 1;
                break;
            case "MOB0020_20":
                menu_num = 2;
                break;
            case "MOB0040_10":
                menu_num = 9;
                break;
            case "MOB0040_20":
                menu_num = 10;
                break;
            case "MOB0040_50":
                menu_num = 11;
                break;
            case "MOB0040_60":
                menu_num = 12;
                break;
            case "MOB0030_60":
                menu_num = 7;
                break;
            case "MOB0030_70":
                menu_num = 8;
                break;
            case "MOB0030_50":
                menu_num = 13;
                break;
            case "MOB0040_30":
                menu_num = 14;
                break;
            case "telegramm":
                // This is the last case, so the missing break cannot fall through into another
                // case.
                menu_num = 3;
        }

        switch (menu_num) {
            case 0: {
                fragment = new DecreeFragment();
                tag = "decree";
                break;
            }
            case 1: {
                fragment = new UdsuFragment();
                tag = "question_udsu";
                break;
            }
            case 2: {
                fragment = new PsychologicalFragment();
                tag = "faq";
                break;
            }
            case 3: {
                fragment = new TelegrammFragment();
                tag = "telegramm";
                break;
            }
            case 4:
            case 5: {
                fragment = new TeachingPlanFragment();
                tag = "teaching_plan";
                break;
            }
            case 6: {
                fragment = new PaidTrainingFragment();
                tag = "paidTraining";
                break;
            }
            case 7: {
                fragment = new ScheduleFragment();
                tag = "schedule";
                break;
            }
            case 8: {
                fragment = new EmployeeOrderFragment();
                tag = "faq";
                break;
            }
            case 9: {
                fragment = new GeneralInformationAboutYoureselfFragment();
                tag = "general_information";
                break;
            }
            case 10: {
                fragment = new FaqFragment();
                tag = "faq";
                break;
            }
            case 11: {
                fragment = new RatingFragment();
                tag = "";
                break;
            }
            case 12: {
                fragment = new PortfolioVURFragment();
                tag = "faq";
                break;
            }
            case 13: {
                fragment = new ScholarshipFragment();
                tag = "scholarship";
                break;
            }
            case 14: {
                fragment = new PortfolioFragment();
                tag = "portfolio";
                break;
            }

        }

        // The transaction begun above is dropped without a commit, which leaves the screen and all
        // stacks unchanged.
        if (fragment == null) {
            return;
        }

        transaction.replace(R.id.container, fragment);
        // The currentTab parameter hides the field, so the caller's key picks the stack; it must
        // be one of "0" to "3", because get returns null for any other key.
        hashMap.get(currentTab).push(fragment);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    private class InsertQuestion extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            return null;
        }
    }

    @Override
    public void getRatingBarListener(Question_answer question_answer, float rating) {
        // String.valueOf turns the float rating into text, for example 4.0f into "4.0", so all
        // three values fit the String varargs of execute.
        new InsertQuestion().execute(question_answer.getNumber(), question_answer.getQuestion(), String.valueOf(rating));
    }

    @Override
    public void OnOpenFragmentPortfolioVURDetail(EPVUR epvur) {
        // The VUR detail goes onto stack "3" whatever the current tab is, and one reused detail
        // instance gets new arguments on each call.
        Log.d(TAG, "OnOpenFragmentPortfolioVURDetail: ");
        //Помещение фрагмента в стек при переходе(3 вкладка)
        hashMap.get("3").push(portfolioVURDetailFragment);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("epvur", epvur);
        portfolioVURDetailFragment.setArguments(bundle);
        transaction.replace(R.id.container, portfolioVURDetailFragment);
        transaction.addToBackStack("portfolio_vur_detail");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void OnOpenFragmentPracticeDetail(EP ep) {
        // Practice detail, following the same pattern: stack "3", one reused instance, and the EP
        // passed under "ep".
        Log.d(TAG, "OnOpenFragmentPracticeDetail: ");
        //Помещение фрагмента в стек при переходе(3 вкладка)
        hashMap.get("3").push(practiceDetailFragment);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ep", ep);
        practiceDetailFragment.setArguments(bundle);
        transaction.replace(R.id.container, practiceDetailFragment);
        transaction.addToBackStack("practice_detail_fragment");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void OnOpenFragmentPortfolioURDetail(EPUR epur) {
        //Помещение фрагмента в стек при переходе(3 вкладка)
        Log.d(TAG, "OnOpenFragmentPortfolioURDetail: ");
        // Portfolio UR detail, again recorded on stack "3" and using one reused instance whose
        // arguments are replaced on each call.
        hashMap.get("3").push(portfolioURDetailFragment);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("epur", epur);
        portfolioURDetailFragment.setArguments(bundle);
        transaction.replace(R.id.container, portfolioURDetailFragment);
        transaction.addToBackStack("portfolio_ur_detail_fragment");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void goTheme(Theme theme) {
        // A fresh ThemeFragment is built on every call, so each opened theme is a separate stack
        // entry with its own arguments.
        ThemeFragment themeFragment = new ThemeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("theme", theme);
        themeFragment.setArguments(bundle);
        hashMap.get("3").push(themeFragment);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, themeFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void goLevelTheme(List<Theme> themes, String nameTheme) {
        FAQLevelFragment faqLevelFragment = new FAQLevelFragment();
        Bundle bundle = new Bundle();
        // The cast succeeds only when the list's runtime class implements Serializable, as
        // ArrayList does; otherwise it throws ClassCastException.
        bundle.putSerializable("keyList", (Serializable) themes);
        bundle.putString("keyName", nameTheme);
        faqLevelFragment.setArguments(bundle);
        hashMap.get("3").push(faqLevelFragment);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, faqLevelFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onOpenCamera(String photoName) {
        // The camera screen goes onto the current tab's stack, not a fixed one, so popFragments
        // returns to whatever that tab showed before it.
        cameraFragment = CameraFragment.Companion.newInstance(photoName);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, cameraFragment);
        hashMap.get(currentTab).push(cameraFragment);
        transaction.addToBackStack("CameraFragment");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void gotoPrevFragment() {
        // Only logs; neither the stacks nor the container change here.
        Log.d(TAG, "gotoPrevFragment: ");
    }

    @Override
    public void onOpenUploadPhotoFragment(int photo_type) {
        // Built through the companion factory with photo_type, then recorded on the current tab's
        // stack like the camera screen.
        photoFragment = PhotoFragment.Companion.newInstance(photo_type);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, photoFragment);
        hashMap.get(currentTab).push(photoFragment);
        transaction.addToBackStack("PhotoFragment");
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onStart() {
        // Runs on every start, including returns from other activities, so the saved credentials
        // are checked and the cookie is refreshed each time.
        super.onStart();

        // A missing key leaves the static field at its previous value, which may come from an
        // earlier instance of this activity.
        if (preferences.contains("login")) login = preferences.getString("login", "");
        if (preferences.contains("password")) password = preferences.getString("password", "");


        // Both listeners run later on the main thread, once the token request finishes. The
        // success listener only logs whether the token is empty, and the completion listener
        // stores the token in device_id only if the task succeeded.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(s -> {
                    if (!TextUtils.isEmpty(s)) {
                        Log.d(TAG, "device_id успешно получен : " + s);
                    } else {
                        Log.w(TAG, "device_id пустой...");
                    }
                })
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) device_id = task.getResult();
                });

        Log.d(TAG, "device_id: " + device_id);

        /* Выйти на авторизацию, если пользователь не ввел логин или пароль
         */
        Boolean isLogin = true;
        // An empty or null login, or a null password, counts as signed out; an empty password
        // together with a login passes this check.
        if (TextUtils.isEmpty(login)) isLogin = false;
        if (password == null) isLogin = false;

        if (!isLogin) {
            // The return keeps the cookie refresh from running while this activity is finishing.
            goToAuth();
            return;
        }

        /* Обновить куки (без сохранённого пароля остаётся сессия входа) */
        if (password.isEmpty()) return;
        Log.d("GoToAuth", login + "______");
        RetrofitApi retrofitApi = new RetrofitApi();
        // Retrofit delivers both callbacks on the main thread. A response with no body, such as an
        // error status, leaves preferences untouched. Otherwise the new cookie is stored together
        // with the login and password that produced it. Only a failure to get any response, such
        // as a network error, sends the user back to MainActivity.
        retrofitApi.getApi().getResp(login, password, device_id).enqueue(new Callback<Resp>() {
            @Override
            public void onResponse(Call<Resp> call, Response<Resp> response) {
                Resp resp = response.body();
                if (resp == null) return;

                String cookie = resp.getCookie();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("cookie", cookie);
                editor.putString("login", login);
                editor.putString("password", password);
                editor.apply();

            }

            @Override
            public void onFailure(Call<Resp> call, Throwable t) {
                goToAuth();
            }
        });

    }


    /**
     * CLEAR_TOP with NEW_TASK brings MainActivity forward and clears any activities above it in
     * its task, and finish then removes this one. It is called from onStart when no credentials
     * are saved and from the login request's failure callback.
     */
    private void goToAuth() {

        intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }



}
