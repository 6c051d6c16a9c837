package com.velviria.lamandys.liba_datapick.extension;

/**
 * Builder of the order event that LogPickController hands out.
 */
public class EventOrderLog {

    public static class Builder {

    }
}
