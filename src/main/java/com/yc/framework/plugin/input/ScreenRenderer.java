/*
 * Draws the game screen bitmap from VirtualDevice each frame, scaled by scaleX and scaleY. It then
 * advances one of three effects whose state lives in VirtualDevice statics: a clip, a shrinking
 * flash overlay started by startFlash, or the zoom pulse started by startZoom. Each call moves an
 * effect forward by exactly one frame, so its speed follows the frame rate. The effect fields are
 * written here as well as read, so callers only set the starting flags.
 */
package com.yc.framework.plugin.input;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.yc.framework.plugin.Renderer;

final class ScreenRenderer implements Renderer {

    /**
     * One Rect reused on every call to hold the clip in display coordinates.
     */
    private final Rect clipBounds = new Rect();

    ScreenRenderer() {
    }

    @Override
    public final void render(final Canvas canvas, final Rect clip) {

        // Returns before save, so nothing needs restoring when load has not yet set the bitmap.
        if (VirtualDevice.screenBitmap == null) {
            return;
        }

        canvas.save();

        canvas.scale(VirtualDevice.scaleX, VirtualDevice.scaleY,
                VirtualDevice.offsetX / 2, VirtualDevice.offsetY / 2);

        canvas.drawBitmap(VirtualDevice.screenBitmap, 0, 0, null);
        if (clip != null) {

            // Virtual clip coordinates times the scale give display coordinates. A clip.left of 10
            // with scaleX 2.0 gives 20.
            clipBounds.left = (int) (clip.left * VirtualDevice.scaleX);
            clipBounds.top = (int) (clip.top * VirtualDevice.scaleY);
            clipBounds.right = (int) (clip.right * VirtualDevice.scaleX);
            clipBounds.bottom = (int) (clip.bottom * VirtualDevice.scaleY);

            canvas.clipRect(clipBounds);

        } else if (!VirtualDevice.zoomOut) {

            if (VirtualDevice.flashing) {
                if (VirtualDevice.flashBitmap == null) {
                    // Balances the outer save before this early return.
                    canvas.restore();
                    return;
                }

                // The scale falls by 0.1 each frame from its start value (1.1 after startFlash)
                // until it reaches 1.0 or below. The frame that clamps it to 1.0 also sets
                // flashReversing, and the end check below then clears flashing in that same frame.
                if (!VirtualDevice.flashReversing) {

                    if (VirtualDevice.flashScale > 1.0f) {
                        VirtualDevice.flashScale -= 0.1f;
                    }

                    if (VirtualDevice.flashScale <= 1.0f) {
                        VirtualDevice.flashReversing = true;
                        VirtualDevice.flashScale = 1.0f;
                    }
                } else {

                    if (VirtualDevice.flashScale < 1.0f) {
                        VirtualDevice.flashScale += 0.1f;
                    }

                    if (VirtualDevice.flashScale >= 1.0f) {
                        VirtualDevice.flashScale = 1.0f;
                    }
                }

                VirtualDevice.flashDstRect.left = (int) (VirtualDevice.flashRect.left - VirtualDevice.flashRect.left
                        * (VirtualDevice.flashScale - 1.0f));
                VirtualDevice.flashDstRect.top = (int) (VirtualDevice.flashRect.top - VirtualDevice.flashRect.top
                        * (VirtualDevice.flashScale - 1.0f));
                VirtualDevice.flashDstRect.right = (int) (VirtualDevice.flashRect.right * VirtualDevice.flashScale);
                VirtualDevice.flashDstRect.bottom = (int) (VirtualDevice.flashRect.bottom * VirtualDevice.flashScale);

                canvas.save();
                // The draw scale is flashScale about the centre of flashRect.
                canvas.scale(VirtualDevice.flashScale,
                        VirtualDevice.flashScale,
                        VirtualDevice.flashRect.left
                                + (VirtualDevice.flashRect.right - VirtualDevice.flashRect.left) / 2,
                        VirtualDevice.flashRect.top
                                + (VirtualDevice.flashRect.bottom - VirtualDevice.flashRect.top) / 2);

                canvas.drawBitmap(VirtualDevice.flashBitmap,
                        VirtualDevice.flashRect.left, VirtualDevice.flashRect.top, null);

                canvas.restore();

                // Clearing flashBitmap ends the overlay. Until then it is drawn on every frame.
                if ((VirtualDevice.flashScale == 1.0f)
                        && VirtualDevice.flashReversing) {
                    VirtualDevice.flashing = false;
                    VirtualDevice.flashBitmap = null;
                }
            }

        } else if (VirtualDevice.zooming) {

            VirtualDevice.zoomRect.left = (int) (-VirtualDevice.srcRect.right * (VirtualDevice.zoomFactor - 1.0f));
            VirtualDevice.zoomRect.top = (int) (-VirtualDevice.srcRect.bottom * (VirtualDevice.zoomFactor - 1.0f));
            VirtualDevice.zoomRect.right = (int) (VirtualDevice.srcRect.right * VirtualDevice.zoomFactor);
            VirtualDevice.zoomRect.bottom = (int) (VirtualDevice.srcRect.bottom * VirtualDevice.zoomFactor);

            canvas.save();
            canvas.scale(VirtualDevice.zoomFactor, VirtualDevice.zoomFactor,
                    VirtualDevice.offsetX / 2, VirtualDevice.offsetY / 2);

            canvas.drawBitmap(VirtualDevice.screenBitmap, 0, 0, null);
            canvas.restore();

            // Starting from 1.0 with zoomStep 1.04, the sum 2.04 is at least zoomStep. The factor
            // is therefore set to 1.04 and zooming ends after a single frame.
            VirtualDevice.zoomFactor += VirtualDevice.zoomStep;
            if (VirtualDevice.zoomFactor >= VirtualDevice.zoomStep) {
                VirtualDevice.zoomFactor = VirtualDevice.zoomStep;
                VirtualDevice.zooming = false;
            }

        } else {

            VirtualDevice.zoomRect.left = (int) (-VirtualDevice.srcRect.right * (VirtualDevice.zoomFactor - 1.0f));
            VirtualDevice.zoomRect.top = (int) (-VirtualDevice.srcRect.bottom * (VirtualDevice.zoomFactor - 1.0f));
            VirtualDevice.zoomRect.right = (int) (VirtualDevice.srcRect.right * VirtualDevice.zoomFactor);
            VirtualDevice.zoomRect.bottom = (int) (VirtualDevice.srcRect.bottom * VirtualDevice.zoomFactor);

            canvas.save();
            canvas.scale(VirtualDevice.zoomFactor, VirtualDevice.zoomFactor,
                    VirtualDevice.offsetX / 2, VirtualDevice.offsetY / 2);

            canvas.drawBitmap(VirtualDevice.screenBitmap, 0, 0, null);
            canvas.restore();

            // The factor shrinks by 0.02 per frame and is clamped so it never drops below 1.0.
            if (VirtualDevice.zoomFactor > 1.0f) {
                VirtualDevice.zoomFactor -= 0.02f;
            }
            if (VirtualDevice.zoomFactor < 1.0f) {
                VirtualDevice.zoomFactor = 1.0f;
            }

            // Each time the factor settles at 1.0, one step is used and zooming is requested.
            // zoomOut ends once no steps remain and the last zoom has settled.
            if ((VirtualDevice.zoomSteps > 0)
                    && (VirtualDevice.zoomFactor == 1.0f)) {

                --VirtualDevice.zoomSteps;
                VirtualDevice.zooming = true;
            }

            if ((VirtualDevice.zoomSteps <= 0) && !VirtualDevice.zooming
                    && (VirtualDevice.zoomFactor == 1.0f)) {
                // Trace after startZoom, with zoomSteps 1: the first frame here finds the factor
                // at 1.0, uses the step and sets zooming. The zooming branch then raises the
                // factor to 1.04. Later frames here shrink it back to 1.0, and zoomOut is then
                // cleared.
                VirtualDevice.zoomOut = false;
            }
        }

        // Restores the save made before the base draw. Nested saves are restored inside their own
        // branches.
        canvas.restore();
    }
}
