// Stand-in for the okgo HTTP library's Progress (company fork; no registry serves it): the share of
// an upload or download done so far, handed to AbsCallback.uploadProgress / downloadProgress.
package com.lzy.okgo.model;

public class Progress {
    /** Done share, from 0 to 1. */
    public float fraction;

    public Progress(long currentSize, long totalSize) {
        this.fraction = totalSize > 0 ? Math.min(1f, currentSize * 1f / totalSize) : 0f;
    }
}
