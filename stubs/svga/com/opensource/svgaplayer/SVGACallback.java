// Stand-in for the SVGA player's playback callback (com.opensource.svgaplayer; no registry here
// serves it).
package com.opensource.svgaplayer;

public interface SVGACallback {
    // Playback was stopped before its end.
    void i1IL丨1l();

    // Playback reached its last frame.
    void I1丨Ii1();

    void onStep(int frame, double percentage);
}
