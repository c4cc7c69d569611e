package com.google.firebase.messaging;

import java.util.UUID;

import tasks.Task;
import tasks.TaskImpl;

/**
 * Stand-in for Firebase Cloud Messaging's client entry point (not served): hands out this
 * process's registration token, made once at random, through a task that has already succeeded.
 */
public class FirebaseMessaging {
    public static FirebaseMessaging instance;

    public final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        TaskImpl<String> task = new TaskImpl<>();
        task.setResult(token);
        return task;
    }
}
