/*
 * Decides when to ask the user for an app review and runs the two-step dialog that follows.
 * appOpened records a launch date in preferences and trims the list, then requestReviewIfNeeded
 * counts the dates within the last 15 days and opens the first dialog when enough are recent and
 * the stored guard date has passed. The first answer picks one of two second dialogs; every button
 * there writes a new guard date, long after agreeing and short after declining, and agreeing also
 * opens the store or an email app. The "launch_dates" and "guard_date" preferences are the only
 * state kept between launches.
 */
package com.selmetia.flipr.features;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.selmetia.flipr.R;
import com.selmetia.flipr.util.DateUtil;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class AppReview {

    /**
     * Serves both as the cap on stored dates and as the number of recent ones needed, so with 8 a
     * prompt needs all 8 kept dates within the last 15 days.
     */
    private int launchTimesUntilPrompt = 8;
    private int daysBeforeNewRequestWhenDeclined = 7*3;  // 3 weeks
    private int daysBeforeNewRequestWhenReviewed = 30*6; // 6 months

    private Activity activity;

    private AppReview(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new object bound to the given Activity; nothing is shared between calls.
     */
    public static AppReview getInstance(Activity activity) {
        return new AppReview(activity);
    }

    /** Store a new date and request review if conditions are verified. */
    public void appOpened() {
        Set<String> launchDates =
            Prefs.getOrderedStringSet("launch_dates", new HashSet<String>());
        // A date string equal to one already stored leaves the set unchanged, so it is not counted
        // as a new launch.
        launchDates.add(DateUtil.dateToString(new Date()));
        // Keep a maximum of "launchTimesUntilPrompt" dates
        if (launchDates.size() > launchTimesUntilPrompt) {
            // Removing only one element is enough, because the set grows by at most one per call
            // and so is at most one over the cap.
            launchDates.remove(launchDates.toArray()[0]);
        }
        Prefs.putOrderedStringSet("launch_dates", launchDates);

        requestReviewIfNeeded();
    }

    /** Open request popups if all the conditions are checked */
    private void requestReviewIfNeeded() {
        // Check how many times the app was launched during the last 15 days
        Set<String> launchDates =
            Prefs.getOrderedStringSet("launch_dates", new HashSet<String>());
        int dateCount = 0;
        for (String launchDateString : launchDates) {
            Date launchDate = DateUtil.dateFromString(launchDateString);
            if (DateUtil.isInLast15Days(launchDate)) {
                dateCount += 1;
            }
        }

        // Start request if conditions are checked
        if (launchTimesUntilPrompt <= dateCount && isAfterGuardDate())
            openRequestReview();
    }

    /**
     * Returns true when no guard date has been saved yet, otherwise only once the current time is
     * past the saved guard.
     */
    private boolean isAfterGuardDate() {
        String guardDateString = Prefs.getString("guard_date","");
        if (!guardDateString.isEmpty()) {
            Date guardDate = DateUtil.dateFromString(guardDateString);
            return new Date().after(guardDate);
        }
        return true;
    }

    public void openRequestReview() {

        // Checked again because this method is public and can be reached without going through
        // requestReviewIfNeeded.
        if (!isAfterGuardDate()) return;

        // Open the first dialog
        AlertDialog.Builder builder = 
            new AlertDialog.Builder(activity);
        // Not cancelable, so the back key and outside taps cannot close the dialog; the user must
        // press a button for one of the branches to run.
        builder.setCancelable(false);
        builder.setMessage(R.string.ar_question_1);
        builder.setPositiveButton(R.string.yes,
            (dialog, which) -> {
                dialog.dismiss();
                openPositiveDialog();
            });
        builder.setNegativeButton(R.string.ar_question_1_no,
            (dialog, which) -> {
                dialog.dismiss();
                openNegtiveDialog();
            });
        builder.show();
    }

    /**
     * Shown after a no to the first question; both buttons store a guard date, and only the yes
     * button also opens the email app.
     */
    private void openNegtiveDialog() {
        
        // building 2nd dialog
        AlertDialog.Builder builderSecond = 
            new AlertDialog.Builder(activity);
        builderSecond.setCancelable(false);
        builderSecond.setMessage(R.string.ar_question_2);
        builderSecond.setPositiveButton(R.string.yes,
            (dialog, which) -> {
                dialog.dismiss();
                // Start new guard
                String newGuardDate = 
                    DateUtil.dateToString(
                        DateUtil.addDaysToDate(new Date(), daysBeforeNewRequestWhenReviewed));
                // The guard is stored before the email app opens, so it applies whatever the user
                // then does in that app.
                Prefs.putString("guard_date", newGuardDate);

                // Open email
                openEmailFeedback();
            });
        builderSecond.setNegativeButton(R.string.ar_question_2_no,
            (dialog, which) -> {
                dialog.dismiss();
                // Delay next request
                String newGuardDate = 
                    DateUtil.dateToString(
                        DateUtil.addDaysToDate(new Date(), daysBeforeNewRequestWhenDeclined));
                // With 21 days, a no today keeps isAfterGuardDate false for the next 21 days.
                Prefs.putString("guard_date", newGuardDate);
            });
        builderSecond.show();
    }
    
    /**
     * Shown after a yes to the first question; both buttons store a guard date, and only the yes
     * button also opens the store.
     */
    private void openPositiveDialog() {
        
        // building 2nd dialog
        AlertDialog.Builder builderSecond = 
            new AlertDialog.Builder(activity);
        builderSecond.setCancelable(false);
        builderSecond.setMessage(R.string.ar_question_3);
        builderSecond.setPositiveButton(R.string.ar_question_3_yes,
            (dialog, which) -> {
                dialog.dismiss();
                // Start new guard
                String newGuardDate = 
                    DateUtil.dateToString(
                        DateUtil.addDaysToDate(new Date(), daysBeforeNewRequestWhenReviewed));
                Prefs.putString("guard_date", newGuardDate);

                // Open store
                openRateOnStore();
            });
        builderSecond.setNegativeButton(R.string.ar_question_3_no,
            (dialog, which) -> {
                dialog.dismiss();
                // Delay next request
                String newGuardDate = 
                    DateUtil.dateToString(
                        DateUtil.addDaysToDate(new Date(), daysBeforeNewRequestWhenDeclined));
                Prefs.putString("guard_date", newGuardDate);
            });
        builderSecond.show();
    }

    private void openEmailFeedback() {
        // Get device infos
        String appVersionName = "6.7.2.1";
        String appVersionCode = "(272)";
        // For example, release 13 at SDK level 33 gives "13 (33)".
        String osVersion = android.os.Build.VERSION.RELEASE + " ("
            + android.os.Build.VERSION.SDK_INT + ")";
        String deviceName = getDeviceName();

        // Add device infos at the end of the message
        String emailMessage =
            "\n" + "\n" + "\n" + "\n" //Send 4 new lines, so the device information can be viewed without closing the keyboard.
            + "J'utilise un " + deviceName
            + " avec Android " + osVersion
            + " et la version de l'app est " + appVersionName + " " + appVersionCode;

        // Open the email dialog
        Uri uri = Uri.fromParts("mailto", "feedback@support.example", null);
        // ACTION_SENDTO with a mailto URI offers only apps that handle email in the chooser.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Flipr Android Feedback");
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailMessage);

        ActivityUtils.startActivity(
            Intent.createChooser(emailIntent, "Envoyer l'email avec..."));
    }

    /**
     * Avoids repeating the maker: manufacturer "Acme" with model "Acme X1" or with model "X1" both
     * give "Acme X1"; the prefix test is case-sensitive.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    private void openRateOnStore() {
        Intent marketIntent =
        new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + 
                          activity.getPackageName()));
        
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it in a separate task.
        marketIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY |
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        
        // If starting the market link throws ActivityNotFoundException, the catch opens a web
        // address for the same package name instead.
        try {
            ActivityUtils.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // Not able to reach the store, open the default browser
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                                          Uri.parse("http://play.google.com/store/apps/details?id=" + 
                                                    activity.getPackageName()));
            ActivityUtils.startActivity(webIntent);
        }
    }
}
