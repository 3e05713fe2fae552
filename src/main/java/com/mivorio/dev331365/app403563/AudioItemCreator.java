package com.mivorio.dev331365.app403563;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return new AudioItem();
	}

	@Override
	public Object[] newArray(int size) {
		return new AudioItem[size];
	}

}
