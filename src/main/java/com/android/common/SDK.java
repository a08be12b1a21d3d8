package com.android.common;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class SDK {

    /**
     * The activity that the ads are laid over; the launcher activity sets it when created.
     */
    public static Activity currentActivity;

    /**
     * No analytics service is bundled, so an event is one log line with its name and params.
     */
    public static void onEvent(Context context, String name, HashMap<String, Object> params) {
        Logger.error("onEvent " + name + " " + params);
    }
}
