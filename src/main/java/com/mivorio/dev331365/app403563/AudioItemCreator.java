/*
 * Rebuilds AudioItem objects from a Parcel; every item comes back default-constructed, since
 * nothing is read from the parcel.
 */
package com.mivorio.dev331365.app403563;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {
	@Override
	public AudioItem createFromParcel(Parcel source) {
		return new AudioItem();
	}

	@Override
	public AudioItem[] newArray(int size) {
		return new AudioItem[size];
	}

}
