package com.valmerix.datamodels;

/** The backend's answer about the user's activity; its screen reads no field of it yet. */
public class MyActivityResponse {
}
