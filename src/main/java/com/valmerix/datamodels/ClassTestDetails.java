/*
 * Holds a test's class-wide figures (average accuracy, average time, question count and student
 * count) and one Result per member. The object and its nested results can go through a Parcel. The
 * Parcel constructor reads the four numbers and then the typed list in exactly the order
 * writeToParcel writes them. The results are rebuilt through Result.CREATOR.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** One test as a class group took it: the class averages and each member's result. */
public class ClassTestDetails implements Parcelable {
    private double avgAccuracy;
    private int avgTime;
    private int questions;
    private int students;
    private ArrayList<Result> results;

    protected ClassTestDetails(Parcel in) {
        avgAccuracy = in.readDouble();
        avgTime = in.readInt();
        questions = in.readInt();
        students = in.readInt();
        // A results list written as null comes back null, so code that loops over getResults must
        // check it first.
        results = in.createTypedArrayList(Result.CREATOR);
    }

    public double getAvgAccuracy() {
        return avgAccuracy;
    }

    /** Seconds. */
    public int getAvgTime() {
        return avgTime;
    }

    public int getQuestions() {
        return questions;
    }

    public int getStudents() {
        return students;
    }

    public ArrayList<Result> getResults() {
        return results;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(avgAccuracy);
        dest.writeInt(avgTime);
        dest.writeInt(questions);
        dest.writeInt(students);
        dest.writeTypedList(results);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClassTestDetails> CREATOR = new Creator<ClassTestDetails>() {
        @Override
        public ClassTestDetails createFromParcel(Parcel in) {
            return new ClassTestDetails(in);
        }

        @Override
        public ClassTestDetails[] newArray(int size) {
            return new ClassTestDetails[size];
        }
    };

    /**
     * One member's result: a name, with score and accuracy as doubles. Its Parcel order (name,
     * score, accuracy) is the same in both directions and must stay that way.
     */
    public static class Result implements Parcelable {
        private String name;
        private double score;
        private double accuracy;

        protected Result(Parcel in) {
            name = in.readString();
            score = in.readDouble();
            accuracy = in.readDouble();
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public double getAccuracy() {
            return accuracy;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeDouble(score);
            dest.writeDouble(accuracy);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }
}
