// Stand-in for the SVGA player's playback callback (com.opensource.svgaplayer; no registry here
// serves it).
package com.opensource.svgaplayer;

public interface SVGACallback {
    // Playback was stopped before its end.
    void onPause();

    // Playback reached its last frame.
    void onFinished();

    void onStep(int frame, double percentage);
}
