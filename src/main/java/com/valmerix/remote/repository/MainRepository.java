package com.valmerix.remote.repository;

import com.valmerix.retrofit2.ApiService;
import com.valmerix.retrofit2.RestClient;

import javax.inject.Inject;

/** Where the view models get the backend's data. */
public class MainRepository {
    @Inject
    public MainRepository() {
    }

    public ApiService getApiService() {
        return RestClient.getApiService();
    }
}
