/*
 * Drives MainActivity under Robolectric by dispatching touches and clicks, then reads back the
 * text field, the player kept in the activity's mp field, key backgrounds and started intents.
 * setUp registers media info for each sound before building the activity, because
 * ShadowMediaPlayer refuses data sources it has no info for. The small helpers find views, send
 * one-point motion events and read shadow state. Each test checks one behaviour: dial keys, the
 * line tone, delete, share, more apps and the ad failure toast.
 */
package com.dorletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private EditText field;

    @Before
    public void setUp() {
        for (int sound : new int[] {R.raw.no_1, R.raw.no_zvizdica, R.raw.no_0, R.raw.taraba, R.raw.dial}) {
            // Each sound gets a 1000 ms duration and no preparation delay, so a player can be
            // prepared and started at once.
            ShadowMediaPlayer.addMediaInfo(source(sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        field = activity.findViewById(R.id.editText);
    }

    private static DataSource source(int sound) {
        // Builds the URI from the resource id in decimal; it must equal the URI the activity plays
        // from, or the data source checks fail.
        return DataSource.toDataSource("android.resource://com.dorletor/" + sound);
    }

    private View touch(int id, int action) {
        View key = activity.findViewById(id);
        // A single pointer at (1,1) inside the key, with down time 0 and no meta state; the same
        // helper sends both down and up events.
        key.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1, 1, 0));
        return key;
    }

    /**
     * Relies on the order of the delete button's siblings: index 1 is share and index 2 is more
     * apps, so reordering the layout breaks these tests.
     */
    private void clickBesideDelete(int index) {
        ((ViewGroup) activity.findViewById(R.id.removeId).getParent()).getChildAt(index).performClick();
    }

    private MediaPlayer player() {
        // Reads the private field by name, so renaming it fails only at run time. The activity
        // swaps players per key, so call this after each touch.
        return ReflectionHelpers.getField(activity, "mp");
    }

    private int background(View key) {
        // Gives the drawable resource id the background was created from, so the check works only
        // for backgrounds set from a resource.
        return shadowOf(key.getBackground()).getCreatedFromResId();
    }

    @Test
    public void startShowsToolbarAsActionBarWithAppName() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        // The action bar's title matching the toolbar's shows the toolbar was installed as the
        // support action bar.
        assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void dialKeysPlayWhileHeldAndWriteTheirCharacters() {
        // Each row pairs a key id with the raw sound it must play.
        int[][] keys = {{R.id.button, R.raw.no_1}, {R.id.button_zvezdica, R.raw.no_zvizdica}, {R.id.button0, R.raw.no_0}};
        for (int[] idAndSound : keys) {
            int id = idAndSound[0];
            View key = touch(id, MotionEvent.ACTION_DOWN);
            MediaPlayer held = player();
            assertTrue(held.isPlaying());
            assertEquals(source(idAndSound[1]), shadowOf(held).getDataSource());
            assertEquals(R.drawable.button_02_rollover, background(key));
            touch(id, MotionEvent.ACTION_UP);
            // END means the player was released on key up, not just paused.
            assertEquals(State.END, shadowOf(held).getState());
            assertEquals(R.drawable.button_02_normal, background(key));
        }
        touch(R.id.button_taraba, MotionEvent.ACTION_DOWN);
        // The three keys above left "1*0", and # is written on ACTION_DOWN alone, with no up event
        // sent.
        assertEquals("1*0#", field.getText().toString());
        MediaPlayer sounding = player();
        touch(R.id.button, MotionEvent.ACTION_DOWN);
        // Pressing a new key while one sounds releases the old player, and a fresh one starts
        // playing.
        assertEquals(State.END, shadowOf(sounding).getState());
        assertTrue(player().isPlaying());
    }

    @Test
    public void lineToneKeyPlaysAndLeavesTheFieldAsItWas() {
        // The field is given text first so that an unchanged field is visible.
        field.setText("12");
        touch(R.id.button_dial, MotionEvent.ACTION_DOWN);
        assertTrue(player().isPlaying());
        assertEquals(source(R.raw.dial), shadowOf(player()).getDataSource());
        assertEquals("12", field.getText().toString());
    }

    @Test
    public void deleteDropsTheLastCharacterAndALongPressClearsTheField() {
        View delete = activity.findViewById(R.id.removeId);
        field.setText("12#");
        delete.performClick();
        assertEquals("12", field.getText().toString());
        delete.performLongClick();
        assertEquals("", field.getText().toString());
        // A click on an empty field leaves it empty and throws nothing.
        delete.performClick();
        assertEquals("", field.getText().toString());
    }

    @Test
    public void shareOffersTheStoreAddressAsPlainText() {
        clickBesideDelete(1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the tail is checked, so the test does not fix the host part of the address.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/details?id=com.dorletor"));
    }

    @Test
    public void moreAppsOpensThePublishersStoreSearch() {
        clickBesideDelete(2);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("/store/search?q=pub"));
    }

    @Test
    public void nativeAdsToastFailedWhenNoAdLoads() {
        // Called directly instead of through the UI. ShadowToast keeps only the latest toast, so
        // any later toast would replace the one checked.
        activity.NativeAds();
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
    }
}
