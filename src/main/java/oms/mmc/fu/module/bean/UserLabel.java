package oms.mmc.fu.module.bean;

import java.io.Serializable;

/**
 * The wish label drawn on a charm: the person's name, birth time and address, each after its
 * caption, and the family members (jiaRen); next is a second person's label.
 */
public class UserLabel implements Serializable {

    public String labelName;
    public String name;
    public String labelTime;
    public String time;
    public String labelAddr;
    public String addr;
    public String jiaRen;
    public UserLabel next;
}
