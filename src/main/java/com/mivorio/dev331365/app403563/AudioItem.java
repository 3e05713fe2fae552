/*
 * A Parcelable type whose instances are rebuilt through an AudioItemCreator.
 */
package com.mivorio.dev331365.app403563;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of audio to play, passed between components as a Parcelable.
 */
public final class AudioItem implements Parcelable {
	/**
	 * Android's Parcel code finds this public static field by name.
	 */
	public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

	@Override
	public int describeContents() {
		// 0 means the contents hold no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
