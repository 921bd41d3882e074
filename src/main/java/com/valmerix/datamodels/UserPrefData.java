package com.valmerix.datamodels;

/** The user's preference values that UserPrefCallCoroutine uploads as JSON ("JSONValues"). */
public class UserPrefData {
}
