/*
 * Tests the price formula editor, opened from a bare host activity with one element, Cu at 99, and
 * the market LME. The editor starts with a formula whose percentage is an open placeholder, "__%".
 * Confirming while the placeholder is open only shows a toast. Once the keys fill it, confirming
 * posts a ConfirmFormula event on EventBus and finishes the editor.
 */
package com.renbero.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.MyCalculatorActivity;
import com.renbero.event.ConfirmFormula;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.LinkedHashMap;

/**
 * The price formula editor fills its placeholder from the keys and hands the formula
 * back; a formula with an open placeholder is refused.
 */
public class CalculatorTest extends AppTestBase {

    /**
     * Records the formula from the last ConfirmFormula event. EventBus needs a public subscriber
     * method, so the class is public.
     */
    public static class Receiver {
        String formula;

        @Subscribe
        public void onEvent(ConfirmFormula event) {
            formula = event.getConfirmFormula();
        }
    }

    @Test
    public void fillsPlaceholderAndConfirmsFormula() {
        Activity host = start(Activity.class, new Intent());
        LinkedHashMap<String, String> elements = new LinkedHashMap<>();
        elements.put("Cu", "99");
        MyCalculatorActivity.newInstance(host, "", elements, "LME");
        MyCalculatorActivity calculator = next(MyCalculatorActivity.class);
        EditText input = calculator.findViewById(R.id.inputEditText);
        assertTrue(input.getText().toString().startsWith("__% * Cu LME * Cu recovery"));

        calculator.findViewById(R.id.b6).performClick();
        assertToast(calculator.getString(R.string.toast_replace_line));
        assertFalse(calculator.isFinishing());

        // Registered only around the confirming clicks and unregistered before the checks, because
        // EventBus is static and would keep delivering to it in later tests.
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        // The cursor goes to the start, where the placeholder sits, so the two key clicks fill it
        // and the formula reads 95%.
        input.setSelection(0);
        calculator.findViewById(R.id.b12).performClick();
        calculator.findViewById(R.id.b14).performClick();
        calculator.findViewById(R.id.b6).performClick();
        EventBus.getDefault().unregister(receiver);
        assertEquals("95% * Cu LME * Cu recovery", receiver.formula);
        assertTrue(calculator.isFinishing());
    }
}
