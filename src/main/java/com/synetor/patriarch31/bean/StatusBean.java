package com.synetor.patriarch31.bean;

/**
 * A fixed choice of the mastery filter, such as "1" 已掌握 or "0" 未掌握.
 */
public class StatusBean {

    /**
     * The id is a String such as "1", so compare with equals, not ==.
     */
    private String id;
    private String name;

    public StatusBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
