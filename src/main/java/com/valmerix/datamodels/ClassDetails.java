/*
 * Holds a class group response: a status code and message, the class's details and its
 * leaderboard. Each nested type is Parcelable, so the whole tree can go through a Parcel. Each
 * Parcel constructor reads its fields in exactly the order its writeToParcel writes them. The
 * outer object writes the two nested objects with writeParcelable and reads them back with the
 * matching class loader. The leaderboard is a list of LeaderUser rows, written as a typed list and
 * rebuilt through LeaderUser.CREATOR.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A class group as the backend sends it: the class, its leaderboard, or statusCode 400 with the
 * reason it can't be opened.
 */
public class ClassDetails implements Parcelable {
    private int statusCode;
    private String message;
    private ClassDetailsBean classDetail;
    private AnalysisBean leaderBoardDetail;

    /**
     * Mirrors writeToParcel field by field. A classDetail or leaderBoardDetail that was null when
     * written comes back null, so both getters can return null.
     */
    protected ClassDetails(Parcel in) {
        statusCode = in.readInt();
        message = in.readString();
        // The nested class's own loader is passed so that readParcelable can resolve the class
        // name that writeParcelable stored with the object.
        classDetail = in.readParcelable(ClassDetailsBean.class.getClassLoader());
        leaderBoardDetail = in.readParcelable(AnalysisBean.class.getClassLoader());
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public ClassDetailsBean getClassDetail() {
        return classDetail;
    }

    public AnalysisBean getLeaderBoardDetail() {
        return leaderBoardDetail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeString(message);
        dest.writeParcelable(classDetail, flags);
        dest.writeParcelable(leaderBoardDetail, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClassDetails> CREATOR = new Creator<ClassDetails>() {
        @Override
        public ClassDetails createFromParcel(Parcel in) {
            return new ClassDetails(in);
        }

        @Override
        public ClassDetails[] newArray(int size) {
            return new ClassDetails[size];
        }
    };

    /** The class: its name, how many members it has and needs for a leaderboard, the caller's role. */
    public static class ClassDetailsBean implements Parcelable {
        private int classId;
        private String className;
        private int userCount;
        private int minUserCount;
        private boolean isAdmin;

        /**
         * The boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
         * any non-zero byte reads back as true.
         */
        protected ClassDetailsBean(Parcel in) {
            classId = in.readInt();
            className = in.readString();
            userCount = in.readInt();
            minUserCount = in.readInt();
            isAdmin = in.readByte() != 0;
        }

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        /**
         * This is the only setter in the file, so the class name can change in place while every
         * other field stays as received.
         */
        public void setClassName(String className) {
            this.className = className;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getMinUserCount() {
            return minUserCount;
        }

        public boolean isAdmin() {
            return isAdmin;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(classId);
            dest.writeString(className);
            dest.writeInt(userCount);
            dest.writeInt(minUserCount);
            dest.writeByte((byte) (isAdmin ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ClassDetailsBean> CREATOR = new Creator<ClassDetailsBean>() {
            @Override
            public ClassDetailsBean createFromParcel(Parcel in) {
                return new ClassDetailsBean(in);
            }

            @Override
            public ClassDetailsBean[] newArray(int size) {
                return new ClassDetailsBean[size];
            }
        };
    }

    /** The class leaderboard: each member's average score and accuracy and number of tests. */
    public static class AnalysisBean implements Parcelable {
        /**
         * A list written as null makes createTypedArrayList return null, so getUsers can return
         * null and callers should check it before looping.
         */
        private ArrayList<LeaderUser> users;

        protected AnalysisBean(Parcel in) {
            users = in.createTypedArrayList(LeaderUser.CREATOR);
        }

        public ArrayList<LeaderUser> getUsers() {
            return users;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(users);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AnalysisBean> CREATOR = new Creator<AnalysisBean>() {
            @Override
            public AnalysisBean createFromParcel(Parcel in) {
                return new AnalysisBean(in);
            }

            @Override
            public AnalysisBean[] newArray(int size) {
                return new AnalysisBean[size];
            }
        };
    }

    /**
     * One leaderboard row: the member's name, average percentage, accuracy and test count. userId
     * is parcelled with the rest but has no getter here.
     */
    public static class LeaderUser implements Parcelable {
        private int userId;
        private String name;
        private double percentage;
        private double accuracy;
        private int testCount;

        protected LeaderUser(Parcel in) {
            userId = in.readInt();
            name = in.readString();
            percentage = in.readDouble();
            accuracy = in.readDouble();
            testCount = in.readInt();
        }

        public String getName() {
            return name;
        }

        public double getPercentage() {
            return percentage;
        }

        public double getAccuracy() {
            return accuracy;
        }

        public int getTestCount() {
            return testCount;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(userId);
            dest.writeString(name);
            dest.writeDouble(percentage);
            dest.writeDouble(accuracy);
            dest.writeInt(testCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LeaderUser> CREATOR = new Creator<LeaderUser>() {
            @Override
            public LeaderUser createFromParcel(Parcel in) {
                return new LeaderUser(in);
            }

            @Override
            public LeaderUser[] newArray(int size) {
                return new LeaderUser[size];
            }
        };
    }
}
