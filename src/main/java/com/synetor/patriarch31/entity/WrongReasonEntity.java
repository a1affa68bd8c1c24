/*
 * Models a tree. The root record has an id, a parent id, a name and a list of ChildNodeJsonEntity
 * nodes, and each node holds its own list of the same type, so nesting depth has no fixed limit.
 * ParentID is stored but never checked against the enclosing node's WrongReasonID. None of these
 * getters replace null, and only the root extends BaseObservable.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.List;

public class WrongReasonEntity extends BaseObservable {

    private int WrongReasonID;
    private int ParentID;
    private String Name;
    private List<ChildNodeJsonEntity> ChildNodeJson;

    public int getWrongReasonID() {
        return WrongReasonID;
    }

    public void setWrongReasonID(int wrongReasonID) {
        WrongReasonID = wrongReasonID;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Returns null when no children were set, so a recursive walk must null-check this list at
     * every level, leaves included.
     */
    public List<ChildNodeJsonEntity> getChildNodeJson() {
        return ChildNodeJson;
    }

    public void setChildNodeJson(List<ChildNodeJsonEntity> childNodeJson) {
        ChildNodeJson = childNodeJson;
    }

    /**
     * Static nested, so nodes can be created without a root instance. It adds CourseID, which the
     * root lacks.
     */
    public static class ChildNodeJsonEntity {

        private int WrongReasonID;
        private int ParentID;
        private String Name;
        private int CourseID;
        private List<ChildNodeJsonEntity> ChildNodeJson;

        public int getWrongReasonID() {
            return WrongReasonID;
        }

        public void setWrongReasonID(int wrongReasonID) {
            WrongReasonID = wrongReasonID;
        }

        public int getParentID() {
            return ParentID;
        }

        public void setParentID(int parentID) {
            ParentID = parentID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getCourseID() {
            return CourseID;
        }

        public void setCourseID(int courseID) {
            CourseID = courseID;
        }

        public List<ChildNodeJsonEntity> getChildNodeJson() {
            return ChildNodeJson;
        }

        public void setChildNodeJson(List<ChildNodeJsonEntity> childNodeJson) {
            ChildNodeJson = childNodeJson;
        }
    }
}
