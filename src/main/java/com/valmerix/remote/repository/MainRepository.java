package com.valmerix.remote.repository;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.ApiService;
import com.valmerix.retrofit2.RestClient;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

/** Where the view models get the backend's data. */
public class MainRepository {
    @Inject
    public MainRepository() {
    }

    public ApiService getApiService() {
        return RestClient.getApiService();
    }

    /** Saves the user's preferences and settings on the backend; waits for its answer. */
    public ApiResponse saveSharedPreferences(Map<String, String> params) throws IOException {
        Response<? extends ApiResponse> response = getApiService().saveSharedPreferences(params).execute();
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        return response.body();
    }
}
