// Stand-in for the games services' invitation (sign-in is not rebuilt); not the real library.
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only an id here; the library's invitation also holds the inviter, a timestamp and a variant.
 */
public class Invitation implements Parcelable
{
	public static final Parcelable.Creator<Invitation> CREATOR = new Parcelable.Creator<Invitation>()
	{
		public Invitation createFromParcel(Parcel in)
		{
			return new Invitation(in.readString());
		}

		public Invitation[] newArray(int size)
		{
			return new Invitation[size];
		}
	};
	private final String id;

	public Invitation(String id)
	{
		this.id = id;
	}

	public String c()
	{
		return id;
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel out, int flags)
	{
		out.writeString(id);
	}
}
