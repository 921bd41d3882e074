package com.valmerix.datamodels;

/** The course categories a user can follow. */
public class CourseDictionary {

    /** A category of interest, as stored under CAT_ARRAYLIST. */
    public static class UserCategoriesOfInterest {
        private String catName;

        /** The category's name. */
        public String c() {
            return catName;
        }
    }
}
