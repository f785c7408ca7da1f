package com.renbero.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renbero.R;
import com.renbero.activity.MyCalculatorActivity;
import com.renbero.event.ConfirmFormula;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;

/**
 * Job 25: the price formula editor fills its placeholder from the keys and hands the formula
 * back; a formula with an open placeholder is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    public static class Receiver {
        String formula;

        @Subscribe
        public void onEvent(ConfirmFormula event) {
            formula = event.getConfirmFormula();
        }
    }

    @Test
    public void fillsPlaceholderAndConfirmsFormula() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinkedHashMap<String, String> elements = new LinkedHashMap<>();
        elements.put("Cu", "99");
        MyCalculatorActivity.newInstance(host, "", elements, "LME");
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        MyCalculatorActivity calculator = Robolectric.buildActivity(MyCalculatorActivity.class, started).setup().get();
        EditText input = calculator.findViewById(R.id.inputEditText);
        assertTrue(input.getText().toString().startsWith("__% * Cu LME * Cu recovery"));

        calculator.findViewById(R.id.b6).performClick();
        assertEquals(calculator.getString(R.string.toast_replace_line), ShadowToast.getTextOfLatestToast());
        assertFalse(calculator.isFinishing());

        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        input.setSelection(0);
        calculator.findViewById(R.id.b12).performClick();
        calculator.findViewById(R.id.b14).performClick();
        calculator.findViewById(R.id.b6).performClick();
        EventBus.getDefault().unregister(receiver);
        assertEquals("95% * Cu LME * Cu recovery", receiver.formula);
        assertTrue(calculator.isFinishing());
    }
}
