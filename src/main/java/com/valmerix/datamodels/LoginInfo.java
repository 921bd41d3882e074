package com.valmerix.datamodels;

/** A sign-in's answer, handed to the payment screen's user refresh, which reads none of it. */
public class LoginInfo {
}
