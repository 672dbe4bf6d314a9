/*
 * Translates raw touch events into game canvas pointer calls. An event is mapped to virtual-screen
 * coordinates and consumed only when its first pointer lies inside dstRect; otherwise it returns
 * false. A second pointer, when present, is mapped the same way and drives the multi-pointer
 * calls. The CGame fields curFangXiangPoint and curATTPoint choose between single-pointer and
 * multi-pointer handling.
 */
package com.yc.framework.plugin.input;

import android.view.MotionEvent;

import com.yc.framework.core.GameContext;
import com.yc.framework.plugin.TouchEventHandler;

import yc.game.CGame;

final class TouchDispatcher implements TouchEventHandler {

    TouchDispatcher() {

    }

    @Override
    public final boolean onTouchEvent(final MotionEvent e) {

        final int type = e.getAction();
        int x = (int) e.getX();
        int y = (int) e.getY();
        final int pointerCount = e.getPointerCount();
        int x1 = 0, y1 = 0;
        // The second pointer is mapped without any dstRect check.
        if (pointerCount > 1) {
            x1 = (int) ((e.getX(1) - VirtualDevice.offsetX) / VirtualDevice.scaleX);
            y1 = (int) ((e.getY(1) - VirtualDevice.offsetY) / VirtualDevice.scaleY);
        }
        if (VirtualDevice.dstRect.contains(x, y)) {
            x = (int) ((x - VirtualDevice.offsetX) / VirtualDevice.scaleX);
            y = (int) ((y - VirtualDevice.offsetY) / VirtualDevice.scaleY);

            switch (type) {
                case MotionEvent.ACTION_DOWN:

                    GameContext.canvas.pointerPressed(x, y);

                    break;

                case MotionEvent.ACTION_UP:

                    // When either CGame field is 1, lifting the last pointer goes to
                    // multiPointerReleased, with the first pointer's coordinates.
                    if(CGame.curFangXiangPoint == 1 || CGame.curATTPoint == 1)
                    {
                        GameContext.canvas.multiPointerReleased(x, y);
                    }else
                    {
                        GameContext.canvas.pointerReleased(x, y);
                    }

                    break;

                case MotionEvent.ACTION_MOVE:

                    if (CGame.curFangXiangPoint == 0) // 利用普通移动的方式
                    {
                        GameContext.canvas.pointerDragged(x, y);
                    } else if (CGame.curFangXiangPoint == 1) {
                        // In this mode a two-finger move drags the second pointer instead, and
                        // only while CGame.img_fangxiang is set. Otherwise nothing is sent.
                        if (pointerCount == 1) {
                            GameContext.canvas.pointerDragged(x, y);
                        } else {
                            if (CGame.img_fangxiang != null) {
                                GameContext.canvas.pointerDragged(x1, y1 + 26);
                            }
                        }
                    } else {
                        GameContext.canvas.pointerDragged(x, y);
                    }

                    break;
                // getAction includes the pointer index bits, so this case matches only a pointer
                // with index 0. ACTION_POINTER_2_DOWN below matches index 1.
                case MotionEvent.ACTION_POINTER_DOWN:
                    GameContext.canvas.pointerPressed(x, y);
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    GameContext.canvas.pointerReleased(x, y);
                    break;
                case (MotionEvent.ACTION_POINTER_2_DOWN):

                    GameContext.canvas.multiPointerPressed(x1, y1 + 26);
                    break;
                case (MotionEvent.ACTION_POINTER_2_UP):

                    GameContext.canvas.multiPointerReleased(x1, y1 + 26);
                    
                    break;
                default:

                    break;
            }
            return true;

        }
        return false;
    }
}
