/*
 * Holds the table and column names that DatabaseHelper uses to build its two SQLite tables, so the
 * schema and any queries share one spelling of each name.
 */
package group.ytos.udsu;

public class ContractDatabase {
    /**
     * The private constructor keeps the class from being instantiated; it only carries constants.
     */
    private ContractDatabase(){
    }

    public static final String TABLE_NAME = "education";
    public static final String COLUMN_NAME_QUESTION_ID = "id_question";
    public static final String COLUMN_NAME_QUESTION_TEXT = "text_question";
    public static final String COLUMN_NAME_QUESTION_VALUE = "value_question";
    /**
     * Both tables name their local auto-increment key _id, which is the column name Android's
     * CursorAdapter requires.
     */
    public static final String COLUMN_NAME_SYSTEM_ID = "_id";

    public static final String TABLE_NAME_NEWS = "news";
    public static final String COLUMN_NAME_NEWS_ID = "id";
    public static final String COLUMN_NAME_NEWS_TITLE = "title";
    public static final String COLUMN_NAME_NEWS_CONTENT = "content";
    public static final String COLUMN_NAME_NEWS_DATE = "date";
    public static final String COLUMN_NAME_NEWS_TYPE = "type";
    public static final String COLUMN_NAME_NEWS_URL = "url";
    public static final String COLUMN_NAME_NEWS_APPOINTMENT = "appointment";
    public static final String COLUMN_NAME_NEWS_IMAGES = "images";
    public static final String COLUMN_NAME_NEWS_FILE = "file";
    public static final String COLUMN_NAME_NEWS_VIEW_COUNT = "view_count";
    public static final String COLUMN_NAME_NEWS_VIEW_DATE = "view_date";
    public static final String COLUMN_NAME_NEWS_REQUEST_DATE = "request_date";
    public static final String COLUMN_NAME_NEWS_IS_RECORD = "is_record";
    public static final String COLUMN_NAME_NEWS_SYSTEM_ID = "_id";
}
