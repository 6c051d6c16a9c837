/*
 * Holds one record: person and birth fields, a Gson JsonObject of free attributes, extension data,
 * a group and paid services. Java serialization is customised because Gson trees are not
 * Serializable. serialPersistentFields names every other field, and defaultWriteObject writes
 * those. writeObject then appends the JSON as text through writeJson, and readObject reads it back
 * in the same order through readJson; ServiceBean does the same for its params. The boolean
 * helpers store fixed string codes, and paidService builds a bare record holding a single service.
 */
package com.talvavan.pay.model;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A record (archive) kept by the pay back end: a person with birth data, or a pair, house or other
 * entity, with the paid services the user bought for it.
 */
public class RecordModel implements java.io.Serializable {
    private String id;
    private String name;
    private String gender;
    private String birthday;
    private String calendarType;
    private String defaultHour;
    /**
     * Boxed, so null means no timezone was set.
     */
    private Integer timezone;
    /**
     * Not in serialPersistentFields; it is carried as JSON text after the default fields.
     */
    private JsonObject attributes;
    private RecordExtensionBean extension;
    private RecordGroupInfo groupInfo;
    private ServicesBean services;

    /**
     * Leaves out attributes. Without this list, defaultWriteObject would try to write the
     * JsonObject and fail with NotSerializableException.
     */
    private static final java.io.ObjectStreamField[] serialPersistentFields = {
            new java.io.ObjectStreamField("id", String.class),
            new java.io.ObjectStreamField("name", String.class),
            new java.io.ObjectStreamField("gender", String.class),
            new java.io.ObjectStreamField("birthday", String.class),
            new java.io.ObjectStreamField("calendarType", String.class),
            new java.io.ObjectStreamField("defaultHour", String.class),
            new java.io.ObjectStreamField("timezone", Integer.class),
            new java.io.ObjectStreamField("extension", RecordExtensionBean.class),
            new java.io.ObjectStreamField("groupInfo", RecordGroupInfo.class),
            new java.io.ObjectStreamField("services", ServicesBean.class)
    };

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // The order is fixed: default fields first, then the attributes text. readObject must read
        // in this same order or the stream falls out of step.
        out.defaultWriteObject();
        writeJson(out, attributes);
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        com.google.gson.JsonElement json = readJson(in);
        // writeJson wrote a JsonObject here, so the parsed tree is an object again; a null entry
        // stays null.
        attributes = json == null ? null : json.getAsJsonObject();
    }

    /** Gson's JSON trees are not Serializable: they travel as their JSON text (null as null). */
    static void writeJson(java.io.ObjectOutputStream out, com.google.gson.JsonElement json) throws java.io.IOException {
        // Null is still written as one object, so readJson can always read exactly one entry back.
        out.writeObject(json == null ? null : json.toString());
    }

    static com.google.gson.JsonElement readJson(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        String json = (String) in.readObject();
        // A null entry gives back null, matching writeJson; any other text is parsed into a JSON
        // tree.
        return json == null ? null : new com.google.gson.JsonParser().parse(json);
    }

    /**
     * A record holding one paid service, as unlocked on this device after a paid order.
     */
    public static RecordModel paidService(String serviceName) {
        // Only name and type are set: expiredAt stays 0 and params null. The record has no id,
        // name or birth data.
        ServiceBean service = new ServiceBean();
        service.name = serviceName;
        // The type is "permanent"; no expiry is given.
        service.type = "permanent";
        RecordModel record = new RecordModel();
        record.services = new ServicesBean();
        record.services.list = new ArrayList<>();
        record.services.list.add(service);
        return record;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMale(boolean male) {
        // Any false gives "female". isMale is true only for exactly "male", so a null or other
        // gender reads as not male.
        this.gender = male ? "male" : "female";
    }

    public boolean isMale() {
        return "male".equals(gender);
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(String calendarType) {
        this.calendarType = calendarType;
    }

    public void setSolar(boolean solar) {
        // False gives "lunar"; there is no boolean reader, and getCalendarType returns the raw
        // string.
        this.calendarType = solar ? "solar" : "lunar";
    }

    public String getDefaultHour() {
        return defaultHour;
    }

    /**
     * This overload stores any text as is, while the boolean overload stores only "yes" or "no"; a
     * null argument picks this one.
     */
    public void setDefaultHour(String defaultHour) {
        this.defaultHour = defaultHour;
    }

    /**
     * Whether a default hour stands in for an unknown birth hour ("yes"), as the record keeps it;
     * "no" for a known hour.
     */
    public void setDefaultHour(boolean hourUnknown) {
        this.defaultHour = hourUnknown ? "yes" : "no";
    }

    public boolean defaultHour() {
        // True only for exactly "yes"; null or any other text reads as a known hour.
        return "yes".equals(defaultHour);
    }

    public Integer getTimezone() {
        return timezone;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

    public JsonObject getAttributes() {
        return attributes;
    }

    public void setAttributes(JsonObject attributes) {
        this.attributes = attributes;
    }

    public RecordExtensionBean getExtension() {
        return extension;
    }

    public void setExtension(RecordExtensionBean extension) {
        this.extension = extension;
    }

    public RecordGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(RecordGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public ServicesBean getServices() {
        return services;
    }

    public void setServices(ServicesBean services) {
        this.services = services;
    }

    /**
     * The group a record is filed under.
     */
    public static class RecordGroupInfo implements java.io.Serializable {
        private String groupId;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    /**
     * Extra data of a record.
     */
    public static class RecordExtensionBean implements java.io.Serializable {
        /**
         * Starts as an empty string, not null, so a new extension reads that until it is set.
         */
        private String sunTime = "";
        private String remarks;
        private String appRegionId;

        public String getSunTime() {
            return sunTime;
        }

        public void setSunTime(String sunTime) {
            this.sunTime = sunTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAppRegionId() {
            return appRegionId;
        }

        public void setAppRegionId(String appRegionId) {
            this.appRegionId = appRegionId;
        }
    }

    /**
     * The paid services of a record.
     */
    public static class ServicesBean implements java.io.Serializable {
        /**
         * Null unless it was filled in or made by paidService; getList returns the list itself.
         */
        private List<ServiceBean> list;

        public List<ServiceBean> getList() {
            return list;
        }
    }

    /**
     * One paid service: its name, its type (a subscription has one) and, for subscriptions, when
     * it expires (in seconds).
     */
    public static class ServiceBean implements java.io.Serializable {
        private String name;
        private String type;
        /**
         * Primitive, so a service with no expiry reads 0.
         */
        private long expiredAt;
        private com.google.gson.JsonElement params;

        /**
         * params is left out for the same reason as the record's attributes. It travels as JSON
         * text after these three fields.
         */
        private static final java.io.ObjectStreamField[] serialPersistentFields = {
                new java.io.ObjectStreamField("name", String.class),
                new java.io.ObjectStreamField("type", String.class),
                new java.io.ObjectStreamField("expiredAt", long.class)
        };

        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
            out.defaultWriteObject();
            writeJson(out, params);
        }

        private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
            in.defaultReadObject();
            // Reads the params text written last by writeObject; the reads must stay in the order
            // of the writes.
            params = readJson(in);
        }

        public com.google.gson.JsonElement getParams() {
            return params;
        }

        public void setParams(com.google.gson.JsonElement params) {
            this.params = params;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public long getExpiredAt() {
            return expiredAt;
        }
    }
}
