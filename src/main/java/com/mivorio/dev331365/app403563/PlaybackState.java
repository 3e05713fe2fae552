/*
 * Names the four states of media playback: stopped, preparing, playing and paused.
 */
package com.mivorio.dev331365.app403563;

/**
 	Enumeration representing the current state of the media playback. 
 
 */
enum PlaybackState {
	Stopped, Preparing, Playing, Paused
}
