package com.brarefen.basecore.view;

/**
 * Skip button of the splash ad. KsAdManager only passes it around as null.
 */
public class SplashSkipButton {
}
