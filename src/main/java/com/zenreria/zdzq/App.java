/*
 * Sets up the process when it starts. It initialises LitePal and fills the wallpaper table from
 * the bundled JSON once. It tracks the live activities through lifecycle callbacks so that
 * finishAllActivities can close them all. It also posts notifications on a single "transfer"
 * channel and hands out app-specific folders on external storage. The static instance is set in
 * onCreate, so getInstance returns null before the Application is created.
 */
package com.zenreria.zdzq;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.zenreria.zdzq.entity.Bizhi;

import org.litepal.LitePal;

import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    private static App instance;
    /**
     * Holds each activity from its creation until its destruction, in creation order.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // LitePal must be ready before importWallpapers counts and saves rows.
        LitePal.initialize(this);
        importWallpapers();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * At first start the wallpapers of assets/bizhi.json go into the database.
     */
    private void importWallpapers() {
        // A table with any rows is left as it is, so the asset is read only into an empty table.
        if (LitePal.count(Bizhi.class) > 0) {
            return;
        }
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("bizhi.json"), "UTF-8")) {
            // Each array element is saved as its own row. A parse or save error ends the loop, and
            // the error is only printed, so rows saved before it stay.
            for (Bizhi bizhi : new Gson().fromJson(reader, Bizhi[].class)) {
                bizhi.save();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishAllActivities() {
        // Loops over a copy so that removals by onActivityDestroyed cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void showNotification(String text) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Notification channels exist only from Android O. Creating the same channel id again on
        // later calls keeps the one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("transfer", "文件传输", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 1 makes each notification replace the previous one.
        manager.notify(1, new NotificationCompat.Builder(this, "transfer")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .build());
    }

    public String getReceiveDir() {
        return dir(Environment.DIRECTORY_DOWNLOADS);
    }

    public String getSaveDir() {
        return dir(Environment.DIRECTORY_PICTURES);
    }

    private String dir(String type) {
        File dir = getExternalFilesDir(type);
        // Creates the folder if it is missing, so callers get a path they can write into.
        dir.mkdirs();
        return dir.getPath();
    }
}
