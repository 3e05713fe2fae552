/*
 * Passed through setupAds to the ad view's show call.
 */
package com.mivorio.dev331365.app403563;

/**
 * Where an ad sits on the screen; UP and DOWN ads slide out of view that way.
 */
public enum AdPosition {
	NONE, UP, DOWN
}
