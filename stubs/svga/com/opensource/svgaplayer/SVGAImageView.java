// Stand-in for the SVGA player's view (com.opensource.svgaplayer; no registry here serves it). It
// plays the SVGADrawable it holds once, for the movie's length (frames / fps), reporting each frame
// and the end to its SVGACallback; the frames themselves are not rendered.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    // Starts playback from the first frame; without an SVGADrawable there is nothing to play.
    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        stop();
        final SVGAVideoEntity videoItem = ((SVGADrawable) drawable).videoItem;
        final ValueAnimator frameAnimator = ValueAnimator.ofInt(0, videoItem.frames - 1);
        frameAnimator.setInterpolator(new LinearInterpolator());
        frameAnimator.setDuration(videoItem.frames * 1000L / videoItem.fps);
        frameAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                if (callback != null) {
                    callback.onStep(frame, (frame + 1) / (double) videoItem.frames);
                }
            }
        });
        frameAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == frameAnimator) {
                    animator = null;
                }
                if (callback != null) {
                    if (canceled) {
                        callback.onPause();
                    } else {
                        callback.onFinished();
                    }
                }
            }
        });
        animator = frameAnimator;
        frameAnimator.start();
    }

    // Stops playback, keeping the frame.
    public void pauseAnimation() {
        stop();
    }

    // Stops playback and resets it to the start.
    public void stopAnimation() {
        stop();
    }

    private void stop() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
    }
}
