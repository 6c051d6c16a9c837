// Stand-in for the SVGA player's parsed movie (com.opensource.svgaplayer; no registry here serves
// it). The stand-in keeps only the movie's timing: frames per second and frame count.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int fps;
    final int frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }
}
