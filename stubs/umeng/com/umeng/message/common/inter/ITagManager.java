// Stand-in for the Umeng push SDK's ITagManager (no registry serves it): the result type tag callbacks carry.
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
        public String status;
    }
}
