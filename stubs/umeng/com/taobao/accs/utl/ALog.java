// Stand-in for the ACCS channel's log switch (com.taobao.accs.utl.ALog; no registry serves it).
package com.taobao.accs.utl;

public class ALog {
    public static boolean isPrintLog;
}
