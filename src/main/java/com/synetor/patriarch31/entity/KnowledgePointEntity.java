/*
 * Represents a knowledge point together with one level of child points, where each child has the
 * same four string fields. Every string getter in both classes returns an empty string in place of
 * null. The child class does not extend BaseObservable, so only the top-level entity supports
 * binding observation.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class KnowledgePointEntity extends BaseObservable {


    private String KnowledgePointID;
    private String ParentID;
    private String ID;
    private String Name;
    private List<ChildNodeJsonEntity> ChildNodeJson;

    public String getKnowledgePointID() {
        return KnowledgePointID == null ? "" : KnowledgePointID;
    }

    public void setKnowledgePointID(String KnowledgePointID) {
        this.KnowledgePointID = KnowledgePointID;
    }

    public String getParentID() {
        return ParentID == null ? "" : ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public String getID() {
        return ID == null ? "" : ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * A missing child list gives a new empty list that is not stored, so items added to it are
     * lost; call setChildNodeJson to attach children.
     */
    public List<ChildNodeJsonEntity> getChildNodeJson() {
        if(ChildNodeJson==null){
            return new ArrayList<>();
        }
        return ChildNodeJson;
    }

    public void setChildNodeJson(List<ChildNodeJsonEntity> ChildNodeJson) {
        this.ChildNodeJson = ChildNodeJson;
    }

    /**
     * A flat node type that cannot hold further children, so the tree is at most two levels deep.
     */
    public static class ChildNodeJsonEntity {


        private String KnowledgePointID;
        private String ParentID;
        private String ID;
        private String Name;


        public String getKnowledgePointID() {
            return KnowledgePointID == null ? "" : KnowledgePointID;
        }

        public void setKnowledgePointID(String KnowledgePointID) {
            this.KnowledgePointID = KnowledgePointID;
        }

        public String getParentID() {
            return ParentID == null ? "" : ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public String getID() {
            return ID == null ? "" : ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name == null ? "" : Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
