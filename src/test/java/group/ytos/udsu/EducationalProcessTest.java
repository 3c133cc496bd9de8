/*
 * Robolectric tests of the "Учебный процесс" tab: the schedule and its date strip, lesson
 * evaluation kept in the local education table, the teaching plan and the rating. Native graphics
 * mode makes views really lay out and draw, and drawn relies on that to capture headers that item
 * decorations paint. open logs in and presses a menu entry. waitLoaded then waits until the
 * loading dialog tagged "dialog" is gone and a condition holds before any assertion. Some tests
 * expire the session or leave the activity to check error toasts and teardown.
 */
package group.ytos.udsu;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import group.ytos.udsu.fragments.educationalProcess.ScheduleFragment;

/** Tab "Учебный процесс": schedule, lesson evaluation, teaching plan and rating, from the app's start. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EducationalProcessTest extends PortalCase {
    /**
     * This is the form of the dates shown on the evaluation screen and in the portal's schedule
     * message.
     */
    private static final DateTimeFormatter RU = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    /** ivanov's first lesson on each day of the week (1 = Monday) in the stand-in's timetable. */
    private static final String[] FIRST = {null, "Базы данных (лекция)", "Теория вероятностей (лекция)",
            "Операционные системы (лекция)", "Web-программирование (лекция)",
            "Web-программирование (лабораторная работа)", "Перевод деловой документации (практика)", null};

    /** Logs in, opens the tab "Учебный процесс" and presses the menu button with the text. */
    private FirstActivity open(String login, String password, String button) {
        FirstActivity a = login(login, password).get();
        a.findViewById(R.id.bottom_menu_educational_process).performClick();
        waitUntil("the menu", () -> texts(screen(a)).contains(button));
        withText(screen(a), button).performClick();
        // Idling the main looper runs the fragment transaction started by the click before the
        // caller looks for its views.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static View screen(FirstActivity a) {
        // Only the fragment container is searched, so texts in the bottom menu cannot satisfy a
        // condition.
        return a.findViewById(R.id.container);
    }

    /** Waits until the loading dialog has gone and the condition holds. */
    private static void waitLoaded(FirstActivity a, String what, BooleanSupplier condition) {
        // The dialog check keeps a condition from being judged on a screen that is still loading.
        waitUntil(what, () -> a.getSupportFragmentManager().findFragmentByTag("dialog") == null && condition.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        // A single idle lays out the scrolled list, after which the holder for the position is
        // expected to exist.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Position of the day in the schedule's date strip, which starts two days before today. */
    private static int strip(LocalDate day) {
        // Example: today gives 2, tomorrow 3 and yesterday 1. With 16 entries, positions 0 to 15
        // cover two days back to thirteen days ahead.
        return (int) ChronoUnit.DAYS.between(LocalDate.now(), day) + 2;
    }

    private static boolean highlighted(RecyclerView strip, int position) {
        // The selected day's background is a solid #ffbd21. The cast fails if the background is
        // anything other than a ColorDrawable.
        return ((ColorDrawable) row(strip, position).getBackground()).getColor() == Color.parseColor("#ffbd21");
    }

    /** The texts drawn on the view, including those that item decorations draw (section headers). */
    private static List<String> drawn(View v) {
        // A Canvas subclass records every string passed to a text call instead of painting it.
        // Every drawText and drawTextRun variant is overridden, so text is caught whichever one a
        // view or decoration uses.
        List<String> out = new ArrayList<>();
        // The bitmap matches the view's size, and createBitmap rejects a zero width or height, so
        // the view must already be laid out.
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(char[] t, int i, int n, float x, float y, Paint p) {
                out.add(new String(t, i, n));
            }

            @Override
            public void drawText(String t, float x, float y, Paint p) {
                out.add(t);
            }

            @Override
            public void drawText(String t, int s, int e, float x, float y, Paint p) {
                out.add(t.substring(s, e));
            }

            @Override
            public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) {
                out.add(t.subSequence(s, e).toString());
            }

            @Override
            public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean rtl, Paint p) {
                out.add(new String(t, i, n));
            }

            @Override
            public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean rtl, Paint p) {
                out.add(t.subSequence(s, e).toString());
            }
        });
        return out;
    }

    @Test
    public void scheduleShowsTodayAndTheDaysTapped() {
        FirstActivity a = open("ivanov", "pass1", "Расписание");
        RecyclerView days = a.findViewById(R.id.rv_schedule_day);
        TextView none = a.findViewById(R.id.tv_schedule_none);
        // getValue runs from 1 for Monday to 7 for Sunday. Index 0 is never used, and a null entry
        // means that no lesson is expected, so the "none" text must be shown instead.
        String first = FIRST[LocalDate.now().getDayOfWeek().getValue()];
        waitLoaded(a, "today", () -> first == null ? none.isShown() : texts(screen(a)).contains(first));
        // The strip has 16 days, and today sits at position 2 and is highlighted on load.
        assertEquals(16, days.getAdapter().getItemCount());
        assertTrue(highlighted(days, 2));

        // next is strictly after today, so on a Tuesday this is the following week's Tuesday, at
        // most seven days ahead, which is position 9.
        LocalDate tuesday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.TUESDAY));
        row(days, strip(tuesday)).performClick();
        waitLoaded(a, "Tuesday", () -> texts(screen(a)).contains("Теория вероятностей (лекция)"));
        // The first lesson's row shows its time, title, teacher, room and the evaluation button,
        // in that order.
        assertEquals(asList("08:20 - 09:50", "Теория вероятностей (лекция)", "Кузнецова М. А.", "Аудитория: 1-210",
                "Оценить занятие"), texts(row(a.findViewById(R.id.recycler_view_item_schedule), 0)));
        assertTrue(highlighted(days, strip(tuesday)));

        // a day without lessons after one with lessons
        row(days, strip(tuesday.with(TemporalAdjusters.next(DayOfWeek.SUNDAY)))).performClick();
        // The Sunday after that Tuesday is at most twelve days ahead, which is position 14, still
        // inside the strip.
        waitLoaded(a, "Sunday", none::isShown);
        assertEquals("Занятий нет", none.getText().toString());
        // On a day without lessons, the lesson list is hidden and only the text remains.
        assertFalse(a.findViewById(R.id.recycler_view_item_schedule).isShown());
    }

    @Test
    public void scheduleShowsThePortalsTextForADateItDoesNotCover() {
        // petrova's menu names the entry differently, and the portal has no schedule for today.
        FirstActivity a = open("petrova", "pass2", "Расписание занятий");
        TextView none = a.findViewById(R.id.tv_schedule_none);
        waitLoaded(a, "the portal's text", none::isShown);
        // The portal's own message is shown as it is, naming tomorrow as the first date covered.
        assertEquals("Расписание опубликовано с " + LocalDate.now().plusDays(1).format(RU), none.getText().toString());
    }

    private RecyclerView evaluate(FirstActivity a, LocalDate day) {
        row(a.findViewById(R.id.rv_schedule_day), strip(day)).performClick();
        // The teacher's name marks the day's lessons as loaded. This holds only for days with a
        // lesson by this teacher, such as Tuesday.
        waitLoaded(a, "the day", () -> texts(screen(a)).contains("Кузнецова М. А."));
        // withText presses the first "Оценить занятие", which belongs to the day's first lesson.
        withText(screen(a), "Оценить занятие").performClick();
        // The question list is created by the evaluation screen, so both the view and its adapter
        // are awaited.
        waitUntil("the questions", () -> a.findViewById(R.id.rv_evaluation_education) != null
                && ((RecyclerView) a.findViewById(R.id.rv_evaluation_education)).getAdapter() != null);
        return a.findViewById(R.id.rv_evaluation_education);
    }

    private static RatingBar bar(RecyclerView questions, int position) {
        return row(questions, position).findViewById(R.id.ratingBar);
    }

    /** Taps the star on the question's bar, as a user does. */
    private static void rate(RatingBar bar, int stars) {
        // The touch lands at the centre of the chosen star inside the padded track. Example: a
        // width of 500, no padding, 5 stars and stars = 3 give x = 500 × 2.5 / 5 = 250.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (stars - 0.5f) / bar.getNumStars();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
    }

    private static String answers() {
        // SQLite's group_concat skips NULLs and joins the rest with commas, so "5" means that
        // exactly one stored value is non-null.
        return DatabaseUtils.stringForQuery(DatabaseHelper.getInstance().getReadableDatabase(),
                "select group_concat(value_question) from education", null);
    }

    /** ivanov's questions on next Tuesday's lesson, once the phone keeps them. */
    private RecyclerView keptQuestions(FirstActivity a) {
        // The condition is always true, so this waits only for the loading dialog to close.
        waitLoaded(a, "today", () -> true);
        RecyclerView questions = evaluate(a, LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.TUESDAY)));
        // The four questions are written to the education table before any answer, so later checks
        // of answers() only reflect taps made after that.
        waitUntil("the questions kept on the phone",
                () -> DatabaseUtils.queryNumEntries(DatabaseHelper.getInstance().getReadableDatabase(), "education") == 4);
        return questions;
    }

    @Test
    public void lessonEvaluationIsSentAndShownOnTheNextLoad() {
        FirstActivity a = open("ivanov", "pass1", "Расписание");
        waitLoaded(a, "today", () -> true);
        LocalDate tuesday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.TUESDAY));
        RecyclerView questions = evaluate(a, tuesday);
        assertTrue(texts(screen(a)).containsAll(asList("Кузнецова М. А.", "Теория вероятностей (лекция)",
                tuesday.format(RU), "08:20 - 09:50")));
        assertEquals(4, questions.getAdapter().getItemCount());
        assertEquals("Насколько понятно был изложен материал?", ((TextView) row(questions, 0).findViewById(R.id.tv_question_name)).getText().toString());
        waitUntil("the questions kept on the phone",
                () -> DatabaseUtils.queryNumEntries(DatabaseHelper.getInstance().getReadableDatabase(), "education") == 4);

        // Rating the first two questions and sending returns to the schedule with the data_save
        // toast.
        rate(bar(questions, 0), 5);
        rate(bar(questions, 1), 3);
        a.findViewById(R.id.btn_send).performClick();
        waitUntil("the schedule", () -> a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ScheduleFragment);
        assertEquals(string(R.string.data_save), ShadowToast.getTextOfLatestToast());

        waitLoaded(a, "today", () -> true);
        RecyclerView again = evaluate(a, tuesday);
        // Reopening the same lesson shows the saved ratings, 5 and 3, while the third question
        // stays at 0.
        waitUntil("the saved answers", () -> bar(again, 0).getRating() == 5);
        assertEquals(3, bar(again, 1).getRating(), 0);
        assertEquals(0, bar(again, 2).getRating(), 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp-xhdpi") // one question at a time on the screen
    public void aRowShownAgainForAnotherQuestionKeepsItsAnswer() {
        FirstActivity a = open("ivanov", "pass1", "Расписание");
        RecyclerView questions = keptQuestions(a);
        questions.setItemViewCacheSize(0); // rows come back from the pool at once, as in a longer list
        // Six scrolls of 125 pixels move the first row off screen, and with no cache its view
        // returns for later questions. Only "5" may be stored, so the reused bar must not write
        // its old rating into another question.
        rate(bar(questions, 0), 5);
        for (int i = 0; i < 6; i++) { // scrolled down by a finger
            questions.scrollBy(0, 125);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("5", answers());
    }

    @Test
    public void anExpiredSessionIsReportedAndKeepsTheAnswers() {
        FirstActivity a = open("ivanov", "pass1", "Расписание");
        RecyclerView questions = keptQuestions(a);
        // The rating of 4 is stored locally before the session is expired.
        rate(bar(questions, 0), 4);
        expire();
        ShadowToast.reset();
        a.findViewById(R.id.btn_send).performClick();
        waitUntil("the reply", () -> ShadowToast.getTextOfLatestToast() != null);
        // Sending with an expired session reports request_error, and the stored answer of 4
        // survives.
        assertEquals(string(R.string.request_error), ShadowToast.getTextOfLatestToast());
        assertEquals("4", answers());

        // Back on the schedule after the expiry, the strip still has 16 days, and both today and
        // position 3 (tomorrow) show the "none" text.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        TextView none = a.findViewById(R.id.tv_schedule_none);
        waitLoaded(a, "the schedule", none::isShown);
        RecyclerView days = a.findViewById(R.id.rv_schedule_day);
        assertEquals(16, days.getAdapter().getItemCount());
        row(days, 3).performClick();
        waitLoaded(a, "the day", none::isShown);
    }

    @Test
    public void teachingPlanShowsSemestersAndADisciplineWithItsLinks() {
        FirstActivity a = open("ivanov", "pass1", "Учебный план");
        RecyclerView list = a.findViewById(R.id.rv_training_plan);
        RecyclerView semesters = a.findViewById(R.id.rv_training_plan_semestr);
        // The first discipline's title shows that the first plan has loaded.
        waitLoaded(a, "the plan", () -> texts(list).contains("Математический анализ (Экзамен)"));
        Spinner plans = a.findViewById(R.id.spinner_teaching_plan);
        assertTrue(plans.isShown());
        assertEquals(2, plans.getCount());
        assertEquals(asList("1", "2", "3", "4"), texts(semesters));
        assertEquals(asList("Отлично", "Экзамен", "Математический анализ (Экзамен)"), texts(list).subList(0, 3));
        // Semester headers are painted by an item decoration rather than by views, so they are
        // found only through drawn.
        assertTrue(drawn(list).containsAll(asList("Семестр 1", "Семестр 2")));

        // Tapping semester 4 shows its disciplines and no longer semester 1's. Idling two seconds
        // of looper time lets any animated scroll finish.
        row(semesters, 3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(texts(list).contains("Компьютерные сети (Экзамен)"));
        assertFalse(texts(list).contains("Математический анализ (Экзамен)"));
        assertTrue(drawn(list).contains("Семестр 4"));

        // the second plan has disciplines in its last semester only
        plans.setSelection(1, false); // as a tap in its list: Robolectric's setSelection(int) would fire the listener twice
        waitLoaded(a, "the second plan", () -> texts(list).contains("Теория перевода (Зачет)"));
        // The second plan lists only two semesters.
        assertEquals(asList("1", "2"), texts(semesters));

        row(list, 0).performClick();
        waitUntil("the discipline", () -> texts(screen(a)).contains("ДП.01"));
        assertTrue(texts(screen(a)).containsAll(asList("Теория перевода", "72", "Зачет", "Зачтено")));
        ListView links = a.findViewById(R.id.lv_btn_info);
        // The discipline screen offers three links in the order teacher, literature and material.
        assertEquals(asList(string(R.string.teacher), string(R.string.literature), string(R.string.material)), texts(links));
        String[] urls = {"portal_iias.teacher?p_id=412", "portal_iias.lib?p_dis=81", "portal_iias.edu_mat?p_dis=81"};
        for (int i = 0; i < urls.length; i++) {
            // Each item click starts an ACTION_VIEW intent for the portal's address plus the
            // link's path. getNextStartedActivity returns the started activities one at a time in
            // order, so each loop step reads its own intent.
            links.performItemClick(links.getChildAt(i), i, i);
            Intent view = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(portal.url() + urls[i], view.getDataString());
        }
    }

    @Test
    public void anotherPlanChosenAfterTheSessionExpiredIsReported() {
        FirstActivity a = open("ivanov", "pass1", "Учебный план");
        waitLoaded(a, "the plan", () -> texts(a.findViewById(R.id.rv_training_plan)).contains("Математический анализ (Экзамен)"));
        // With the session expired, picking the second plan must report request_error.
        expire();
        ((Spinner) a.findViewById(R.id.spinner_teaching_plan)).setSelection(1, false);
        waitLoaded(a, "the error", () -> string(R.string.request_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRatingWithoutPlansSaysSoAlsoWhenTheAppIsClosedMeanwhile() {
        ActivityController<FirstActivity> c = login("sidorov", "pass3");
        FirstActivity a = c.get();
        a.findViewById(R.id.bottom_menu_educational_process).performClick();
        waitUntil("the menu", () -> texts(screen(a)).contains("Рейтинг"));
        withText(screen(a), "Рейтинг").performClick();
        // sidorov has no plans, so the rating reports request_empty_dat.
        waitLoaded(a, "the message", () -> string(R.string.request_empty_dat).equals(ShadowToast.getTextOfLatestToast()));

        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        withText(screen(a), "Рейтинг").performClick();
        // The second press starts a new request, and leaving the activity before it ends must not
        // throw.
        leave(c); // before the plans arrive
    }

    @Test
    public void aSinglePlanIsShownWithoutAChoice() {
        FirstActivity a = open("petrova", "pass2", "Учебный план");
        waitLoaded(a, "her plan", () -> texts(screen(a)).contains("Экономическая теория (Экзамен)"));
        // With one plan, neither the plan spinner here nor the rating's spinner below is shown.
        assertFalse(a.findViewById(R.id.spinner_teaching_plan).isShown());
        assertEquals(asList("1", "2", "3"), texts(a.findViewById(R.id.rv_training_plan_semestr)));

        a.onBackPressed();
        waitUntil("the menu", () -> texts(screen(a)).contains("Рейтинг"));
        withText(screen(a), "Рейтинг").performClick();
        waitLoaded(a, "her rating", () -> texts(screen(a)).contains("Экономическая теория"));
        assertFalse(a.findViewById(R.id.spinner_learning_plan).isShown());
        // petrova is first in her group.
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_place_group_general)).getText().toString());
    }

    @Test
    public void ratingShowsPlacesAndAnotherSemester() {
        FirstActivity a = open("ivanov", "pass1", "Рейтинг (БРС)");
        RecyclerView rating = a.findViewById(R.id.rv_rating);
        RecyclerView semesters = a.findViewById(R.id.rv_semestrs);
        TextView group = a.findViewById(R.id.tv_place_group_general);
        TextView direction = a.findViewById(R.id.tv_place_direction_general);
        waitLoaded(a, "the rating", () -> texts(rating).contains("Математический анализ"));
        // Semester 1 places ivanov 4th in the group and 15th on the direction.
        assertEquals(asList("4", "15"), asList(group.getText().toString(), direction.getText().toString()));
        // A rating row shows the discipline's name, four numbers, and the group and direction
        // places with their labels.
        assertEquals(asList("Математический анализ", "18", "20", "17", "36", "Место в группе: ", "2", "Место на направлении: ", "9"),
                texts(rating).subList(0, 9));
        assertEquals(asList("1", "2", "3", "4"), texts(semesters));

        row(semesters, 1).performClick();
        waitLoaded(a, "semester 2", () -> texts(rating).contains("Линейная алгебра"));
        // Choosing semester 2 updates both places to 3 and 12 and replaces the disciplines.
        assertEquals(asList("3", "12"), asList(group.getText().toString(), direction.getText().toString()));
        assertFalse(texts(rating).contains("Математический анализ"));
        // A discipline without control points is left out of the list.
        assertFalse(texts(rating).contains("Физическая культура")); // no control points

        // a semester without disciplines in the rating
        row(semesters, 3).performClick();
        // For semester 4, the list holds only "Нет данных", and the block with the places is
        // hidden.
        waitLoaded(a, "semester 4", () -> texts(rating).equals(asList("Нет данных")));
        assertFalse(a.findViewById(R.id.linear_group).isShown());
    }
}
