/*
 * Creates the shared DatabaseHelper when the application process starts.
 */
package group.ytos.udsu;

import android.app.Application;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DatabaseHelper.createInstance(this);
    }
}
