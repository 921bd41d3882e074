/*
 * Dialog listener that, on the open-app action, launches the installed app for a fixed package. If
 * that throws, it opens the store page for the package instead, and it shows a toast when nothing
 * can handle that page.
 */
package com.valmerix.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.StringIds;

public final class OpenAppListener implements com.valmerix.commondialog.CommonDialogHolder.Listener {
    public final HomeActivity activity;

    public OpenAppListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onOpenApp() {
        try {
            HomeActivity context = activity;
            // If the package is not installed, its launch intent is null and startActivity then
            // throws, which sends control to the fallback below.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.valmerix");
            context.startActivity(intent);
        } catch (Exception ignored) {
            // Fall back to the store page when the app cannot be launched.
            try {
                final HomeActivity context = activity;
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                PackageManager packageManager = context.getPackageManager();
                if (TextUtils.isEmpty(null)) {
                    launchIntent.setData(android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                } else {
                    launchIntent.setData(android.net.Uri.parse(null));
                }
                // resolveActivity is null when no installed activity handles the view intent, so
                // the toast is shown instead of starting it.
                if (launchIntent.resolveActivity(packageManager) != null) {
                    context.startActivity(launchIntent);
                } else {
                    Toast.makeText(context, StringIds.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            } catch (Exception ignored1) {
            }
        }
    }
}
