/*
 * Wraps a LunarDateTimeView in a focusable PopupWindow, with the picker pinned to the bottom over
 * a transparent full-size view that catches taps outside it. Showing the popup dims the host
 * Activity window to half opacity, and the dismiss listener restores it, whatever caused the
 * dismissal. The caller's date listener is wrapped by bindDateListener: each wrapper first
 * dismisses the popup, unless keepShowing is set, and then forwards the picked values. The
 * listener must be stored before init runs, because init binds it while building the view.
 */
package oms.mmc.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.Calendar;

import oms.mmc.R;

public class LunarDataTimePopupWindow {

    Context context;
    PopupWindow popupWindow;
    LunarDateTimeView dateTimeView;

    /**
     * When true, picking a date leaves the popup open; by default each pick closes it.
     */
    boolean keepShowing = false;

    /**
     * Held as the base listener type; bindDateListener finds out which sub-interface it
     * implements.
     */
    LunarDateTimeView.onBaseDateSetListener dateSetListener;

    public LunarDataTimePopupWindow(Context this_context,
                                    LunarDateTimeView.onBaseDateSetListener dateSetListener) {
        super();
        // Must be assigned before init, since init calls bindDateListener, which returns without
        // binding anything when this is null.
        this.dateSetListener = dateSetListener;
        // The current year is passed as offsetYear, so the picker opens on the present year.
        init(this_context, Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Dimming changes the alpha of the whole Activity window, and only an Activity context has
     * one; other contexts show no dimming.
     */
    private void dimBackground() {
        //改变背景透明度
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 0.5f;
            window.setAttributes(params);
        }
    }

    private View createContentView(Context context) {
        FrameLayout contentView = new FrameLayout(context);

        // Fills the frame behind the picker, so any tap outside the picker lands here and goes to
        // onOutsideClick.
        View outsideView = new View(context);
        outsideView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        outsideView.setBackgroundColor(Color.TRANSPARENT);
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LunarDataTimePopupWindow.this.onOutsideClick();
            }
        });

        FrameLayout.LayoutParams dateTimeViewParams =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        dateTimeViewParams.gravity = Gravity.BOTTOM;

        // Order matters: the outside view is added first and sits beneath the picker, so taps on
        // the picker reach the picker.
        contentView.addView(outsideView);
        contentView.addView(dateTimeView, dateTimeViewParams);
        return contentView;
    }

    private void init(Context context, int offsetYear) {
        this.context = context;
        dateTimeView = new LunarDateTimeView(context);
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March gives 2 and is passed as 3.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        dateTimeView.setDateTime(0, offsetYear, month, day, hour);

        // Bound before the content view is built, so the picker already carries the wrapped
        // listener.
        bindDateListener();

        View contentView = createContentView(context);
        // The last argument makes the popup focusable, so it receives key events such as back.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.OMSMMCPopupWindowAnimalStyle);
        // Restores full opacity on every dismissal, including back presses and dismiss() calls.
        popupWindow.setOnDismissListener(() -> restoreBackground());
        popupWindow.setOutsideTouchable(false);
    }

    private void restoreBackground() {
        //改变背景透明度
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1.0f;
            window.setAttributes(params);
        }
    }

    /**
     * When the picker's hideGanZhiSelect returns true, the tap is consumed and the popup stays
     * open; otherwise the tap dismisses it.
     */
    private void onOutsideClick() {
        if (dateTimeView != null
                && dateTimeView.hideGanZhiSelect()) {
            return;
        }
        dismiss();
    }

    public void showAt(View anchor, int gravity, int x, int y) {
        popupWindow.showAtLocation(anchor, gravity, x, y);
        // Dimming happens after showAtLocation, so a show call that throws leaves the window
        // undimmed.
        dimBackground();
    }

    // Names other callers use for showAt.
    public void showPopup(View anchor, int gravity, int x, int y) {
        showAt(anchor, gravity, x, y);
    }

    /**
     * Shows the lunar calendar (true) or the solar one (false).
     */
    public void setLunarMode(boolean lunar) {
        dateTimeView.switchDateType(lunar ? LunarDateTimeView.TYPE_LUNAR : LunarDateTimeView.TYPE_SOLAR);
    }

    public void setDateType(long type) {
        dateTimeView.setDateType(type);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private class OnDateChange implements LunarDateTimeView.OnDateSetListener2 {

        @Override
        public void onDateSetWithFlag(LunarDateTimeView dateTimeView,
                                      int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute,
                                      String dateType, boolean isLunar) {
        }

    }

    /**
     * Only the first matching interface is used, checked in the order OnDateSetListener,
     * OnDateSetListener2, OnDateSetListener3; a listener that implements none of them binds
     * nothing.
     */
    public void bindDateListener() {
        if (dateSetListener == null) {
            return;
        }

        if (dateSetListener instanceof LunarDateTimeView.OnDateSetListener) {
            final LunarDateTimeView.OnDateSetListener listener =
                    (LunarDateTimeView.OnDateSetListener) dateSetListener;
            dateTimeView.setOnDateSetListener(
                    new LunarDateTimeView.OnDateSetListener() {
                        @Override
                        public void onDateSet(LunarDateTimeView dateTimeView,
                                              int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute,
                                              String dateType) {
                            // Dismissing before forwarding means a listener that shows the popup
                            // again is not undone by a later dismiss.
                            if (!keepShowing) {
                                dismiss();
                            }
                            listener.onDateSet(dateTimeView, year, monthOfYear,
                                    dayOfMonth, hourOfDay, minute, dateType);
                        }
                    });
        } else if (dateSetListener instanceof LunarDateTimeView.OnDateSetListener2) {
            final LunarDateTimeView.OnDateSetListener2 listener =
                    (LunarDateTimeView.OnDateSetListener2) dateSetListener;
            dateTimeView.setOnDateSetListener(
                    new LunarDateTimeView.OnDateSetListener2() {
                        @Override
                        public void onDateSetWithFlag(LunarDateTimeView dateTimeView, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute, String dateType, boolean isLunar) {
                            if (!keepShowing) {
                                dismiss();
                            }
                            listener.onDateSetWithFlag(dateTimeView, year, monthOfYear, dayOfMonth, hourOfDay, minute, dateType, isLunar);
                        }
                    });
        } else if (dateSetListener instanceof LunarDateTimeView.OnDateSetListener3) {
            final LunarDateTimeView.OnDateSetListener3 listener =
                    (LunarDateTimeView.OnDateSetListener3) dateSetListener;
            dateTimeView.setOnDateSetListener(
                    new LunarDateTimeView.OnDateSetListener3() {
                        @Override
                        public void onDateSetWithMinute(LunarDateTimeView dateTimeView, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute, int second, String dateType, boolean isLunar) {
                            if (!keepShowing) {
                                dismiss();
                            }
                            listener.onDateSetWithMinute(dateTimeView, year, monthOfYear, dayOfMonth, hourOfDay, minute, second, dateType, isLunar);
                        }
                    });
        }
    }

    public LunarDateTimeView getDateTimeView() {
        return dateTimeView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setNeedSiZhuType(boolean isNeedSiZhuType) {
        dateTimeView.setIsNeedSiZhuType(isNeedSiZhuType);
    }

    /**
     * Also resets the picker to the current date; with accurate hour off, hour 24 is passed
     * instead of the clock hour, so at 15:00 it receives 24 rather than 15.
     */
    public void setAccurateHour(boolean isAccurateHour) {
        dateTimeView.setAccurateHour(isAccurateHour);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        if (!isAccurateHour) {
            dateTimeView.setDateTime(0, year, month, day, 24);
        } else {
            dateTimeView.setDateTime(0, year, month, day, hour);
        }
    }

    /**
     * Sets both the origin type and the current type, then shows and dims the window just as
     * showAt does.
     */
    public void showWithType(View anchor, int gravity, int x, int y, int dateType) {
        dateTimeView.setOriginShowType(dateType);
        dateTimeView.switchDateType(dateType);
        popupWindow.showAtLocation(anchor, gravity, x, y);
        dimBackground();
    }

}
