// Stand-in for Google Play services AppSet: com.google.android.gms.appset.AppSet (answers with one random id per app).
package com.google.android.gms.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class AppSet {
    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        // The id is a random one kept in this app's preferences, not one from Google Play
        // services.
        return () -> {
            SharedPreferences prefs = context.getSharedPreferences("appset_standin", Context.MODE_PRIVATE);
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).apply();
            }
            return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
        };
    }
}
