package com.velviria.lamandys.liba_datapick.extension;

/**
 * Builder of the register event that LogPickController hands out.
 */
public class EventRegisterLog {

    public static class Builder {

    }
}
