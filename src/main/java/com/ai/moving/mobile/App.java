/*
 * Application subclass that stores itself in a static field so code without a Context can reach
 * resources, and sets RxHttp's base URL from a string resource at startup.
 */
package com.ai.moving.mobile;

import android.app.Application;
import android.content.Context;

import rxhttp.wrapper.param.RxHttp;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        RxHttp.setBaseUrl(getString(R.string.base_url));
    }
}
