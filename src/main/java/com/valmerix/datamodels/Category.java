/*
 * Carries a category's numeric id, key and display name, and can be passed through a Parcel, for
 * example inside an Intent extra or a Bundle.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

/** A category of courses that a search or course list can be narrowed to. */
public class Category implements Parcelable {
    public int id;
    public String key;
    public String name;

    public Category() {
    }

    public Category(int id, String key, String name) {
        this.id = id;
        this.key = key;
        this.name = name;
    }

    /**
     * Reads the fields in the order writeToParcel writes them (id, key, name); changing one order
     * without the other shifts every value that is read back.
     */
    protected Category(Parcel in) {
        id = in.readInt();
        key = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(key);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
