/*
 * Colors and lightens the status bar across platform versions and checks several vendor-specific
 * ways of detecting a display notch. On Lollipop and later the window's own status bar color is
 * used. On KitKat the bar is made translucent and a StatusBarView, found or added under
 * STATUS_BAR_ID on the decor view, is painted instead. The status bar height is read from the
 * system dimension and cached in a static field.
 */
package com.pelbenor.syzs.company.mine.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelbenor.syzs.company.mine.R;

import java.lang.reflect.Method;

public class StatusBarUtils {
    /**
     * Generated once per process, so ensureStatusBarView and getStatusBarView find the same
     * overlay in any activity's decor view.
     */
    public static final int STATUS_BAR_ID = View.generateViewId();

    /**
     * -1 means not yet resolved. It stays -1 when the system dimension is not found, so later
     * calls retry the lookup and callers can get -1 back.
     */
    private static int statusBarHeight = -1;

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }

        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }

    /**
     * Reads an integer system property by reflection on android.os.SystemProperties.getInt, with 0
     * as its default. When the manufacturer check fails, or any reflective step throws, the result
     * is 0.
     */
    public static int getSystemPropInt(String key, Activity activity) {
        int ret = 0;
        if (isXiaomi()) {
            try {
                ClassLoader cl = activity.getClassLoader();
                @SuppressWarnings("rawtypes")

                Class SystemProperties = cl.loadClass("android.os.SystemProperties");
                //参数类型
                @SuppressWarnings("rawtypes")
                Class[] typeArgs = new Class[2];
                typeArgs[0] = String.class;
                typeArgs[1] = int.class;
                Method get = SystemProperties.getMethod("getInt", typeArgs);
                //参数
                Object[] valueArgs = new Object[2];
                valueArgs[0] = new String(key);
                valueArgs[1] = new Integer(0);

                ret = (Integer) get.invoke(SystemProperties, valueArgs);
            } catch (Exception ignored) {
            }
        }
        return ret;
    }

    static StatusBarView getStatusBarView(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(STATUS_BAR_ID);
    }

    /**
     * When animated on Lollipop and later, the color moves from the current status bar color to
     * the target over 200 ms through ArgbEvaluator, so each channel, alpha included, is
     * interpolated.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean animated) {
        final Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A translucent status flag would override the window's status bar color, and the
            // system-bar-backgrounds flag is needed for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (animated) {
                int curColor = window.getStatusBarColor();
                ValueAnimator colorAnimation = ValueAnimator.ofObject(
                        new ArgbEvaluator(), curColor, color);
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        window.setStatusBarColor((Integer) animator.getAnimatedValue());
                    }
                });
                colorAnimation.setDuration(200);
                colorAnimation.start();
            } else {
                window.setStatusBarColor(color);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before Lollipop there is no status bar color API, so the bar is made translucent and
            // the overlay view beneath it carries the color.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ensureStatusBarView(activity).setBackgroundColorAnimated(color, animated);
        }
    }

    /**
     * On Lollipop and later, isLight true lets content draw under a transparent status bar; false
     * restores a translucent bar in the theme's colorPrimaryDark with default system UI flags. On
     * KitKat an overlay, if one was added, is shown without animation and painted the same way;
     * without an overlay only the translucent flag is toggled.
     */
    public static void setLightStatusBar(Activity activity, boolean isLight) {
        Window window = activity.getWindow();
        if (null == window) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isLight) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(0);
                window.setStatusBarColor(ThemeUtils.getThemeColor(window.getContext(), R.attr.colorPrimaryDark));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarView statusBarView = getStatusBarView(activity);
            if (null != statusBarView) {
                statusBarView.setOverlayHidden(false, false);
                if (isLight) {
                    statusBarView.setBackgroundColorAnimated(Color.TRANSPARENT, false);
                } else {
                    statusBarView.setBackgroundColorAnimated(ThemeUtils.getThemeColor(window.getContext(), R.attr.colorPrimaryDark), false);
                }
            } else {
                // just follow default behavior
                if (isLight) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }

    }

    public static boolean isXiaomi() {
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    /**
     * Returns the existing overlay when present, so repeated calls add at most one view. A new
     * overlay spans the width, is as tall as the status bar and sits at the top of the decor view,
     * using FrameLayout parameters.
     */
    static StatusBarView ensureStatusBarView(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        StatusBarView statusBarView = decorView.findViewById(STATUS_BAR_ID);
        if (statusBarView == null) {
            final ViewGroup parent = (ViewGroup) decorView;
            statusBarView = new StatusBarView(decorView.getContext());
            statusBarView.setId(STATUS_BAR_ID);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(decorView.getContext()));
            lp.gravity = Gravity.TOP;
            statusBarView.setLayoutParams(lp);
            parent.addView(statusBarView);
        }
        return statusBarView;
    }

    /**
     * Returns true only when the manufacturer check passes on Android O or later, and then
     * whenever the status bar height dimension resolves to a positive pixel size.
     */
    public static boolean hasXiaomiNotch(Context context) {
        boolean ret = false;
        if (isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int height = 0;
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = context.getResources().getDimensionPixelSize(resourceId);
            }
            if (height > 0) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * The checks run in order and stop at the first true: first the system property equal to 1,
     * then each vendor probe in turn.
     */
    public static boolean hasNotch(Activity activity) {
        return getSystemPropInt("ro.miui.notch", activity) == 1 ||
                hasHuaweiNotch(activity) || hasFtNotch(activity) || hasOppoNotch(activity)
                || hasXiaomiNotch(activity);
    }

    /**
     * Loads a vendor utility class by name and calls its static no-argument method; where that
     * class is absent the lookup throws, the trace is printed and false is returned.
     */
    public static boolean hasHuaweiNotch(Context context) {
        try {
            // Get HwNotchSizeUtil
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // Get hasNotchInScreen method
            Method hasNotchInScreen = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // Check this device whether exist notch.
            if (hasNotchInScreen != null) {
                // Check whether exist notch on this device.
                return (boolean) hasNotchInScreen.invoke(HwNotchSizeUtil);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasFtNotch(Context context) {
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            // Takes the first declared method whose name matches, ignoring case, calls it
            // statically with the fixed flag, and returns its boolean result as is.
            Method[] methods = ftFeature.getDeclaredMethods();
            if (methods != null) {
                for (int i = 0; i < methods.length; i++) {
                    Method method = methods[i];
                    if (method != null) {
                        if (method.getName().equalsIgnoreCase("isFeatureSupport")) {
                            return (boolean) method.invoke(ftFeature,
                                    0x00000020);

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasOppoNotch(Context context) {
        // Asks the package manager whether a vendor-declared system feature is present.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * A plain view used as the KitKat status bar background; hidden holds the last value given to
     * setOverlayHidden and starts false.
     */
    static class StatusBarView extends View {

        boolean hidden = false;

        public StatusBarView(Context context) {
            super(context);
        }

        /**
         * Animates over 200 ms from the current ColorDrawable color; any other background, or
         * none, gives no start color, so the color is set directly.
         */
        public void animateColor(int color) {
            final Drawable background = getBackground();
            if (background != null && background instanceof ColorDrawable) {
                int curColor = ((ColorDrawable) background).getColor();
                ValueAnimator colorAnimation = ValueAnimator.ofObject(
                        new ArgbEvaluator(), curColor, color);
                colorAnimation.setDuration(200);
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        setBackgroundColor((Integer) animator.getAnimatedValue());
                    }
                });
                colorAnimation.start();
            } else {
                setBackgroundColor(color);
            }
        }

        /**
         * Moves the view's y to target over 200 ms after a 200 ms delay; the listener, if any,
         * receives the animator callbacks, such as the end event.
         */
        public void animateY(int target, Animator.AnimatorListener listener) {
            final ObjectAnimator statusBarAnimator = ObjectAnimator.ofFloat(StatusBarView.this, "y", target);
            statusBarAnimator.setDuration(200);
            statusBarAnimator.setStartDelay(200);
            if (listener != null) {
                statusBarAnimator.addListener(listener);
            }
            statusBarAnimator.start();
        }

        public void setBackgroundColorAnimated(int color, boolean animated) {
            if (!animated) {
                super.setBackgroundColor(color);
            } else {
                animateColor(color);
            }
        }

        /**
         * Acts only when hide differs from the stored flag. Hiding moves the view up by its own
         * height and then sets GONE, after the animation when animated. Showing sets VISIBLE first
         * so the slide back to y 0 can be seen.
         */
        public void setOverlayHidden(boolean hide, boolean animated) {
            if (hidden != hide) {
                hidden = hide;
                if (hidden) {
                    if (animated) {
                        animateY(-getHeight(), new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                setVisibility(GONE);
                            }
                        });
                    } else {
                        setY(-getHeight());
                        setVisibility(GONE);
                    }
                } else {
                    setVisibility(VISIBLE);
                    if (animated) {
                        animateY(0, null);
                    } else {
                        if (getY() != 0) {
                            setY(0);
                        }
                    }
                }
            }
        }
    }
}
