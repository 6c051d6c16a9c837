package com.velviria.lamandys.liba_datapick.extension;

/**
 * Builder of the pay event that LogPickController hands out.
 */
public class EventPayLog {

    public static class Builder {

    }
}
