/*
 * Adds view-tree helpers to AppScreens: tapping by resource id, counting and tapping the n-th view
 * with a text, handing a finished screen's result to its caller, and answering a picture picker
 * with a temp PNG. Every lookup walks the tree from the root depth first, in child order, and
 * counts only shown views. Each action ends with a waitFor whose condition is already true, used
 * as a settling step after the tap or result.
 */
package com.synetor.patriarch31.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/** What the homework, wrong-question and Q&A screen tests add to AppScreens. */
public abstract class UibScreens extends AppScreens {

    /** Taps the shown view with the given id. */
    protected void clickId(Activity activity, int id) {
        waitFor("view " + id, () -> byId(root(activity), id) != null);
        byId(root(activity), id).performClick();
        waitFor("click", () -> true);
    }

    private static View byId(View root, int id) {
        // isShown also needs every ancestor visible, so ids inside hidden containers never match,
        // and the first shown match in depth-first order wins.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byId(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    protected void returnResult(Activity caller, Activity screen) {
        // Only a screen that has finished has a final result, so the assert catches a screen that
        // stayed open.
        assertTrue(screen.isFinishing());
        // receiveResult matches the caller's pending request by the finished screen's intent, so
        // the caller's onActivityResult gets the code and data that screen set.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitFor("result", () -> true);
    }

    protected static int count(View root, String text) {
        // A view counts when view(root, text) returns that very view, and descendants add their
        // own counts, so three questions with one menu each give 3.
        int n = root.isShown() && view(root, text) == root ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                n += count(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return n;
    }

    /** Answers the picker the screen just opened with one small picture file from the gallery. */
    protected void pickPicture(Activity screen) throws IOException {
        // Taking the picker intent also removes it from the started-for-result queue.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        // A few bytes are written so the path names an existing, non-empty file.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(new LocalMedia(file.getPath(), 0, 1, "image/png", 24, 24));
        // The picked list goes back under the picker's result key with RESULT_OK, as if the user
        // had confirmed.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", chosen));
        waitFor("picked", () -> true);
    }

    /** Taps the n-th (from 0) shown view with the given text, or the row holding it. */
    protected void clickNth(Activity activity, String text, int n) {
        // The wait needs at least n+1 matches, because n counts from 0.
        waitFor(text + " #" + n, () -> count(root(activity), text) > n);
        View v = nth(root(activity), text, new int[]{n});
        // Climbing to the nearest clickable ancestor makes a tap on a label inside a row click the
        // row; if no ancestor is clickable, the top view is clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        waitFor("click", () -> true);
    }

    private static View nth(View root, String text, int[] left) {
        // left is shared across the whole walk and drops only for shown matches, thanks to
        // short-circuiting, so with n=1 the first match moves it to 0 and the second is returned.
        if (root.isShown() && view(root, text) == root && left[0]-- == 0) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = nth(((ViewGroup) root).getChildAt(i), text, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
