/*
 * Holds the list of groups records can be filed under, each an id and a name. getData returns the
 * field as is, so it is null when no list was filled in.
 */
package com.talvavan.pay.model;

import java.util.List;

/**
 * The groups records can be filed under.
 */
public class RecordGroupModel {
    private List<GroupInfo> data;

    public List<GroupInfo> getData() {
        return data;
    }

    public static class GroupInfo {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
