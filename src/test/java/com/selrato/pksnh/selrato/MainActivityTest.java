/*
 * Robolectric tests for MainActivity's GST screen. Each test gets a freshly built activity from
 * open(). The tests type an amount, click a rate button and then an operation button, and compare
 * the net, GST and total views as one space-joined string.
 */
package com.selrato.pksnh.selrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void open() {
        // setup() drives the activity through its start-up lifecycle so views can be found and
        // clicked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The rate is clicked before the operation, so the operation always sees a selected rate.
     */
    private String results(String amount, int rateButton, int job) {
        ((EditText) activity.findViewById(R.id.editText)).setText(amount);
        activity.findViewById(rateButton).performClick();
        activity.findViewById(job).performClick();
        return text(R.id.dispnet) + " " + text(R.id.dispgst) + " " + text(R.id.disptotal);
    }

    @Test
    public void screenOpensWithItsViews() {
        assertNotNull(activity.getSupportActionBar());
        assertEquals("Rate", text(R.id.rate1));
        assertEquals("", text(R.id.dispnet));
    }

    @Test
    public void rateButtonsShowTheirRate() {
        int[] buttons = {R.id.button5, R.id.button12, R.id.button18, R.id.button28};
        String[] rates = {"5", "12", "18", "28"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(rates[i], text(R.id.rate1));
        }
    }

    /**
     * With no rate clicked, the total view must stay empty.
     */
    private void clickWithoutRate(int job) {
        ((EditText) activity.findViewById(R.id.editText)).setText("100");
        activity.findViewById(job).performClick();
        assertEquals("", text(R.id.disptotal));
    }

    @Test
    public void additionAddsGst() {
        clickWithoutRate(R.id.addition);
        assertEquals("1000.00 180.00 1180.00", results("1000", R.id.button18, R.id.addition));
        // An empty amount must leave the earlier results showing unchanged.
        assertEquals("1000.00 180.00 1180.00", results("", R.id.button18, R.id.addition));
    }

    @Test
    public void subtractTakesGstOutAtEachRate() {
        clickWithoutRate(R.id.subtract);
        assertEquals("105.00 5.00 100.00", results("105", R.id.button5, R.id.subtract));
        assertEquals("112.00 12.00 100.00", results("112", R.id.button12, R.id.subtract));
        // Subtraction treats the amount as GST-inclusive: 1180 / 1.18 = 1000, so the GST is 180.
        assertEquals("1180.00 180.00 1000.00", results("1180", R.id.button18, R.id.subtract));
        assertEquals("128.00 28.00 100.00", results("128", R.id.button28, R.id.subtract));
        // An unparsable "." must also leave the previous results in place.
        assertEquals("128.00 28.00 100.00", results(".", R.id.button28, R.id.subtract));
    }
}
