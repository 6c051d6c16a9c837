/*
 * Holds two ContactArchive objects, their HePanRelation and a record id, all fixed at
 * construction. Only the paid service list can change, in place through the list its getter
 * returns.
 */
package com.wz.platform.archive.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 关系档案：两个联系人档案与它们的合盘关系，作为一条记录保存。
 */
public class RelationArchive implements Serializable {

    private String recordId;
    private ContactArchive archive1;
    private ContactArchive archive2;
    private HePanRelation relation;
    /**
     * Starts empty rather than null. Callers add to it through getPaidServiceItems, and it is
     * serialized along with the rest.
     */
    private ArrayList<String> paidServiceItems = new ArrayList<>();

    public RelationArchive(String recordId, ContactArchive archive1, ContactArchive archive2, HePanRelation relation) {
        this.recordId = recordId;
        this.archive1 = archive1;
        this.archive2 = archive2;
        this.relation = relation;
    }

    public String getRecordId() {
        return recordId;
    }

    public ContactArchive getArchive1() {
        return archive1;
    }

    public ContactArchive getArchive2() {
        return archive2;
    }

    public HePanRelation getRelation() {
        return relation;
    }

    public ArrayList<String> getPaidServiceItems() {
        return paidServiceItems;
    }
}
