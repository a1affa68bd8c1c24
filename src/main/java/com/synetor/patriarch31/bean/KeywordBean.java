package com.synetor.patriarch31.bean;

/**
 * One entry of the question search history, stored as JSON through Gson.
 */
public class KeywordBean {

    /**
     * Gson uses the field name as the JSON key. Renaming it stops stored history from reading
     * back.
     */
    private String keyword;

    public KeywordBean(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
