package com.synetor.patriarch31.bean;

import java.io.Serializable;

/**
 * One choice of a filter or picker (type, class, wrong reason, knowledge point). Travels between
 * screens inside the "selectedList" extra, so two beans with the same id, name and parent are
 * equal.
 */
public class FiltrateBean implements Serializable {

    private int id;
    private String name;
    //上级id，0为顶层
    private int parentID;

    public FiltrateBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public FiltrateBean(int id, String name, int parentID) {
        this.id = id;
        this.name = name;
        this.parentID = parentID;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentID() {
        return parentID;
    }

    /**
     * Compares all three fields. Two beans with the same id under different parents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FiltrateBean)) {
            return false;
        }
        FiltrateBean that = (FiltrateBean) o;
        return id == that.id && parentID == that.parentID
                && (name == null ? that.name == null : name.equals(that.name));
    }

    @Override
    public int hashCode() {
        // Matches equals. Example: id 3, parentID 0, name null gives 31 * 93 + 0 = 2883.
        return 31 * (31 * id + parentID) + (name == null ? 0 : name.hashCode());
    }
}
