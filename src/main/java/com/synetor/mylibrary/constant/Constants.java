package com.synetor.mylibrary.constant;

/**
 * Shared numeric limits, stored-value keys and paging defaults used across the app.
 */
public class Constants {
    public static final int GET_SMS_CODE_INTERVAL = 60;

    public static final int PAY_PASSWORD_LENGTH = 6;

    /**
     * This is written as 3 * 1000, which gives 3000.
     */
    public static final int EXIT_CLICK_INTERVAL = 3 * 1000;
    /**
     * 登录密码最大长度
     */
    public static final int LOGIN_PASSWORD_MAX_LENGTH = 16;
    /**
     * 短信验证码长度（4位）
     */
    public static final int SMS_CODE_LENGTH_4 = 4;
    /**
     * 短信验证码长度（6位）
     */
    public static final int SMS_CODE_LENGTH_6 = 6;

    public static final String BASE_PATH = "/com.synetor/";

    public static final String STR_PREFER_NAME = "patriarch31";

    /**
     * 第一次进入app 保存在sp里
     */
    public static final String FIRST_ENTER_APP = "first_enter_app";
    public static final String USER_PHOTO = "user_photo";


    public static final String USER_ID = "id";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_IMID = "imid";

    public static final String USER_STUDENT_NAME = "studentName";
    public static final String USER_STUDENT_ID = "studentId";

    public static final String CURRENT_RONG_GROUP_ID = "currentRongGroupId";
    public static final String USER_RONG_TOKEN = "rongToken";
    public static final String KEY_TOKEN = "api_token";

    public static final String QUESTION_SEARCH_HISTORY = "question_search_history";

    /**
     * PAGE_INDEX is 1, so a page counter that starts from it is one-based. PAGE_COUNT sets 10
     * items per page.
     */
    public static final int PAGE_INDEX = 1;
    public static final int PAGE_COUNT = 10;

}
