/*
 * Holds int identifiers for drawable images: sign-in button icons and text buttons, plus-one icons
 * in four sizes, and a powered-by-google mark in dark and light. Each image has one constant, and
 * every value is distinct and rises in file order.
 */
package com.google.android.gms;

/**
 * The final modifier blocks subclassing, and the class holds only static constants.
 */
public final class R$drawable {
    /**
     * Because these are static final compile-time constants, their values are copied into
     * referencing classes when those classes are compiled, so changing a number here needs those
     * callers recompiled.
     */
    public static final int common_signin_btn_icon_dark = 2130837638;
    public static final int common_signin_btn_icon_disabled_dark = 2130837639;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837640;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837641;
    public static final int common_signin_btn_icon_disabled_light = 2130837642;
    public static final int common_signin_btn_icon_focus_dark = 2130837643;
    public static final int common_signin_btn_icon_focus_light = 2130837644;
    public static final int common_signin_btn_icon_light = 2130837645;
    public static final int common_signin_btn_icon_normal_dark = 2130837646;
    public static final int common_signin_btn_icon_normal_light = 2130837647;
    public static final int common_signin_btn_icon_pressed_dark = 2130837648;
    public static final int common_signin_btn_icon_pressed_light = 2130837649;
    /**
     * Text-style sign-in images use the same names as the icon set and continue the numbering from
     * 2130837650 to 2130837661.
     */
    public static final int common_signin_btn_text_dark = 2130837650;
    public static final int common_signin_btn_text_disabled_dark = 2130837651;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837652;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837653;
    public static final int common_signin_btn_text_disabled_light = 2130837654;
    public static final int common_signin_btn_text_focus_dark = 2130837655;
    public static final int common_signin_btn_text_focus_light = 2130837656;
    public static final int common_signin_btn_text_light = 2130837657;
    public static final int common_signin_btn_text_normal_dark = 2130837658;
    public static final int common_signin_btn_text_normal_light = 2130837659;
    public static final int common_signin_btn_text_pressed_dark = 2130837660;
    public static final int common_signin_btn_text_pressed_light = 2130837661;
    /**
     * After a gap in numbering, the four plus-one sizes take consecutive values 2130837714 to
     * 2130837717.
     */
    public static final int ic_plusone_medium_off_client = 2130837714;
    public static final int ic_plusone_small_off_client = 2130837715;
    public static final int ic_plusone_standard_off_client = 2130837716;
    public static final int ic_plusone_tall_off_client = 2130837717;
    public static final int powered_by_google_dark = 2130837733;
    public static final int powered_by_google_light = 2130837734;
}
