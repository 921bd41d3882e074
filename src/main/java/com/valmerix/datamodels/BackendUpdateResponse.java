package com.valmerix.datamodels;

/** The backend's answer to an update sent through the Rx service: its body is only logged. */
public class BackendUpdateResponse {
}
