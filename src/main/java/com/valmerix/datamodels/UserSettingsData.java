package com.valmerix.datamodels;

/** The user's settings that UserPrefCallCoroutine uploads as JSON ("JSONValuesWithstring"). */
public class UserSettingsData {
}
